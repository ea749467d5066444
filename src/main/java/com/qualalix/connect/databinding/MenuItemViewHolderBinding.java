/*
 * Gives typed access to the views of the menu_item_view_holder layout and holds the menu item
 * bound to it. The static inflate methods inflate that layout, and the bind methods wrap a view
 * that already holds it. The overloads without a component pass DataBindingUtil's default
 * component to the overloads that take one. The concrete subclass supplies setMenuItem, which
 * stores the model in mMenuItem for getMenuItem to read and asks for the views to be refreshed.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.qualalix_menus.MenuListItemModel;

public abstract class MenuItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView menuItemImageView;

  @NonNull
  public final TextView menuItemNameTextView;

  @NonNull
  public final TextView menuItemPriceTextView;

  @NonNull
  public final RelativeLayout menuItemViewHolderLayout;

  /**
   * Holds null until setMenuItem is called on the subclass, and getMenuItem returns it unchanged.
   */
  @Bindable
  protected MenuListItemModel mMenuItem;

  /**
   * The four views arrive already found by the subclass, which casts them out of its mapped
   * bindings array; _localFieldCount is passed straight on to ViewDataBinding.
   */
  protected MenuItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView menuItemImageView, TextView menuItemNameTextView, TextView menuItemPriceTextView,
      RelativeLayout menuItemViewHolderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuItemImageView = menuItemImageView;
    this.menuItemNameTextView = menuItemNameTextView;
    this.menuItemPriceTextView = menuItemPriceTextView;
    this.menuItemViewHolderLayout = menuItemViewHolderLayout;
  }

  public abstract void setMenuItem(@Nullable MenuListItemModel menuItem);

  @Nullable
  public MenuListItemModel getMenuItem() {
    return mMenuItem;
  }

  @NonNull
  public static MenuItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and attach flag, then returns the
    // binding for it cast to this type.
    return ViewDataBinding.<MenuItemViewHolderBinding>inflateInternal(inflater, R.layout.menu_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static MenuItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<MenuItemViewHolderBinding>inflateInternal(inflater, R.layout.menu_item_view_holder, null, false, component);
  }

  public static MenuItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated from menu_item_view_holder, using the given component rather
    // than the default one.
    return (MenuItemViewHolderBinding)bind(component, view, R.layout.menu_item_view_holder);
  }
}
