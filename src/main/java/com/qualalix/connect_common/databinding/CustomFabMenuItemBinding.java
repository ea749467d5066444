/*
 * Gives typed access to the custom_fab_menu_item view tree, exposing its floating action button
 * and its label as public final fields. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload casts what the base
 * class bind returns for the same id. Overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(), and subclasses pass the views they located to the
 * protected constructor.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.connect_common.R;

/**
 * Binding for one secondary item of the floating action menu: a label and a small button.
 */
public abstract class CustomFabMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fabMenuItemButton;

  @NonNull
  public final TextView fabMenuItemText;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * CustomFabMenuItemBindingImpl passes 0 because nothing in its layout is observed.
   */
  protected CustomFabMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fabMenuItemButton,
      TextView fabMenuItemText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabMenuItemButton = fabMenuItemButton;
    this.fabMenuItemText = fabMenuItemText;
  }

  @NonNull
  public static CustomFabMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller must add
    // the returned root to a container itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomFabMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomFabMenuItemBinding>inflateInternal(inflater, R.layout.custom_fab_menu_item, root, attachToRoot, component);
  }

  @NonNull
  public static CustomFabMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomFabMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the inflated root gets no layout parameters from a container and comes
    // back detached.
    return ViewDataBinding.<CustomFabMenuItemBinding>inflateInternal(inflater, R.layout.custom_fab_menu_item, null, false, component);
  }

  public static CustomFabMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomFabMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a tree inflated from custom_fab_menu_item, since the lookup
    // is keyed by that layout id and the result is cast to this type.
    return (CustomFabMenuItemBinding)bind(component, view, R.layout.custom_fab_menu_item);
  }
}
