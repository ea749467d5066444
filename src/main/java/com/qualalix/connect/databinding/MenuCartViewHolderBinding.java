/*
 * Exposes the index, name and price text views and the row layout of menu_cart_view_holder, plus a
 * bindable CartItemModel. setMenuCartItem is abstract, so a subclass decides how the item's fields
 * reach the views. The static inflate and bind overloads all resolve against
 * R.layout.menu_cart_view_holder and supply DataBindingUtil.getDefaultComponent() when no
 * component is given.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.qualalix_menus.CartItemModel;

public abstract class MenuCartViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final TextView cartItemListIndexTexview;
    @NonNull
    public final TextView cartItemNameTextview;
    @NonNull
    public final TextView cartItemPriceTextview;
    @NonNull
    public final RelativeLayout menuCartViewHolderLayout;
    /**
     * Null until assigned; getMenuCartItem returns it unchanged.
     */
    @Bindable
    protected CartItemModel mMenuCartItem;

    /**
     * The four views are stored as given; the remaining arguments go straight to ViewDataBinding.
     */
    protected MenuCartViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView cartItemListIndexTexview, TextView cartItemNameTextview, TextView cartItemPriceTextview
            , RelativeLayout menuCartViewHolderLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartItemListIndexTexview = cartItemListIndexTexview;
        this.cartItemNameTextview = cartItemNameTextview;
        this.cartItemPriceTextview = cartItemPriceTextview;
        this.menuCartViewHolderLayout = menuCartViewHolderLayout;
    }

    public abstract void setMenuCartItem(@Nullable CartItemModel MenuCartItem);

    @Nullable
    public CartItemModel getMenuCartItem() {
        return mMenuCartItem;
    }

    @NonNull
    public static MenuCartViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuCartViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot has no effect and the view comes back detached.
        return ViewDataBinding.<MenuCartViewHolderBinding>inflateInternal(inflater, R.layout.menu_cart_view_holder, root, attachToRoot, component);
    }

    @NonNull
    public static MenuCartViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return MenuCartViewHolderBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuCartViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached: parent null, attachToRoot false.
        return ViewDataBinding.<MenuCartViewHolderBinding>inflateInternal(inflater, R.layout.menu_cart_view_holder, null, false, component);
    }

    public static MenuCartViewHolderBinding bind(@NonNull View view) {
        return MenuCartViewHolderBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuCartViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds if view is the root of a menu_cart_view_holder layout.
        return (MenuCartViewHolderBinding) bind(component, view, R.layout.menu_cart_view_holder);
    }
}
