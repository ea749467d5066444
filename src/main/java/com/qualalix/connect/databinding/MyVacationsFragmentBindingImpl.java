/*
 * Links the my_vacations_fragment views to their fields and, on each bind pass, paints the start
 * planning button's background with the theme's primary colour. Bit 0x2 in mDirtyFlags, set by
 * invalidateAll, is the only bit executeBindings acts on. setEmptyListViewController stores the
 * controller in the base class field.
 */
package com.qualalix.connect.databinding;

import android.view.View;

import com.qualalix.connect.R;

public class MyVacationsFragmentBindingImpl extends MyVacationsFragmentBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 5 are found by view id. Slot 0 (the root) and slot 1 (the button) come from
        // the layout and have their tags cleared in the constructor.
        sViewsWithIds.put(R.id.staysRecyclerView, 2);
        sViewsWithIds.put(R.id.emptyListView, 3);
        sViewsWithIds.put(R.id.emptyListImageView, 4);
        sViewsWithIds.put(R.id.emptyTextView, 5);
    }
    private final android.widget.LinearLayout rootLayout;

    public MyVacationsFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots cover indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyVacationsFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's order: image, empty-list layout, empty text,
        // button, recycler view.
        super(bindingComponent, root, 0
            , (com.qualalix.connect_common.customviews.AspectRatioImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[1]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.startPlanningButton.setTag(null);
        setRootTag(root);
        // Marks the button colour for the first bind pass.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 37 is accepted and passed to setEmptyListViewController; any other id returns
        // false.
        if (37 == variableId) {
            setEmptyListViewController((com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmptyListViewController(com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController EmptyListViewController) {
        this.mEmptyListViewController = EmptyListViewController;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so bits set during binding trigger another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The colour is read from ThemeUtility at bind time, so a later theme change shows only
        // after another invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

                android.databinding.adapters.ViewBindingAdapter.setBackground(this.startPlanningButton, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyListViewController
        flag 1 (0x2L): null
    flag mapping end*/
}
