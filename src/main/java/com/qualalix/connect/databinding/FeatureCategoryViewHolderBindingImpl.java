/*
 * Implements the feature category row. When a pass runs, the row shows the amenity's name and
 * passes its image path to ImageUtility.LoadImage with the thumbnail. The thumbnail is made
 * visible only when that path is non-null. setAmenityModel raises bit 0x1, and setVariable reaches
 * it for id 1; invalidateAll sets bit 0x2. executeBindings takes and clears both under the lock,
 * then writes all three thumbnail and text properties whenever either bit was set. The constructor
 * maps four slots and requests a first pass, so a row with no model starts empty with its
 * thumbnail invisible.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.qualalix_features.AmenityListModel;

public class FeatureCategoryViewHolderBindingImpl extends FeatureCategoryViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the shown indicator is found by id, in slot 3; the root, thumbnail and text view
        // come from binding tags.
        sViewsWithIds.put(R.id.categoryShownIndicator, 3);
    }

    public FeatureCategoryViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 4 slots: 0 is the root RelativeLayout, 1 the thumbnail, 2 the text view
        // and 3 the indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FeatureCategoryViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        // Clears the tags on the three tag-mapped views; the id-mapped indicator has no binding
        // tag to clear.
        this.categoryTextView.setTag(null);
        this.layout.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // The first pass runs even without a model, so a fresh row starts with empty text and an
        // invisible thumbnail.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 test on its own, so assigning it rather than ORing still
                // covers any pending model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id this layout accepts. Any other id returns false and leaves the
        // state untouched.
        if (1 == variableId) {
            setAmenityModel((AmenityListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmenityModel(@Nullable AmenityListModel AmenityModel) {
        // The field is written before the flag is raised, so any pass that sees 0x1 also reads the
        // new model.
        this.mAmenityModel = AmenityModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for id 1 before the refresh is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The model is not observed field by field, so no change is ever reported from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and resets them, so several changes made before a frame
        // produce a single pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AmenityListModel amenityModel = mAmenityModel;
        boolean reuseCountViewJavaLangCharSequenceNullAmenityModelImagePathViewVISIBLEViewGONE = false;
        String amenityModelName = null;
        String amenityModelImagePath = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the name and the image path both null, which clears a reused
                // row's previous content.
                if (amenityModel != null) {
                    // read amenityModel.name
                    amenityModelName = amenityModel.mName;
                    // read amenityModel.imagePath
                    amenityModelImagePath = amenityModel.mImagePath;
                }

                // read (amenityModel.imagePath) != (null)
                reuseCountViewJavaLangCharSequenceNullAmenityModelImagePathViewVISIBLEViewGONE = (amenityModelImagePath) != (null);
            // This records the visibility choice in the local copy: 0x8 for a non-null path and
            // 0x4 for a null one. Only the boolean is used when the views are written.
            if((dirtyFlags & 0x3L) != 0) {
                if(reuseCountViewJavaLangCharSequenceNullAmenityModelImagePathViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: a model with name "Pool" and image path null shows "Pool". LoadImage receives
        // null, and the thumbnail becomes INVISIBLE, so the view still takes up its space.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.categoryTextView, amenityModelName);
            ImageUtility.LoadImage(this.thumbnail, amenityModelImagePath);
            // Any non-null path, even an empty string, makes the thumbnail VISIBLE; only null
            // hides it.
            this.thumbnail.setVisibility(reuseCountViewJavaLangCharSequenceNullAmenityModelImagePathViewVISIBLEViewGONE ? View.VISIBLE : View.INVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amenityModel
        flag 1 (0x2L): null
        flag 2 (0x4L): (amenityModel.imagePath) != (null) ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): (amenityModel.imagePath) != (null) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
