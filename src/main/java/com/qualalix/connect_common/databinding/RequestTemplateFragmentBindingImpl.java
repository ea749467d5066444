/*
 * Binds the request template screen. The model's image path is passed to ImageUtility.LoadImage
 * for requestImageView, and the included options binding is rebound on every pass. Setters and
 * invalidateAll record changes as bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock, derives flags for whether the image path is null, and
 * applies only the matching updates. The calendar and needs-validation variables are only stored.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect_common.BR;

public class RequestTemplateFragmentBindingImpl extends RequestTemplateFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. Index 3 holds the options layout, which is included inside the
        // content LinearLayout at index 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"request_template_options_layout"},
            new int[] {3},
            new int[] {com.qualalix.connect_common.R.layout.request_template_options_layout});
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id. The root, content layout and image view are found
        // through their tags.
        sViewsWithIds.put(com.qualalix.connect_common.R.id.titleLayout, 4);
        sViewsWithIds.put(com.qualalix.connect_common.R.id.titleTextView, 5);
        sViewsWithIds.put(com.qualalix.connect_common.R.id.scrollView, 6);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public RequestTemplateFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RequestTemplateFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the included options binding, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1
            , (com.qualalix.connect_common.databinding.RequestTemplateOptionsLayoutBinding) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.support.v4.widget.NestedScrollView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        // Makes this binding the container of the options binding, so the included layout is
        // driven by this binding's rebinds.
        setContainedBinding(this.options);
        this.requestImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, which lies in the 0x18 mask, so the first pass loads the
                // image. The included binding is invalidated as well.
                mDirtyFlags = 0x10L;
        }
        options.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when the included options binding has any, even if this
        // binding's own bits are clear.
        if (options.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.needsValidation == variableId) {
            // The value is unboxed here, so passing null for needsValidation throws a
            // NullPointerException.
            setNeedsValidation((boolean) variable);
        }
        else if (BR.calendar == variableId) {
            setCalendar((java.util.Calendar) variable);
        }
        else if (BR.requestTemplateModel == variableId) {
            setRequestTemplateModel((com.qualalix.qualalix_requests.RequestTemplateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNeedsValidation(boolean NeedsValidation) {
        // Only stores the value. No dirty bit is set and no rebind or change notification follows,
        // so the views are not touched.
        this.mNeedsValidation = NeedsValidation;
    }
    public void setCalendar(@Nullable java.util.Calendar Calendar) {
        this.mCalendar = Calendar;
    }
    public void setRequestTemplateModel(@Nullable com.qualalix.qualalix_requests.RequestTemplateModel RequestTemplateModel) {
        this.mRequestTemplateModel = RequestTemplateModel;
        synchronized(this) {
            // Bit 0x8 marks the model as changed; it feeds the image path check through the 0x18
            // mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.requestTemplateModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout observes the same lifecycle.
        options.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOptions((com.qualalix.connect_common.databinding.RequestTemplateOptionsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptions(com.qualalix.connect_common.databinding.RequestTemplateOptionsLayoutBinding Options, int fieldId) {
        // Only a change reported for all of the options binding's properties sets bit 0x1; any
        // single field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // executeBindings applies no update for bit 0x1. The bit only keeps
                    // hasPendingBindings true until the next pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.qualalix.qualalix_requests.RequestTemplateModel requestTemplateModel = mRequestTemplateModel;
        java.lang.String requestTemplateModelImagePath = null;
        com.qualalix.qualalix_requests.RequestTemplateModel.ImageModel requestTemplateModelImage = null;
        boolean requestTemplateModelImagePathJavaLangObjectNull = false;

        if ((dirtyFlags & 0x18L) != 0) {



                // A null model, or a model with no image, leaves the path null and takes the null
                // branch.
                if (requestTemplateModel != null) {
                    // read requestTemplateModel.image
                    requestTemplateModelImage = requestTemplateModel.mImage;
                }


                if (requestTemplateModelImage != null) {
                    // read requestTemplateModel.image.path
                    requestTemplateModelImagePath = requestTemplateModelImage.mPath;
                }


                // read (requestTemplateModel.image.path) == (null)
                requestTemplateModelImagePathJavaLangObjectNull = (requestTemplateModelImagePath) == (null);
            // Exactly one of 0x40 (path null) or 0x20 (path present) is added, and only when a
            // model change or an invalidation is pending.
            if((dirtyFlags & 0x18L) != 0) {
                if(requestTemplateModelImagePathJavaLangObjectNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        java.lang.String requestImageViewRequestTemplateModelImagePathString = null;
        // For a null path the fixed string "," is passed instead, so LoadImage never receives null
        // from this binding. A non-null path such as "a.png" is passed unchanged.
        if ((dirtyFlags & 0x40L) != 0) {

                // read ","
                requestImageViewRequestTemplateModelImagePathString = ",";
        }
        else if ((dirtyFlags & 0x20L) != 0) {

                if(requestTemplateModelImagePathJavaLangObjectNull) {

                }
                else {
                    // read (requestTemplateModel.image.path)
                    requestImageViewRequestTemplateModelImagePathString = requestTemplateModelImagePath;
                }
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // Runs whenever bit 0x8 or 0x10 is set, even if the path has not changed.
            com.qualalix.connect_common.utilities.ImageUtility.LoadImage(this.requestImageView, requestImageViewRequestTemplateModelImagePathString);
        }
        // Runs the included binding's pending work after this binding's own, on every pass.
        executeBindingsOn(options);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): options
        flag 3 (0x8L): requestTemplateModel
        flag 4 (0x10L): null
        flag 5 (0x20L): requestTemplateModel.image.path != null
        flag 6 (0x40L): requestTemplateModel.image.path == null
    */
}
