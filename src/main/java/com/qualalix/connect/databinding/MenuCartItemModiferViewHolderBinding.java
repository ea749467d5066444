/*
 * Holds a bindable CartItemModifierModel for the menu_cart_item_modifer_view_holder layout, with
 * no public view fields at all. setModifier is abstract; MenuCartItemModiferViewHolderBindingImpl
 * stores the model and copies its name into the row's text view. The inflate and bind overloads
 * all target the same layout id and default to DataBindingUtil.getDefaultComponent().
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

import com.qualalix.connect.R;
import com.qualalix.qualalix_menus.CartItemModifierModel;

public abstract class MenuCartItemModiferViewHolderBinding extends ViewDataBinding {
    @Bindable
    protected CartItemModifierModel mModifier;

    /**
     * Only forwards to ViewDataBinding, since this layout exposes no views as fields.
     */
    protected MenuCartItemModiferViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
            ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModifier(@Nullable CartItemModifierModel modifier);

    @Nullable
    public CartItemModifierModel getModifier() {
        return mModifier;
    }

    @NonNull
    public static MenuCartItemModiferViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuCartItemModiferViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MenuCartItemModiferViewHolderBinding>inflateInternal(inflater, R.layout.menu_cart_item_modifer_view_holder, root, attachToRoot, component);
    }

    @NonNull
    public static MenuCartItemModiferViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return MenuCartItemModiferViewHolderBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuCartItemModiferViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached: parent null, attachToRoot false.
        return ViewDataBinding.<MenuCartItemModiferViewHolderBinding>inflateInternal(inflater, R.layout.menu_cart_item_modifer_view_holder, null, false, component);
    }

    public static MenuCartItemModiferViewHolderBinding bind(@NonNull View view) {
        return MenuCartItemModiferViewHolderBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuCartItemModiferViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds if view is the root of this modifier row layout.
        return (MenuCartItemModiferViewHolderBinding) bind(component, view, R.layout.menu_cart_item_modifer_view_holder);
    }
}
