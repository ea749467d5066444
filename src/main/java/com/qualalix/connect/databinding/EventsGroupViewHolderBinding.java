/*
 * Declares the typed binding for an event group row: an arrow image, the group name text, a nested
 * RecyclerView, the enclosing layout and the bound EventGroup. The static methods inflate or bind
 * the events_group_view_holder layout, using DataBindingUtil's default component unless one is
 * passed.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.events.EventGroup;
import com.qualalix.connect_common.baseclasses.RecyclerView;

public abstract class EventsGroupViewHolderBinding extends ViewDataBinding {
  public final ImageView arrowImage;

  public final TextView eventGroupName;

  /**
   * This is the project's own RecyclerView type; the nested list is reached through this field.
   */
  public final RecyclerView eventsRecyclerView;

  public final RelativeLayout layout;

  @Bindable
  protected EventGroup mEventGroup;

  protected EventsGroupViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, TextView eventGroupName, RecyclerView eventsRecyclerView,
      RelativeLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.eventGroupName = eventGroupName;
    this.eventsRecyclerView = eventsRecyclerView;
    this.layout = layout;
  }

  /**
   * Implemented by the concrete class, which also marks the change and schedules the rebind.
   */
  public abstract void setEventGroup(EventGroup eventGroup);

  public EventGroup getEventGroup() {
    return mEventGroup;
  }

  public static EventsGroupViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventsGroupViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the view stays detached.
    return (EventsGroupViewHolderBinding)ViewDataBinding.<EventsGroupViewHolderBinding>inflateInternal(inflater, R.layout.events_group_view_holder, root, attachToRoot, bindingComponent);
  }

  public static EventsGroupViewHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventsGroupViewHolderBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With a null root, the layout's root layout params are ignored at inflate time.
    return (EventsGroupViewHolderBinding)ViewDataBinding.<EventsGroupViewHolderBinding>inflateInternal(inflater, R.layout.events_group_view_holder, null, false, bindingComponent);
  }

  public static EventsGroupViewHolderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventsGroupViewHolderBinding bind(View view,
      Object bindingComponent) {
    // The cast holds only for a view inflated from events_group_view_holder.
    return (EventsGroupViewHolderBinding)bind(bindingComponent, view, R.layout.events_group_view_holder);
  }
}
