/*
 * Declares the binding type for a filter row with a check box tied to one event group. It exposes
 * the check box as a field and holds the bindable group, whose setter is left abstract for the
 * implementation to flag a rebind. The static inflate and bind methods create or attach a binding
 * for the event_groups_filter_view_holder layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.qualalix.connect.R;
import com.qualalix.connect.events.EventGroup;

public abstract class EventGroupsFilterViewHolderBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  /**
   * The getter returns the group last passed to the subclass setter, or null before any call.
   */
  @Bindable
  protected EventGroup mEventGroup;

  protected EventGroupsFilterViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setEventGroup(EventGroup eventGroup);

  public EventGroup getEventGroup() {
    return mEventGroup;
  }

  /**
   * When attachToRoot is true, the inflated row is added to root. When it is false, root only
   * supplies layout parameters.
   */
  public static EventGroupsFilterViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventGroupsFilterViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<EventGroupsFilterViewHolderBinding>inflateInternal(inflater, R.layout.event_groups_filter_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  public static EventGroupsFilterViewHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventGroupsFilterViewHolderBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<EventGroupsFilterViewHolderBinding>inflateInternal(inflater, R.layout.event_groups_filter_view_holder, null, false, component);
  }

  public static EventGroupsFilterViewHolderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventGroupsFilterViewHolderBinding bind(View view,
      Object component) {
    // The cast assumes the view came from event_groups_filter_view_holder.
    return (EventGroupsFilterViewHolderBinding)bind(component, view, R.layout.event_groups_filter_view_holder);
  }
}
