/*
 * Declares the binding base for stays_and_reservations_list_fragment, exposing the EmptyListView
 * and the project's RecyclerView plus three bindable variables that configure the empty state.
 * Subclasses implement each setter so that storing a value also marks it dirty and schedules a
 * rebind, while the getters return the stored fields. Inflate and bind overloads all reach the
 * library with this layout id. They use the default binding component unless one is passed.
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

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.customviews.EmptyListView;

public abstract class StaysAndReservationsListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListView emptyListView;

  @NonNull
  public final RecyclerView myStaysRecyclerView;

  /**
   * Stays 0 until setEmptyListDrawableResId is called; the subclass passes it as is to
   * EmptyListView.SetNoDataDrawable.
   */
  @Bindable
  protected int mEmptyListDrawableResId;

  /**
   * Holds a String, which the subclass passes to EmptyListView.SetNoDataText; null until set.
   */
  @Bindable
  protected String mEmptyListTextResId;

  /**
   * Passed to EmptyListView.SetController during binding; null until set.
   */
  @Bindable
  protected EmptyListView.EmptyListViewController mEmptyViewController;

  /**
   * The two view fields are assigned once from the subclass's mapped view array.
   */
  protected StaysAndReservationsListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyListView emptyListView, RecyclerView myStaysRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListView = emptyListView;
    this.myStaysRecyclerView = myStaysRecyclerView;
  }

  public abstract void setEmptyListDrawableResId(int emptyListDrawableResId);

  public int getEmptyListDrawableResId() {
    return mEmptyListDrawableResId;
  }

  public abstract void setEmptyListTextResId(@Nullable String emptyListTextResId);

  @Nullable
  public String getEmptyListTextResId() {
    return mEmptyListTextResId;
  }

  public abstract void setEmptyViewController(@Nullable EmptyListView.EmptyListViewController emptyViewController);

  @Nullable
  public EmptyListView.EmptyListViewController getEmptyViewController() {
    return mEmptyViewController;
  }

  @NonNull
  public static StaysAndReservationsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaysAndReservationsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and does not receive the
    // inflated view.
    return ViewDataBinding.<StaysAndReservationsListFragmentBinding>inflateInternal(inflater, R.layout.stays_and_reservations_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StaysAndReservationsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaysAndReservationsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back unattached.
    return ViewDataBinding.<StaysAndReservationsListFragmentBinding>inflateInternal(inflater, R.layout.stays_and_reservations_list_fragment, null, false, component);
  }

  public static StaysAndReservationsListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StaysAndReservationsListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of stays_and_reservations_list_fragment.
    return (StaysAndReservationsListFragmentBinding)bind(component, view, R.layout.stays_and_reservations_list_fragment);
  }
}
