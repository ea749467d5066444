/*
 * Declares handles for the views of the airport list layout and a bindable controller for its
 * empty-list view. Static factories inflate or bind R.layout.airport_list_fragment; the forms
 * without a component pass DataBindingUtil's default component to the deprecated ones, which call
 * into ViewDataBinding. A subclass implements the abstract controller setter, and
 * getEmptyViewController returns whatever it stored.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;
import com.qualalix.connect_common.customviews.customsearchview.CustomSearchView;

public abstract class AirportListFragmentBinding extends ViewDataBinding {
  public final CustomFloatingActionMenu airportFab;

  public final RecyclerView airportList;

  public final EmptyListView emptyListView;

  public final CustomSearchView searchView;

  /**
   * Controller the layout reads for the empty-list view; written through setEmptyViewController.
   */
  @Bindable
  protected EmptyListView.EmptyListViewController mEmptyViewController;

  protected AirportListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomFloatingActionMenu airportFab, RecyclerView airportList, EmptyListView emptyListView,
      CustomSearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airportFab = airportFab;
    this.airportList = airportList;
    this.emptyListView = emptyListView;
    this.searchView = searchView;
  }

  public abstract void setEmptyViewController(EmptyListView.EmptyListViewController emptyViewController);

  public EmptyListView.EmptyListViewController getEmptyViewController() {
    return mEmptyViewController;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true.
   */
  public static AirportListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AirportListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AirportListFragmentBinding>inflateInternal(inflater, R.layout.airport_list_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static AirportListFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AirportListFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AirportListFragmentBinding>inflateInternal(inflater, R.layout.airport_list_fragment, null, false, component);
  }

  public static AirportListFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that was already inflated from this layout, using the given component.
   */
  @Deprecated
  public static AirportListFragmentBinding bind(View view, Object component) {
    return (AirportListFragmentBinding)bind(component, view, R.layout.airport_list_fragment);
  }
}
