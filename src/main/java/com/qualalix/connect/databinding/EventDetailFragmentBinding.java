/*
 * Declares the binding type for the event detail layout. It exposes the description, location,
 * time and group text views and the section list as fields. It also holds two bindable models, one
 * for the event and one for its group, which the subclass binds independently. The static inflate
 * and bind methods create or attach a binding for the event_detail_fragment layout. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.qualalix_events.EventGroupModel;
import com.qualalix.qualalix_events.EventModel;

public abstract class EventDetailFragmentBinding extends ViewDataBinding {
  public final TextView eventDescription;

  public final TextView eventLocation;

  public final TextView eventTime;

  public final TextView publicOrPrivateGroupTextView;

  /**
   * The RecyclerView type is the one from connect_common.baseclasses, not the platform widget.
   * Callers must use that type to reach this field.
   */
  public final RecyclerView sectionRecyclerView;

  /**
   * The group and event models are separate variables, so either can be replaced without rebinding
   * the other's views.
   */
  @Bindable
  protected EventGroupModel mEventGroupModel;

  @Bindable
  protected EventModel mEventModel;

  /**
   * The order of the view parameters must match the casts in the implementation's constructor,
   * which pass the views in this sequence.
   */
  protected EventDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eventDescription, TextView eventLocation, TextView eventTime,
      TextView publicOrPrivateGroupTextView, RecyclerView sectionRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDescription = eventDescription;
    this.eventLocation = eventLocation;
    this.eventTime = eventTime;
    this.publicOrPrivateGroupTextView = publicOrPrivateGroupTextView;
    this.sectionRecyclerView = sectionRecyclerView;
  }

  public abstract void setEventGroupModel(EventGroupModel eventGroupModel);

  public EventModel getEventModel() {
    return mEventModel;
  }

  public abstract void setEventModel(EventModel eventModel);

  public EventGroupModel getEventGroupModel() {
    return mEventGroupModel;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
   * supplies layout parameters.
   */
  public static EventDetailFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventDetailFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<EventDetailFragmentBinding>inflateInternal(inflater, R.layout.event_detail_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the returned root view to
   * the hierarchy.
   */
  public static EventDetailFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventDetailFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<EventDetailFragmentBinding>inflateInternal(inflater, R.layout.event_detail_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static EventDetailFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventDetailFragmentBinding bind(View view, Object component) {
    return (EventDetailFragmentBinding)bind(component, view, R.layout.event_detail_fragment);
  }
}
