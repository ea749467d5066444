/*
 * Colors the stays-and-reservations fragment from a resource flag. When
 * R.bool.transparentStatusBar is true, the inner layout gets color 0 and the TabLayout a fixed
 * color constant; otherwise they take the theme's background and primary colors. Only bit 0x1,
 * which invalidateAll sets, affects the views, so the flag and theme are read again only after
 * another invalidateAll. The ViewPager has no binding expression and is found by its id rather
 * than by a tag.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect_common.utilities.ThemeUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;

public class StaysAndReservationsFragmentBindingImpl extends StaysAndReservationsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps R.id.tabViewPager to slot 3 of the bindings array, so mapBindings finds it by id.
        sViewsWithIds.put(R.id.tabViewPager, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public StaysAndReservationsFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root RelativeLayout, 1 layout, 2 tabLayout and 3 tabViewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StaysAndReservationsFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[2]
            , (com.qualalix.connect_common.baseclasses.ViewPager) bindings[3]
            );
        this.layout.setTag(null);
        // The root is kept privately and is a different view from the public layout field at slot
        // 1.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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

        if ((dirtyFlags & 0x1L) != 0) {
            // read R.bool.transparentStatusBar
            if (ViewDataBinding.safeUnbox(ResourceUtility.GetBoolean(R.bool.transparentStatusBar))) {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x2L;
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Example: with the flag true, layout gets convertColorToDrawable(0) and the TabLayout
            // the constant color; with it false, both use ThemeUtility colors. The resource is
            // read again for each view here rather than reused.
            ViewBindingAdapter.setBackground(this.layout, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(ResourceUtility.GetBoolean(R.bool.transparentStatusBar)) ? 0 : ThemeUtility.GetBackgroundColor()));
            ViewBindingAdapter.setBackground(this.tabLayout, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(ResourceUtility.GetBoolean(R.bool.transparentStatusBar)) ? -2008265652 : ThemeUtility.GetColorPrimary()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flags 1-4 (0x2L-0x10L): branches of R.bool.transparentStatusBar
    flag mapping end*/
}
