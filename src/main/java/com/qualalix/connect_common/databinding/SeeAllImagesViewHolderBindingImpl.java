/*
 * Pushes an image path and a selected flag into one tile. The two setters set bits 0x1 and 0x2 and
 * request a rebind, and invalidateAll sets 0x4, the full refresh. executeBindings snapshots and
 * clears the flags. It then reloads the image only when 0x1 or 0x4 is set, and changes the
 * marker's visibility only when 0x2 or 0x4 is set, so toggling selection never reloads the
 * picture. None of the three views is looked up by id, and their tags are cleared once mapped.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect_common.BR;
import com.qualalix.connect_common.utilities.ImageUtility;

/**
 * Binds the see_all_images_view_holder layout.
 */
public class SeeAllImagesViewHolderBindingImpl extends SeeAllImagesViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all three slots are filled without this map.
        sViewsWithIds = null;
    }

    public SeeAllImagesViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SeeAllImagesViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root frame, 1 the image, 2 the marker.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.layout_2.setTag(null);
        this.imageView.setTag(null);
        this.selectedImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for every binding at once.
                mDirtyFlags = 0x4L;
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
        if (BR.imagePath == variableId) {
            setImagePath((java.lang.String) variable);
        }
        else if (BR.isSelected == variableId) {
            // The value must be a Boolean; it is unboxed into setIsSelected.
            setIsSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImagePath(@Nullable java.lang.String ImagePath) {
        this.mImagePath = ImagePath;
        synchronized(this) {
            // The OR keeps other pending bits, so a path change and a selection change made before
            // one pass are both applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.imagePath);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(boolean IsSelected) {
        this.mIsSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelected);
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
            // Snapshot and clear under the lock, so a setter that runs during this pass leaves its
            // bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imagePath = mImagePath;
        boolean isSelected = mIsSelected;
        // 0x5 is the image path bit 0x1 plus the full-refresh bit 0x4. Example: after
        // setIsSelected only, the flags are 0x2, and 0x2 & 0x5 is 0, so the image is not reloaded.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageUtility.LoadImage(this.imageView, imagePath);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is the selected bit 0x2 plus 0x4. With flags 0x2 and isSelected true, 0x2 & 0x6
            // is 2, so the marker becomes VISIBLE; false makes it GONE, which also frees its space
            // in the frame.
            this.selectedImageView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
