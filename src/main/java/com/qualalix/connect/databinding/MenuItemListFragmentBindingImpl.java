/*
 * Binds the menu item list layout: slot 0 is the root LinearLayout and slot 1 the RecyclerView
 * found by id. The two model setters only store their values. The single dirty bit 0x4, set by
 * invalidateAll in the constructor, makes executeBindings paint the root background with the theme
 * background colour.
 */
package com.qualalix.connect.databinding;

import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;

public class MenuItemListFragmentBindingImpl extends MenuItemListFragmentBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView has an id; adding the root at slot 0 makes 2 slots to map.
        sViewsWithIds.put(R.id.menu_item_recyclerview, 1);
    }
    private final android.widget.LinearLayout mboundView0;

    public MenuItemListFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MenuItemListFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards earlier bits, leaving 0x4, the only bit tested below.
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


    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 10: menuModel, 12: menuSectionModel
        if (10 == variableId) {
            setMenuModel((com.qualalix.qualalix_menus.MenuModel) variable);
        }
        else if (12 == variableId) {
            setMenuSectionModel((com.qualalix.qualalix_menus.MenuSectionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Both setters only store the value; no bit is set and no rebind is requested.
     */
    public void setMenuModel(com.qualalix.qualalix_menus.MenuModel MenuModel) {
        this.mMenuModel = MenuModel;
    }
    public void setMenuSectionModel(com.qualalix.qualalix_menus.MenuSectionModel MenuSectionModel) {
        this.mMenuSectionModel = MenuSectionModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a concurrent invalidate from being lost.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Reads the theme colour on each full invalidate and wraps it in a ColorDrawable for
            // the background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
        }
    }
    /**
     * All bits are set at first, until the constructor's invalidateAll narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
