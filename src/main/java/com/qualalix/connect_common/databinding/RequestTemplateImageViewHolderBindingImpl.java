/*
 * Binds the image option row. Its only view update tints the add-photo button with the app's
 * primary color, and this happens on the first pass after invalidateAll. The controller and
 * request variables are stored for callers but set no dirty bits, so executeBindings never reacts
 * to them.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect_common.BR;
import com.qualalix.connect_common.utilities.ThemeUtility;

public class RequestTemplateImageViewHolderBindingImpl extends RequestTemplateImageViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, at slot 2. The button at slot 1 and the root at
        // slot 0 are found through their tags.
        sViewsWithIds.put(com.qualalix.connect_common.R.id.imageRecyclerView, 2);
    }

    public RequestTemplateImageViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RequestTemplateImageViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.addPhotoButton.setTag(null);
        this.layout_2.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings applies the tint.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value, so only the tint bit remains pending.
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
        // Returns false for any other id, so the caller knows the value was not taken.
        if (BR.controller == variableId) {
            setController((com.qualalix.connect_common.requests.ImageCaptureController) variable);
        }
        else if (BR.request == variableId) {
            setRequest((com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(@Nullable com.qualalix.connect_common.requests.ImageCaptureController Controller) {
        // Only stores the controller; no dirty bit, notification or rebind follows.
        this.mController = Controller;
    }
    public void setRequest(@Nullable com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel Request) {
        this.mRequest = Request;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x4 is set only by invalidateAll, so the tint is reapplied only after an
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            // image tint lists need API 21
            if (getBuildSdkInt() >= 21) {

                // Reached only on API 21 and later, where setImageTintList exists; on earlier
                // devices the button keeps its untinted image.
                this.addPhotoButton.setImageTintList(Converters.convertColorToColorStateList(ThemeUtility.GetAppColorPrimary()));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): request
        flag 2 (0x4L): null
    */
}
