/*
 * Holds the add-to-cart checkbox and a bindable menu item for the pairing-or-upsell row layout,
 * plus static inflate and bind methods for R.layout.pairing_or_upsell_view_holder. setMenuItem is
 * abstract, and getMenuItem returns the last value written to mMenuItem. The overloads that take
 * no component use DataBindingUtil.getDefaultComponent().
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
import android.widget.CheckBox;

import com.qualalix.connect.R;
import com.qualalix.qualalix_menus.MenuItemModel;

public abstract class PairingOrUpsellViewHolderBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the view the subclass supplies.
   */
  @NonNull
  public final CheckBox addToCartCheckbox;

  /**
   * Protected so the subclass setter can write it; getMenuItem reads it back.
   */
  @Bindable
  protected MenuItemModel mMenuItem;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected PairingOrUpsellViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox addToCartCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addToCartCheckbox = addToCartCheckbox;
  }

  /**
   * Abstract so the subclass decides what else happens when a menu item is assigned.
   */
  public abstract void setMenuItem(@Nullable MenuItemModel menuItem);

  @Nullable
  public MenuItemModel getMenuItem() {
    // May return null when no item has been set.
    return mMenuItem;
  }

  @NonNull
  public static PairingOrUpsellViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PairingOrUpsellViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this row layout, with root and attachToRoot passed through to inflateInternal.
    return ViewDataBinding.<PairingOrUpsellViewHolderBinding>inflateInternal(inflater, R.layout.pairing_or_upsell_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static PairingOrUpsellViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PairingOrUpsellViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row, since there is no parent and no attachment.
    return ViewDataBinding.<PairingOrUpsellViewHolderBinding>inflateInternal(inflater, R.layout.pairing_or_upsell_view_holder, null, false, component);
  }

  @NonNull
  public static PairingOrUpsellViewHolderBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static PairingOrUpsellViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so the view must come from this row layout.
    return (PairingOrUpsellViewHolderBinding)bind(component, view, R.layout.pairing_or_upsell_view_holder);
  }
}
