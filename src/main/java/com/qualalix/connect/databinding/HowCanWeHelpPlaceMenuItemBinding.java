/*
 * Gives code a typed handle on one menu tile layout. It exposes the tile's image and text views as
 * final fields and keeps the item view model last passed in, while the subclass decides how a new
 * model reaches the views. The inflate overloads create the binding from
 * how_can_we_help_place_menu_item, with or without a parent, and the bind overloads wrap a view
 * already inflated from it. Each short overload passes DataBindingUtil's default component on to
 * its deprecated twin.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.places.HowCanWeHelpPlaceMenu;

/**
 * Binding for R.layout.how_can_we_help_place_menu_item: one icon-and-label tile of the property menu
 * (views item_img and item_txt, which HowCanWeHelpPlaceMenu also finds by id).
 */
public abstract class HowCanWeHelpPlaceMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemImg;
    @NonNull
    public final TextView itemTxt;
    @Bindable
    protected HowCanWeHelpPlaceMenu.ItemViewModel mItemViewModel;

    /**
     * Both views arrive already resolved by the subclass and are stored once. _localFieldCount is
     * the number of observed fields the subclass tracks, which is zero for the implementation
     * shown.
     */
    protected HowCanWeHelpPlaceMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemImg
        , TextView itemTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImg = itemImg;
        this.itemTxt = itemTxt;
    }

    /**
     * Left abstract so the implementation can mark itself dirty and schedule a rebind. Null is
     * allowed and blanks the tile on the next pass.
     */
    public abstract void setItemViewModel(@Nullable HowCanWeHelpPlaceMenu.ItemViewModel itemViewModel);

    @Nullable
    public HowCanWeHelpPlaceMenu.ItemViewModel getItemViewModel() {
        // Returns null until a model has been set.
        return mItemViewModel;
    }

    @NonNull
    public static HowCanWeHelpPlaceMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HowCanWeHelpPlaceMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, the new root is not added to root.
        return ViewDataBinding.<HowCanWeHelpPlaceMenuItemBinding>inflateInternal(inflater, R.layout.how_can_we_help_place_menu_item, root, attachToRoot, component);
    }

    @NonNull
    public static HowCanWeHelpPlaceMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HowCanWeHelpPlaceMenuItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add getRoot() to a container itself.
        return ViewDataBinding.<HowCanWeHelpPlaceMenuItemBinding>inflateInternal(inflater, R.layout.how_can_we_help_place_menu_item, null, false, component);
    }

    public static HowCanWeHelpPlaceMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HowCanWeHelpPlaceMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of a view inflated from how_can_we_help_place_menu_item.
        return (HowCanWeHelpPlaceMenuItemBinding)bind(component, view, R.layout.how_can_we_help_place_menu_item);
    }
}
