/*
 * Fills the child feature row's name and description text views from a FeatureModel.
 * setChildFeature stores the model, sets dirty bit 0x1, notifies property 28 and requests a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears the flags under
 * the lock. When either bit is set, it copies mName and mDescription into the views, and it writes
 * null to both when no model is set.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.qualalix_features.FeatureModel;

public class ChildFeatureViewHolderBindingImpl extends ChildFeatureViewHolderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 5 are found by id; slots 0 to 2 are the root layout and the two tagged text
     * views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.hideShowDescription, 3);
        sViewsWithIds.put(R.id.photosGalleryLayout, 4);
        sViewsWithIds.put(R.id.imageGridRecyclerView, 5);
    }

    public ChildFeatureViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChildFeatureViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ImageButton) bindings[3]
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[4]
            );
        this.childFeatureDescription.setTag(null);
        this.childFeatureName.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 covers a full rebind and is separate from bit 0x1 for childFeature, so
                // the 0x3 mask in executeBindings catches either.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 28 is the generated id of the childFeature variable
        if (28 == variableId) {
            setChildFeature((FeatureModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildFeature(FeatureModel childFeature) {
        this.mChildFeature = childFeature;
        synchronized(this) {
            // Setting the bit under the same lock that executeBindings uses keeps a change from
            // being lost between that method's read and reset.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see that property 28 changed.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so both texts come from the same model, even if the setter runs
        // during binding.
        FeatureModel childFeature = mChildFeature;
        String descriptionText = null;
        String nameText = null;

        // Example: after only setChildFeature the flags are 0x1, and 0x1 & 0x3 is 1, so the fields
        // are read. After construction the flags are 0x2, and the same path runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both strings null, so the texts are cleared rather than left
                // stale.
                if (childFeature != null) {
                    descriptionText = childFeature.mDescription;
                    nameText = childFeature.mName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.childFeatureDescription, descriptionText);
            TextViewBindingAdapter.setText(this.childFeatureName, nameText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
