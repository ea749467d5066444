/*
 * Declares typed access to the menu_view_holder layout: an image view, the RelativeLayout
 * container, a name text view, and a bindable menu model held in mMenuModel. The static inflate
 * and bind methods all end in the library's inflateInternal or bind with this layout id. When the
 * caller gives no binding component, they pass DataBindingUtil's default one, and they cast the
 * result to this type. Subclasses supply the resolved views through the constructor and implement
 * setMenuModel.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.qualalix_menus.MenuModel;

public abstract class MenuViewHolderBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final ImageView amenityImageview;
    @NonNull
    public final RelativeLayout menuLayout;
    @NonNull
    public final TextView menuNameTextview;
    @Bindable
    protected MenuModel.DataContainerModel mMenuModel;

    /**
     * The three views arrive already resolved by the subclass; this constructor only stores them
     * after the base class records the root and field count.
     */
    protected MenuViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView amenityImageview, RelativeLayout menuLayout, TextView menuNameTextview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amenityImageview = amenityImageview;
        this.menuLayout = menuLayout;
        this.menuNameTextview = menuNameTextview;
    }
    /**
     * MenuViewHolderBindingImpl implements this by storing the value in mMenuModel, marking bit
     * 0x1 dirty and scheduling a rebind.
     */
    public abstract void setMenuModel(@Nullable MenuModel.DataContainerModel menuModel);
    @Nullable
    public MenuModel.DataContainerModel getMenuModel() {
        return mMenuModel;
    }

    @NonNull
    public static MenuViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MenuViewHolderBinding)android.databinding.ViewDataBinding.<MenuViewHolderBinding>inflateInternal(inflater, com.qualalix.connect.R.layout.menu_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MenuViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MenuViewHolderBinding)android.databinding.ViewDataBinding.<MenuViewHolderBinding>inflateInternal(inflater, com.qualalix.connect.R.layout.menu_view_holder, null, false, bindingComponent);
    }
    @NonNull
    public static MenuViewHolderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MenuViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MenuViewHolderBinding)bind(bindingComponent, view, com.qualalix.connect.R.layout.menu_view_holder);
    }
}
