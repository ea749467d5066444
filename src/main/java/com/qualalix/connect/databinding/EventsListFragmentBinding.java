/*
 * Typed handle for the events_list_fragment layout. It holds the EmptyListView and the events
 * RecyclerView found in that layout, plus three bindable values: the empty-list drawable resource
 * id, the empty-list text resource id and an empty-view controller. Their setters are left to a
 * subclass. The static inflate overloads build the view tree and its binding in one step through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from that layout. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class EventsListFragmentBinding extends ViewDataBinding {
  public final EmptyListView emptyListView;

  public final RecyclerView eventsRecyclerView;

  /**
   * The getters below return these fields directly. The subclass setters store into them and
   * schedule a rebind, so a new value reaches the views only on the next binding pass.
   */
  @Bindable
  protected int mEmptyListDrawableResId;

  @Bindable
  protected int mEmptyListTextResId;

  @Bindable
  protected EmptyListView.EmptyListViewController mEmptyViewController;

  /**
   * The subclass supplies the two views after mapping the layout, and they stay fixed as public
   * final fields for the binding's lifetime.
   */
  protected EventsListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListView emptyListView, RecyclerView eventsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListView = emptyListView;
    this.eventsRecyclerView = eventsRecyclerView;
  }

  public abstract void setEmptyListDrawableResId(int emptyListDrawableResId);

  public int getEmptyListDrawableResId() {
    return mEmptyListDrawableResId;
  }

  public abstract void setEmptyListTextResId(int emptyListTextResId);

  public int getEmptyListTextResId() {
    return mEmptyListTextResId;
  }

  public abstract void setEmptyViewController(
      EmptyListView.EmptyListViewController emptyViewController);

  public EmptyListView.EmptyListViewController getEmptyViewController() {
    return mEmptyViewController;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the returned root view is not
   * added to it.
   */
  public static EventsListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventsListFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<EventsListFragmentBinding>inflateInternal(inflater, R.layout.events_list_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no container layout parameters until it is
   * added somewhere.
   */
  public static EventsListFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventsListFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<EventsListFragmentBinding>inflateInternal(inflater, R.layout.events_list_fragment, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from events_list_fragment, because the binding is
   * resolved for that layout id and then cast to this type.
   */
  public static EventsListFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventsListFragmentBinding bind(View view, Object component) {
    return (EventsListFragmentBinding)bind(component, view, R.layout.events_list_fragment);
  }
}
