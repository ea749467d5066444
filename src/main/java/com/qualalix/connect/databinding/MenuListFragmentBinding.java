/*
 * Gives typed access to the RecyclerView in the menu_list_fragment layout and creates bindings for
 * that layout. Each inflate overload without a component forwards to the matching overload with
 * one, passing DataBindingUtil's default. The bind overloads do the same for a view already
 * inflated from the layout. The class declares no bound variables, so it only exposes the view.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;

public abstract class MenuListFragmentBinding extends ViewDataBinding {
  /**
   * This RecyclerView is the project's own class from the connect_common baseclasses package, not
   * the support library's class.
   */
  @NonNull
  public final RecyclerView menuListRecyclerView;

  protected MenuListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView menuListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menuListRecyclerView = menuListRecyclerView;
  }

  @NonNull
  public static MenuListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MenuListFragmentBinding>inflateInternal(inflater, R.layout.menu_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MenuListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<MenuListFragmentBinding>inflateInternal(inflater, R.layout.menu_list_fragment, null, false, component);
  }

  public static MenuListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that is registered for this layout id being a
    // MenuListFragmentBinding.
    return (MenuListFragmentBinding)bind(component, view, R.layout.menu_list_fragment);
  }
}
