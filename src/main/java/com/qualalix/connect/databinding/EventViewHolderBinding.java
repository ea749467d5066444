/*
 * Declares the five views and the inflate and bind entry points for the event row layout, leaving
 * the setting of the EventModel to a concrete subclass. The views are final fields assigned once
 * through the protected constructor. The model sits in a protected @Bindable field that
 * getEventModel reads. Every inflate and bind overload resolves to R.layout.event_view_holder, and
 * the non-deprecated ones supply DataBindingUtil.getDefaultComponent() as the component.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.qualalix_events.EventModel;

public abstract class EventViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView eventDescription;

  @NonNull
  public final TextView eventLocation;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final LinearLayout eventViewHolderLayout;

  @Bindable
  protected EventModel mEventModel;

  protected EventViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView eventDescription, TextView eventLocation, TextView eventName, TextView eventTime,
      LinearLayout eventViewHolderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventDescription = eventDescription;
    this.eventLocation = eventLocation;
    this.eventName = eventName;
    this.eventTime = eventTime;
    this.eventViewHolderLayout = eventViewHolderLayout;
  }

  /**
   * The subclass decides which of the five views this model fills and when they refresh.
   */
  public abstract void setEventModel(@Nullable EventModel eventModel);

  @Nullable
  public EventModel getEventModel() {
    return mEventModel;
  }

  @NonNull
  public static EventViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EventViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static EventViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view must be added by the caller.
    return (EventViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_view_holder, null, false, component);
  }

  @NonNull
  public static EventViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from R.layout.event_view_holder.
    return (EventViewHolderBinding)bind(component, view, R.layout.event_view_holder);
  }
}
