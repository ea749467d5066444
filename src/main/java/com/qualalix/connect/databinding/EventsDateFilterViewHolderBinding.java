/*
 * Declares the typed binding for the date filter row: it holds the row's check box and the bound
 * event model. Its static inflate and bind methods all resolve to the
 * events_date_filter_view_holder layout, and the overloads without a component pass
 * DataBindingUtil's default component. The concrete subclass supplies setEventModel and decides
 * what a change redraws.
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
import com.qualalix.qualalix_events.EventModel;

public abstract class EventsDateFilterViewHolderBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so callers use it directly instead of looking the view
   * up.
   */
  public final CheckBox dateCheckBox;

  @Bindable
  protected EventModel mEventModel;

  protected EventsDateFilterViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox dateCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateCheckBox = dateCheckBox;
  }

  public abstract void setEventModel(EventModel eventModel);

  public EventModel getEventModel() {
    return mEventModel;
  }

  public static EventsDateFilterViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Follows LayoutInflater's rule: the new view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventsDateFilterViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    return (EventsDateFilterViewHolderBinding)ViewDataBinding.<EventsDateFilterViewHolderBinding>inflateInternal(inflater, R.layout.events_date_filter_view_holder, root, attachToRoot, bindingComponent);
  }

  public static EventsDateFilterViewHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventsDateFilterViewHolderBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // A null root with false returns the view detached, and the layout's root layout params are
    // not applied.
    return (EventsDateFilterViewHolderBinding)ViewDataBinding.<EventsDateFilterViewHolderBinding>inflateInternal(inflater, R.layout.events_date_filter_view_holder, null, false, bindingComponent);
  }

  public static EventsDateFilterViewHolderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventsDateFilterViewHolderBinding bind(View view,
      Object bindingComponent) {
    // The cast holds only for a view inflated from events_date_filter_view_holder.
    return (EventsDateFilterViewHolderBinding)bind(bindingComponent, view, R.layout.events_date_filter_view_holder);
  }
}
