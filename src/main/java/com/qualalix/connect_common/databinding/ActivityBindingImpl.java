/*
 * The concrete binding for the activity layout. Construction maps the root's view tree into five
 * slots: the root at 0, toolbar 1, included loading animation 2, container 3 and text view 4. It
 * passes them to the base constructor, clears the lookup tags and asks for a first rebind. A dirty
 * mask tracks pending work. Bit 0x2 means the toolbar background must be applied, and bit 0x1 is
 * set when the included binding reports a whole-object change. executeBindings copies and clears
 * the mask under the lock, applies the toolbar colour if needed, and then always runs the
 * include's pending work.
 */
package com.qualalix.connect_common.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect_common.BR;
import com.qualalix.connect_common.R;
import com.qualalix.connect_common.utilities.ThemeUtility;

public class ActivityBindingImpl extends ActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five view slots in total; the root at slot 0 holds one include, which goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"loading_animation"},
            new int[] {2},
            new int[] {R.layout.loading_animation});
        // Views found by resource id rather than by tag go into these slots: the container at 3
        // and the text view at 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_fragment_container, 3);
        sViewsWithIds.put(R.id.noConnectionTextView, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array indexed as in the slot tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields: the included loading-animation binding,
        // watched as local field 0.
        super(bindingComponent, root, 1
            , (com.qualalix.connect_common.databinding.LoadingAnimationBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        // Registers the include as a child binding so that its rebinds and lifecycle follow this
        // one.
        setContainedBinding(this.loadingAnimation);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags only served to find these views during mapping, so they are cleared.
        this.mboundView0.setTag(null);
        this.toolBar.setTag(null);
        // Stores this binding on the root view, so a later bind on that view returns it instead of
        // mapping again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the toolbar bit 0x2; the include is invalidated on its own on the next
                // line.
                mDirtyFlags = 0x2L;
        }
        loadingAnimation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this mask is non-zero or the include has pending bindings of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingAnimation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes the same lifecycle as this binding.
        loadingAnimation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading animation, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingAnimation((com.qualalix.connect_common.databinding.LoadingAnimationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingAnimation(LoadingAnimationBinding LoadingAnimation, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any specific field id returns false
        // and sets nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Copying and clearing under the lock means changes that arrive during execution set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a mask of 0x1, where only the include changed, skips this; 0x2 or 0x3 reads
        // ThemeUtility's primary colour and sets the toolbar background.
        if ((dirtyFlags & 0x2L) != 0) {
                ViewBindingAdapter.setBackground(this.toolBar, Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
        }
        // The include's bindings run on every pass, whatever the mask holds.
        executeBindingsOn(loadingAnimation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
