/*
 * Fills the menu item detail layout from a MenuItemModel and from theme colours. Nineteen slots
 * are mapped: 0 to 9 are the views with expressions and 10 to 18 are views looked up only by id.
 * In the stored flags, bit 0x4 marks a new menu item and bit 0x8 marks a full invalidate, which
 * also drives the theme colours. executeBindings adds bits 0x10 to 0x800 to its local copy to
 * record which branch of each null or empty test applies. With no prices, the price, quantity and
 * instructions views are hidden and the subtotal text is empty; otherwise the subtotal shows the
 * first price string.
 */
package com.qualalix.connect.databinding;

import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.qualalix_menus.MenuItemPriceModel;

import java.util.List;

public class MenuItemDetailFragmentBindingImpl extends MenuItemDetailFragmentBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only id-only views appear here; slots 0 to 9 hold the views with expressions.
        sViewsWithIds.put(R.id.detailScrollview, 10);
        sViewsWithIds.put(R.id.gallery, 11);
        sViewsWithIds.put(R.id.priceRadioGroup, 12);
        sViewsWithIds.put(R.id.priceTextViewLayout, 13);
        sViewsWithIds.put(R.id.modifiersRecyclerView, 14);
        sViewsWithIds.put(R.id.pairingsRecyclerView, 15);
        sViewsWithIds.put(R.id.upsellRecyclerView, 16);
        sViewsWithIds.put(R.id.quantityDecrementButton, 17);
        sViewsWithIds.put(R.id.quantityIncrementButton, 18);
    }
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.TextView mboundView2;

    public MenuItemDetailFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 19 slots: the highest index 18 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MenuItemDetailFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.support.v4.widget.NestedScrollView) bindings[10]
            , (com.qualalix.connect_common.customviews.gallery.Gallery) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[14]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[15]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[16]
            );
        // These two views get fixed string tags, while the other expression views below have their
        // tags set to null.
        this.addToCartButton.setTag("5B6E550B-B64C-4D61-85D1-E7EBEFFC84A1");
        this.additionalInstructionsEditText.setTag("C68083E2-E06F-4511-98E8-A87BB295CAA7");
        this.alsoSuggestedTextview.setTag(null);
        // The root, the first inner RelativeLayout and the subtitle text have no public field, so
        // they are kept as private fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.menuItemSubTotalTextView.setTag(null);
        this.priceTextview.setTag(null);
        this.quantityLayout.setTag(null);
        this.quantityTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8; the 0xc mask used for item-derived views also
                // matches 0x8, so a full invalidate refreshes both the theme colours and the item
                // views.
                mDirtyFlags = 0x8L;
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
        // 9: menuItemDetail, 95: selectedPrice, 64: menuItem
        if (9 == variableId) {
            // The value is only stored: this setter and setSelectedPrice set no dirty bit, request
            // no rebind, and executeBindings reads neither value.
            setMenuItemDetail((com.qualalix.connect.menus.MenuItemDetailFragment) variable);
        }
        else if (95 == variableId) {
            // Casting Object to int unboxes an Integer; another boxed type throws
            // ClassCastException and null throws NullPointerException.
            setSelectedPrice((int) variable);
        }
        else if (64 == variableId) {
            setMenuItem((com.qualalix.qualalix_menus.MenuItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenuItemDetail(com.qualalix.connect.menus.MenuItemDetailFragment MenuItemDetail) {
        this.mMenuItemDetail = MenuItemDetail;
    }
    public void setSelectedPrice(int SelectedPrice) {
        this.mSelectedPrice = SelectedPrice;
    }
    public void setMenuItem(com.qualalix.qualalix_menus.MenuItemModel MenuItem) {
        this.mMenuItem = MenuItem;
        synchronized(this) {
            // Sets bit 0x4 under the lock, then notifies observers of property 64 and schedules a
            // rebind; several calls before the rebind merge into the same flags.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared atomically, so a setter running during the body
            // schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalix.qualalix_menus.MenuItemModel menuItem = mMenuItem;
        int pricesEmptyViewGONEViewVISIBLE = 0;
        boolean pricesEmpty = false;
        java.lang.String pricesEmptyEmptyFirstPrice = null;
        List<MenuItemPriceModel> menuItemPrices = null;
        java.lang.String subTitle = null;
        boolean subTitleNull = false;
        boolean pricesNull = false;
        boolean pricesSizeZero = false;
        int subTitleNullViewGONEViewVISIBLE = 0;
        java.lang.String firstPrice = null;

        // 0xc is 0x4 or 0x8, meaning the item changed or there was a full invalidate.
        if ((dirtyFlags & 0xcL) != 0) {


                // A null item leaves subTitle and the price list null, which hides the subtitle
                // and treats the prices as empty.
                if (menuItem != null) {
                    subTitle = menuItem.subTitle;
                    menuItemPrices = menuItem.prices;
                }


                subTitleNull = subTitle == null;
                pricesNull = menuItemPrices == null;
            if((dirtyFlags & 0xcL) != 0) {
                // Records the subtitle branch in a local bit: 0x200 when null, 0x100 otherwise.
                if(subTitleNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                // 0x80 when the price list is null and 0x40 when it exists; only 0x40 lets the
                // size check below run.
                if(pricesNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                subTitleNullViewGONEViewVISIBLE = ((subTitleNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x40 is set only when the price list exists
        if ((dirtyFlags & 0x40L) != 0) {
                // For example, an empty list gives size 0, so pricesSizeZero is true.
                pricesSizeZero = ((menuItemPrices != null) ? (menuItemPrices.size()) : (0)) == 0;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // A null list and an empty list both count as empty; for example, a null list
                // gives true and a two-entry list gives false.
                pricesEmpty = ((pricesNull) ? (true) : (pricesSizeZero));
            if((dirtyFlags & 0xcL) != 0) {
                // 0x10 marks at least one price and enables reading the first entry; 0x20 and
                // 0x800 mark the empty branch.
                if(pricesEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }


                pricesEmptyViewGONEViewVISIBLE = ((pricesEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x10 is set only when there is at least one price
        if ((dirtyFlags & 0x10L) != 0) {
                // get(0) cannot go out of range, because 0x10 implies a non-null, non-empty list;
                // a null first entry leaves firstPrice null.
                MenuItemPriceModel firstMenuItemPrice = null;
                if (menuItemPrices != null) {
                    firstMenuItemPrice = menuItemPrices.get(0);
                }
                if (firstMenuItemPrice != null) {
                    firstPrice = firstMenuItemPrice.price;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // Example: with empty prices the text is ""; with prices [p1, p2] it is p1.price,
                // which may itself be null.
                pricesEmptyEmptyFirstPrice = ((pricesEmpty) ? ("") : (firstPrice));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Theme colours are read only on a full invalidate, not on item changes, so a changed
            // theme shows after the next invalidateAll.
            this.addToCartButton.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.additionalInstructionsEditText.setHintTextColor(ThemeUtility.GetColorPrimary());
            this.additionalInstructionsEditText.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.alsoSuggestedTextview.setTextColor(ThemeUtility.GetHeaderTextColor());
            // The colour int is wrapped in a ColorDrawable so it can be used as a background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            this.mboundView2.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.menuItemSubTotalTextView.setTextColor(ThemeUtility.GetColorPrimary());
            this.priceTextview.setTextColor(ThemeUtility.GetHeaderTextColor());
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.quantityLayout, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.quantityTextView, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetColorPrimaryDark()));
            this.quantityTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Four views follow the shared price visibility value, and the subtitle view follows
            // its own null test.
            this.additionalInstructionsEditText.setVisibility(pricesEmptyViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(pricesEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subTitle);
            this.mboundView2.setVisibility(subTitleNullViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.menuItemSubTotalTextView, pricesEmptyEmptyFirstPrice);
            this.priceTextview.setVisibility(pricesEmptyViewGONEViewVISIBLE);
            this.quantityLayout.setVisibility(pricesEmptyViewGONEViewVISIBLE);
        }
    }
    /**
     * All bits are set at first, until the constructor's invalidateAll narrows them to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
