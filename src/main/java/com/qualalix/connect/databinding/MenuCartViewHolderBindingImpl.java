/*
 * Binds a cart row layout by mapping four views into slots and colouring the price text with the
 * theme's primary colour. The constructor ends with invalidateAll, which sets dirty bit 0x2 and
 * asks for a rebind. executeBindings then copies and clears the flags under the lock, and applies
 * the colour only when bit 0x2 is set. The cart item passed to setMenuCartItem is stored, but no
 * view reads it here.
 */
package com.qualalix.connect.databinding;

import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;

public class MenuCartViewHolderBindingImpl extends MenuCartViewHolderBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two id-only views are listed, in slots 2 and 3; slot 0 is the root
        // RelativeLayout and slot 1 the price text view.
        sViewsWithIds.put(R.id.cartItemListIndexTexview, 2);
        sViewsWithIds.put(R.id.cartItemNameTextview, 3);
    }

    public MenuCartViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 4 slots, which is the highest index 3 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuCartViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.cartItemPriceTextview.setTag(null);
        // The root gets a fixed string tag and the price view's tag is cleared, so neither keeps
        // the tag it had when mapBindings found it.
        this.menuCartViewHolderLayout.setTag("BA73875F-14B2-4CBB-98D6-0E888032F3D6");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits are replaced by 0x2, the only bit
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit remains, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 7: menuCartItem
        if (7 == variableId) {
            // A value of another type throws ClassCastException; null passes the cast and is
            // stored.
            setMenuCartItem((com.qualalix.qualalix_menus.CartItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenuCartItem(com.qualalix.qualalix_menus.CartItemModel MenuCartItem) {
        this.mMenuCartItem = MenuCartItem;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during the body schedules
            // a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.cartItemPriceTextview.setTextColor(ThemeUtility.GetColorPrimary());
        }
    }
    /**
     * Starts with all 64 bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
