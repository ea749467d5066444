/*
 * Binds one menu item to a row made of a checkbox and a price label. The checkbox shows the item's
 * name, and the label shows the first entry of its price list, hidden when that price is null or
 * empty. setMenuItem, or setVariable with the menuItem id, stores the item and raises dirty bit
 * 0x1, while invalidateAll raises bit 0x2. executeBindings later takes and clears those bits under
 * the instance lock, derives the values and pushes them to the views. Theme colors are applied
 * only on a pass with bit 0x2, while name, price and visibility are rewritten on either bit.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.qualalix_menus.MenuItemModel;
import com.qualalix.qualalix_menus.MenuItemPriceModel;

import java.util.List;

public class PairingOrUpsellViewHolderBindingImpl extends PairingOrUpsellViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final RelativeLayout rootLayout;
    private final TextView priceTextView;

    public PairingOrUpsellViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills three view slots; with no includes and no id-only
        // views, the slots hold the root layout, the checkbox and the price label read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PairingOrUpsellViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[1]
            );
        // The checkbox keeps a fixed string tag, while the root layout and price label have their
        // tags cleared.
        this.addToCartCheckbox.setTag("FED68D59-8F2F-4CD1-B4B9-0977249954D5");
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceTextView = (TextView) bindings[2];
        this.priceTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x2, so the first pass applies the theme
        // colors and the item-derived values together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits; 0x2 alone is enough because
                // every item-derived step tests the 0x3 mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64: id of the menuItem variable
        if (64 == variableId) {
            setMenuItem((MenuItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable MenuItemModel MenuItem) {
        this.mMenuItem = MenuItem;
        // Only bit 0x1 is raised, so a new item refreshes name, price and visibility but leaves
        // the theme colors as last applied.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given a local field count of 0, so no observed field reports
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setMenuItem arriving mid-pass raises
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String menuItemName = null;
        MenuItemModel menuItem = mMenuItem;
        List<MenuItemPriceModel> menuItemPrices = null;
        MenuItemPriceModel menuItemPricesI0 = null;
        String menuItemPricesI0Price = null;
        boolean menuItemPricesI0PriceJavaLangObjectNull = false;
        boolean menuItemPricesI0PriceEqualsEmpty = false;
        boolean menuItemPricesI0PriceJavaLangObjectNullBooleanTrue = false;
        int menuItemPricesI0PriceViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves both name and price null, so the price label ends up hidden.
                if (menuItem != null) {
                    // read menuItem.prices
                    menuItemPrices = menuItem.prices;
                    // read menuItem.name
                    menuItemName = menuItem.name;
                }


                // Only the first price is shown. An empty list is treated as having no price.
                if (menuItemPrices != null && !menuItemPrices.isEmpty()) {
                    // read menuItem.prices[0]
                    menuItemPricesI0 = menuItemPrices.get(0);
                }


                if (menuItemPricesI0 != null) {
                    // read menuItem.prices[0].price
                    menuItemPricesI0Price = menuItemPricesI0.price;
                }

                // read menuItem.prices[0].price == null
                menuItemPricesI0PriceJavaLangObjectNull = (menuItemPricesI0Price) == (null);
            // Bits 0x20 and 0x10 record whether the price is null; only 0x10 lets the empty-string
            // test below run.
            if((dirtyFlags & 0x3L) != 0) {
                if(menuItemPricesI0PriceJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Reached only for a non-null price, so equals is never called on null here.
        if ((dirtyFlags & 0x10L) != 0) {

                if (menuItemPricesI0Price != null) {
                    // read menuItem.prices[0].price.equals("")
                    menuItemPricesI0PriceEqualsEmpty = menuItemPricesI0Price.equals("");
                }
        }
        // Example: a price of "4.50" sets 0x10, equals("") is false, the combined test is false,
        // bit 0x4 is set and the label is VISIBLE; a price of "" or an empty prices list makes the
        // test true, sets 0x8 and gives GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read menuItem.prices[0].price == null ? true : menuItem.prices[0].price.equals("")
                menuItemPricesI0PriceJavaLangObjectNullBooleanTrue = ((menuItemPricesI0PriceJavaLangObjectNull) ? (true) : (menuItemPricesI0PriceEqualsEmpty));
            if((dirtyFlags & 0x3L) != 0) {
                if(menuItemPricesI0PriceJavaLangObjectNullBooleanTrue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read (menuItem.prices[0].price == null ? true : menuItem.prices[0].price.equals("")) ? View.GONE : View.VISIBLE
                menuItemPricesI0PriceViewGONEViewVISIBLE = ((menuItemPricesI0PriceJavaLangObjectNullBooleanTrue) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // setButtonTintList exists only from API 21, so older devices keep the default
            // checkbox tint while still getting the text colors.
            if(getBuildSdkInt() >= 21) {

                this.addToCartCheckbox.setButtonTintList(Converters.convertColorToColorStateList(ThemeUtility.GetColorPrimary()));
            }
            this.addToCartCheckbox.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.priceTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
        }
        // The price text is set even when the label is hidden, so a null or empty price also
        // replaces any text left from an earlier item.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.addToCartCheckbox, menuItemName);
            TextViewBindingAdapter.setText(this.priceTextView, menuItemPricesI0Price);
            this.priceTextView.setVisibility(menuItemPricesI0PriceViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): null
        flag 2 (0x4L): (menuItem.prices[0].price == null ? true : menuItem.prices[0].price.equals("")) is false
        flag 3 (0x8L): (menuItem.prices[0].price == null ? true : menuItem.prices[0].price.equals("")) is true
        flag 4 (0x10L): menuItem.prices[0].price == null is false
        flag 5 (0x20L): menuItem.prices[0].price == null is true
    flag mapping end*/
}
