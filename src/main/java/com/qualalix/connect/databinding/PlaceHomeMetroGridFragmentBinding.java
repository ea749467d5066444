/*
 * Declares the abstract binding for the place_home_metro_grid_fragment layout, which has no
 * variables and no exposed views, and supplies static factories for it. Each inflate or bind
 * overload without a component fills in DataBindingUtil's default component and delegates to the
 * deprecated overload that takes one. Those overloads call inflateInternal or bind with the fixed
 * layout resource and cast the result.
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

public abstract class PlaceHomeMetroGridFragmentBinding extends ViewDataBinding {

  /**
   * Passes only the component, root and local field count to ViewDataBinding; the subclass
   * supplies a count of 0.
   */
  protected PlaceHomeMetroGridFragmentBinding(Object _bindingComponent,
      android.view.View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PlaceHomeMetroGridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, parent, false) builds the views with layout parameters from
    // parent but leaves them detached from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PlaceHomeMetroGridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PlaceHomeMetroGridFragmentBinding)ViewDataBinding.<PlaceHomeMetroGridFragmentBinding>inflateInternal(inflater, R.layout.place_home_metro_grid_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PlaceHomeMetroGridFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PlaceHomeMetroGridFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the root view gets no layout parameters from a parent
    // and is not attached anywhere.
    return (PlaceHomeMetroGridFragmentBinding)ViewDataBinding.<PlaceHomeMetroGridFragmentBinding>inflateInternal(inflater, R.layout.place_home_metro_grid_fragment, null, false, bindingComponent);
  }
  @NonNull
  public static PlaceHomeMetroGridFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static PlaceHomeMetroGridFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view that is already inflated; the cast holds only for a view built from this
    // layout.
    return (PlaceHomeMetroGridFragmentBinding)bind(bindingComponent, view, R.layout.place_home_metro_grid_fragment);
  }
}
