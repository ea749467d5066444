/*
 * Copies a MenuListItemModel's name, price and image URLs into the row's views, and colors the
 * name and price text from the theme. Pending work is kept as bits in mDirtyFlags: setMenuItem
 * sets bit 0x1 and invalidateAll sets bit 0x2, and each then requests a rebind. executeBindings
 * later takes the bits and clears them under the lock, then writes only the views that the set
 * bits call for. The constructor ends with invalidateAll, so the first pass applies both the model
 * values and the theme colors.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.qualalix_menus.MenuListItemModel;

public class MenuItemViewHolderBindingImpl extends MenuItemViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MenuItemViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array with the layout's bound views. The private
        // constructor reads slot 0 as the RelativeLayout root and slots 1 to 3 as the image, name
        // and price views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MenuItemViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views.
        this.menuItemImageView.setTag(null);
        this.menuItemNameTextView.setTag(null);
        this.menuItemPriceTextView.setTag(null);
        this.menuItemViewHolderLayout.setTag("C2FB5165-074E-4B42-8205-4FFB049AB292");
        // setRootTag links the root view to this binding, which is how a later bind on the same
        // view can find it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending menuItem bit is dropped. executeBindings
                // still refreshes the model views, because its 0x3 mask also covers bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet handled a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the generated id of the "menuItem" variable
        if (8 == variableId) {
            setMenuItem((MenuListItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuItem(@Nullable MenuListItemModel menuItem) {
        this.mMenuItem = menuItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 8 is the same id that setVariable accepts, so listeners registered for that property
        // hear about the new item.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed in one locked step. A setMenuItem that runs during this
        // pass then sets a fresh bit and gets its own later pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field MenuListItemModel menuItem
        MenuListItemModel menuItem = mMenuItem;
        // field String name
        java.lang.String name = null;
        // field List<String> imageUrls
        java.util.List<java.lang.String> imageUrls = null;
        // field float price
        float price_ = 0.0f;
        // field String priceFormat
        java.lang.String priceFormat = null;

        // Mask 0x3 matches either a new model or a full invalidation. With a null model, name and
        // imageUrls stay null and price_ stays 0, so the price text is 0.0f formatted to two
        // decimals, which is "0.00" in an English locale.
        if ((dirtyFlags & 0x3L) != 0) {



                if (menuItem != null) {
                    // read menuItem.name
                    name = menuItem.mName;
                    // read menuItem.price
                    price_ = menuItem.mPrice;
                    // read menuItem.imageUrls
                    imageUrls = menuItem.mImageUrls;
                }


                // read String.format("%.02f", menuItem.price)
                priceFormat = java.lang.String.format("%.02f", price_);
        }
        // The image load and both texts are redone together, so setting an item again reloads its
        // image even if the URLs have not changed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.qualalix.connect_common.utilities.ImageUtility.LoadImage(this.menuItemImageView, imageUrls);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.menuItemNameTextView, name);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.menuItemPriceTextView, priceFormat);
        }
        // Theme colors are read only on a full invalidation (bit 0x2), not on each setMenuItem, so
        // a theme change shows only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.menuItemNameTextView.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
            this.menuItemPriceTextView.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuItem
        flag 1 (0x2L): null
    flag mapping end*/
}
