/*
 * Typed binding for the menu_item_list_fragment layout, holding one public RecyclerView field and
 * two bindable model fields. A subclass implements the abstract setters, and the getters return
 * the fields directly. Factories without a component argument delegate using DataBindingUtil's
 * default component. The other factories cast the inflated or bound binding to this type, so the
 * layout must map to it.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class MenuItemListFragmentBinding extends ViewDataBinding {

    /**
     * Written only by subclass setters; both are null until set.
     */
    @Bindable
    protected com.qualalix.qualalix_menus.MenuSectionModel mMenuSectionModel;
    @Bindable
    protected com.qualalix.qualalix_menus.MenuModel mMenuModel;
    public final com.qualalix.connect_common.baseclasses.RecyclerView menuItemRecyclerview;

    protected MenuItemListFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , com.qualalix.connect_common.baseclasses.RecyclerView menuItemRecyclerview
        ) {
        // The base class is set up first; localFieldCount counts observed fields, and
        // MenuItemListFragmentBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.menuItemRecyclerview = menuItemRecyclerview;
    }
    public abstract void setMenuSectionModel(com.qualalix.qualalix_menus.MenuSectionModel MenuSectionModel);
    public com.qualalix.qualalix_menus.MenuSectionModel getMenuSectionModel() {
        return mMenuSectionModel;
    }
    public abstract void setMenuModel(com.qualalix.qualalix_menus.MenuModel MenuModel);
    public com.qualalix.qualalix_menus.MenuModel getMenuModel() {
        return mMenuModel;
    }
    public static MenuItemListFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuItemListFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (MenuItemListFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.qualalix.connect.R.layout.menu_item_list_fragment, root, attachToRoot, bindingComponent);
    }
    public static MenuItemListFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuItemListFragmentBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Uses a null parent and no attach, so the caller adds the returned view itself.
        return (MenuItemListFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.qualalix.connect.R.layout.menu_item_list_fragment, null, false, bindingComponent);
    }
    public static MenuItemListFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MenuItemListFragmentBinding bind(android.view.View view, Object bindingComponent) {
        // The view must come from menu_item_list_fragment for the cast to hold.
        return (MenuItemListFragmentBinding)bind(bindingComponent, view, com.qualalix.connect.R.layout.menu_item_list_fragment);
    }
}
