/*
 * Declares the typed binding for the events screen: six view fields, plus an empty-list controller
 * and the fragment as bound variables. Its static inflate and bind helpers are tied to the
 * events_fragment layout. Subclasses implement both setters and decide what each change redraws.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.qualalix.connect.R;
import com.qualalix.connect.events.EventsFragment;
import com.qualalix.connect_common.baseclasses.ViewPager;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.customviews.customsearchview.CustomSearchView;

public abstract class EventsFragmentBinding extends ViewDataBinding {
  public final EmptyListView emptyListView;

  /**
   * Unlike the other views, this one is located by its id rather than by a binding tag.
   */
  public final CustomSearchView eventCodeSearchView;

  public final TabLayout eventsTabLayout;

  public final ViewPager eventsViewPager;

  public final FrameLayout frameLayout;

  public final LinearLayout layout;

  /**
   * The controller that is handed to the emptyListView widget when the bindings run.
   */
  @Bindable
  protected EmptyListView.EmptyListViewController mEmptyListView;

  /**
   * Kept for the layout's use; getEventsFrag returns it unchanged.
   */
  @Bindable
  protected EventsFragment mEventsFrag;

  protected EventsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListView emptyListView, CustomSearchView eventCodeSearchView,
      TabLayout eventsTabLayout, ViewPager eventsViewPager, FrameLayout frameLayout,
      LinearLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListView = emptyListView;
    this.eventCodeSearchView = eventCodeSearchView;
    this.eventsTabLayout = eventsTabLayout;
    this.eventsViewPager = eventsViewPager;
    this.frameLayout = frameLayout;
    this.layout = layout;
  }

  /**
   * Abstract so the concrete class can mark its own dirty bit and schedule a rebind.
   */
  public abstract void setEmptyListView(EmptyListView.EmptyListViewController emptyListView);

  public EventsFragment getEventsFrag() {
    return mEventsFrag;
  }

  public abstract void setEventsFrag(EventsFragment eventsFrag);

  public EmptyListView.EmptyListViewController getEmptyListView() {
    return mEmptyListView;
  }

  public static EventsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // This uses the default component; the deprecated overloads take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (EventsFragmentBinding)ViewDataBinding.<EventsFragmentBinding>inflateInternal(inflater, R.layout.events_fragment, root, attachToRoot, bindingComponent);
  }

  public static EventsFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventsFragmentBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return (EventsFragmentBinding)ViewDataBinding.<EventsFragmentBinding>inflateInternal(inflater, R.layout.events_fragment, null, false, bindingComponent);
  }

  public static EventsFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventsFragmentBinding bind(View view, Object bindingComponent) {
    // The cast holds only for a view inflated from events_fragment.
    return (EventsFragmentBinding)bind(bindingComponent, view, R.layout.events_fragment);
  }
}
