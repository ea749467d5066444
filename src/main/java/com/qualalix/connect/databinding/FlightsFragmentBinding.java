/*
 * Abstract binding for the flights_fragment layout that holds references to eight views: a
 * floating action menu, text views for the airport name and flights, an EmptyListView, a search
 * view, an app bar layout, a TabLayout and a ViewPager. Three bindable inputs (airport id, airport
 * name and an EmptyListViewController) sit in protected fields that subclass setters write. The
 * getters return those fields, which are null until set. The static inflate and bind helpers go
 * through ViewDataBinding with R.layout.flights_fragment, using DataBindingUtil's default
 * component when none is passed.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.ViewPager;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;
import com.qualalix.connect_common.customviews.customsearchview.CustomSearchView;

public abstract class FlightsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CustomFloatingActionMenu airportFab;

  @NonNull
  public final TextView airportNameTextView;

  @NonNull
  public final EmptyListView emptyListView;

  @NonNull
  public final CustomSearchView flightsSearchView;

  @NonNull
  public final TextView flightsTextView;

  @NonNull
  public final LinearLayout mainAppBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager tabViewPager;

  /**
   * The airport id and name are held as strings, and both stay null until their setters run.
   */
  @Bindable
  protected String mAirportId;

  @Bindable
  protected String mAirportName;

  @Bindable
  protected EmptyListViewController mEmptyViewController;

  /**
   * The views must be passed in the order the fields are declared, because each parameter is
   * assigned to the field with the same name.
   */
  protected FlightsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFloatingActionMenu airportFab, TextView airportNameTextView,
      EmptyListView emptyListView, CustomSearchView flightsSearchView, TextView flightsTextView,
      LinearLayout mainAppBar, TabLayout tabLayout, ViewPager tabViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airportFab = airportFab;
    this.airportNameTextView = airportNameTextView;
    this.emptyListView = emptyListView;
    this.flightsSearchView = flightsSearchView;
    this.flightsTextView = flightsTextView;
    this.mainAppBar = mainAppBar;
    this.tabLayout = tabLayout;
    this.tabViewPager = tabViewPager;
  }

  /**
   * Implementations are expected to store the controller and request a rebind, in the way the
   * other bindings' setters do.
   */
  public abstract void setEmptyViewController(EmptyListViewController emptyViewController);

  public EmptyListViewController getEmptyViewController() {
    return mEmptyViewController;
  }

  public abstract void setAirportId(String airportId);

  public String getAirportId() {
    return mAirportId;
  }

  public abstract void setAirportName(String airportName);

  public String getAirportName() {
    return mAirportName;
  }

  @NonNull
  public static FlightsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot go through to inflation unchanged.
    return ViewDataBinding.<FlightsFragmentBinding>inflateInternal(inflater, R.layout.flights_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FlightsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent and returned unattached.
    return ViewDataBinding.<FlightsFragmentBinding>inflateInternal(inflater, R.layout.flights_fragment, null, false, component);
  }

  public static FlightsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a flights_fragment layout.
    return (FlightsFragmentBinding)bind(component, view, R.layout.flights_fragment);
  }
}
