/*
 * Loads the bound image path into the row's image view. setImagePath stores the string and sets
 * bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * object lock, then calls ImageUtility.LoadImage with the current path when either bit is set.
 * Both views are found without an id table.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.qualalix.connect_common.BR;
import com.qualalix.connect_common.customviews.AspectRatioImageView;
import com.qualalix.connect_common.utilities.ImageUtility;

public class RequestDetailImageViewHolderBindingImpl extends RequestDetailImageViewHolderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;


    public RequestDetailImageViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout and 1 is the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RequestDetailImageViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AspectRatioImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.imageView.setTag(null);
        this.layout_2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass calls LoadImage, even if no path has been set and
        // imagePath is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.imagePath == variableId) {
            setImagePath((String) variable);
        }
        else {
            // Other ids return false. The value is cast to String, so a non-String value for
            // BR.imagePath throws ClassCastException.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImagePath(String ImagePath) {
        this.mImagePath = ImagePath;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imagePath);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The path is read after the flags are cleared, so a path set meanwhile is either picked
        // up now or handled by the pass its setter requests.
        String imagePath = mImagePath;

        // LoadImage runs again even when the path is unchanged, for example after invalidateAll
        // with the same string, because only the dirty bits are tested.
        if ((dirtyFlags & 0x3L) != 0) {
                ImageUtility.LoadImage(this.imageView, imagePath);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imagePath
        flag 1 (0x2L): null
    flag mapping end*/
}
