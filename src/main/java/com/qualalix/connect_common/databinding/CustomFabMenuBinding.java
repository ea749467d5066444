/*
 * Gives typed access to the six CustomFloatingActionMenuItem views of the custom_fab_menu layout:
 * the main one and five secondary ones. A binding comes from inflate, which builds the layout
 * through ViewDataBinding.inflateInternal, or from bind, which wraps a view already inflated from
 * it. The forms without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem;

/**
 * Binding for the floating action menu: the main button and five secondary items.
 */
public abstract class CustomFabMenuBinding extends ViewDataBinding {
  /**
   * Each item field is final and set once in the constructor. The concrete binding decides which
   * view lands in which field.
   */
  @NonNull
  public final CustomFloatingActionMenuItem fabMenuItem1;

  @NonNull
  public final CustomFloatingActionMenuItem fabMenuItem2;

  @NonNull
  public final CustomFloatingActionMenuItem fabMenuItem3;

  @NonNull
  public final CustomFloatingActionMenuItem fabMenuItem4;

  @NonNull
  public final CustomFloatingActionMenuItem fabMenuItem5;

  /**
   * The main button has the same type as the five secondary items.
   */
  @NonNull
  public final CustomFloatingActionMenuItem mainFab;

  /**
   * Argument order is items 1 to 5, then the main button. This need not match the order of the
   * views in the layout.
   */
  protected CustomFabMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFloatingActionMenuItem fabMenuItem1,
      CustomFloatingActionMenuItem fabMenuItem2,
      CustomFloatingActionMenuItem fabMenuItem3,
      CustomFloatingActionMenuItem fabMenuItem4,
      CustomFloatingActionMenuItem fabMenuItem5,
      CustomFloatingActionMenuItem mainFab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabMenuItem1 = fabMenuItem1;
    this.fabMenuItem2 = fabMenuItem2;
    this.fabMenuItem3 = fabMenuItem3;
    this.fabMenuItem4 = fabMenuItem4;
    this.fabMenuItem5 = fabMenuItem5;
    this.mainFab = mainFab;
  }

  @NonNull
  public static CustomFabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root is returned without being added to root, which then only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomFabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomFabMenuBinding>inflateInternal(inflater, R.layout.custom_fab_menu, root, attachToRoot, component);
  }

  @NonNull
  public static CustomFabMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomFabMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<CustomFabMenuBinding>inflateInternal(inflater, R.layout.custom_fab_menu, null, false, component);
  }

  public static CustomFabMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomFabMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for view under the custom_fab_menu id and narrows it to this
    // type.
    return (CustomFabMenuBinding)bind(component, view, R.layout.custom_fab_menu);
  }
}
