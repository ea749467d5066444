/*
 * Binds one map row to a MapModel: a thumbnail ImageView and name and page-count TextViews inside
 * a RelativeLayout. setMapModel, reached directly or through setVariable with BR.MapModel, stores
 * the model, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, the theme bit.
 * executeBindings takes and clears the bits under the lock, rewrites the texts and the image when
 * either bit is set, and reapplies theme colours only when 0x2 is set.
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

import com.qualalix.connect.BR;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.qualalix_maps.MapModel;

/**
 * Fills a map row: the first image as thumbnail, the name, and the number of pages (images).
 */
public class MapsViewHolderBindingImpl extends MapsViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public MapsViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are the root layout at index 0 and the image, name and page number views
        // at indexes 1 to 3. All of them are tagged views, so no id table is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MapsViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mapImage.setTag(null);
        this.mapItemLayout.setTag(null);
        this.mapName.setTag(null);
        this.mapPageNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only the theme bit, but executeBindings tests the model fields against
                // the mask 0x3, so a full invalidate also rebinds the current model.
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
        // The name BR.MapModel is the only id this binding accepts. Any other id returns false and
        // leaves the binding unchanged.
        if (BR.MapModel == variableId) {
            setMapModel((MapModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMapModel(@Nullable MapModel MapModel) {
        // The field is written before the flag is raised, and executeBindings reads mMapModel
        // after taking the flags, so the pass that follows uses the newest model.
        this.mMapModel = MapModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the bindable MapModel property changed,
        // then schedules the view update.
        notifyPropertyChanged(BR.MapModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapModel mapModel = mMapModel;
        String mapModelName = null;
        String mapModelFirstImage = null;
        String mapModelPageCount = null;
        // The mask 0x3 matches a model change (0x1), a full invalidate (0x2), or both.
        if ((dirtyFlags & 0x3L) != 0) {
            if (mapModel != null) {
                mapModelName = mapModel.mMapName;
                // The image and the page count come only from a non-empty list. For example, a
                // list of three URLs gives its first URL as the image and "3" as the page count. A
                // null or empty list leaves both null while the name is still read.
                if (mapModel.mImageUrls != null && !mapModel.mImageUrls.isEmpty()) {
                    mapModelFirstImage = mapModel.mImageUrls.get(0);
                    mapModelPageCount = String.valueOf(mapModel.mImageUrls.size());
                }
            }
            // These setters run even when the model is null and then receive null, so a recycled
            // row does not keep the values from its previous model.
            TextViewBindingAdapter.setText(this.mapName, mapModelName);
            TextViewBindingAdapter.setText(this.mapPageNumber, mapModelPageCount);
            ImageUtility.LoadImage(this.mapImage, mapModelFirstImage);
        }
        // Theme colours are reapplied only on invalidateAll, because setMapModel never sets bit
        // 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mapName.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.mapPageNumber.setTextColor(ThemeUtility.GetSubTextColor());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mapModel
        flag 1 (0x2L): null
    flag mapping end*/
}
