/*
 * Concrete binding for the gallery layout. It maps three views, clears the root's binding tag and
 * stores a FeatureModel when asked, but binds no values into the views. setVariable routes id 28
 * to setChildFeature, and that setter only stores the reference. executeBindings only clears the
 * dirty flags, so other code must fill the pager and button.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.ViewPager;
import com.qualalix.qualalix_features.FeatureModel;

public class ChildFeatureImageGalleryFragmentBindingImpl extends ChildFeatureImageGalleryFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The pager and dismiss button are found by id at slots 1 and 2; slot 0 is the tagged root
     * layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ChildthumbnailViewPager, 1);
        sViewsWithIds.put(R.id.ChildthumbnailDismissButton, 2);
    }

    public ChildFeatureImageGalleryFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChildFeatureImageGalleryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[2]
            , (ViewPager) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.thumbnailViewPagerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation; executeBindings does not test it.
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
            // Any other id returns false, which tells the caller the variable does not belong to
            // this layout.
            setChildFeature((FeatureModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChildFeature(FeatureModel childFeature) {
        // No dirty bit is set and no rebind is requested, so the views do not change on this call.
        this.mChildFeature = childFeature;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so executing a binding only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
