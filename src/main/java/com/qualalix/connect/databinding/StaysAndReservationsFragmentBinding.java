/*
 * Declares the binding base for stays_and_reservations_fragment, exposing three views as public
 * final fields: a RelativeLayout named layout, a TabLayout and the project's ViewPager. It has no
 * bindable variables. Inflate and bind overloads all reach the library's inflateInternal or bind
 * with that layout id. Where the caller omits a binding component, they supply the default one.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.ViewPager;

public abstract class StaysAndReservationsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager tabViewPager;

  /**
   * The subclass passes these views from its mapped view array, so each field is set once at
   * construction.
   */
  protected StaysAndReservationsFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layout, TabLayout tabLayout, ViewPager tabViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.tabLayout = tabLayout;
    this.tabViewPager = tabViewPager;
  }

  @NonNull
  public static StaysAndReservationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaysAndReservationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<StaysAndReservationsFragmentBinding>inflateInternal(inflater, R.layout.stays_and_reservations_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StaysAndReservationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaysAndReservationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned unattached.
    return ViewDataBinding.<StaysAndReservationsFragmentBinding>inflateInternal(inflater, R.layout.stays_and_reservations_fragment, null, false, component);
  }

  public static StaysAndReservationsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StaysAndReservationsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view being the root of stays_and_reservations_fragment.
    return (StaysAndReservationsFragmentBinding)bind(component, view, R.layout.stays_and_reservations_fragment);
  }
}
