/*
 * Gives typed access to the title text view of the internal_settings_notification layout and holds
 * the title variable that the subclass writes into that view. Callers set the title with setTitle
 * or through setVariable in the subclass, and the text view updates on the next rebind. The static
 * inflate and bind methods have the data binding library build the concrete subclass for
 * R.layout.internal_settings_notification, using DataBindingUtil's default component when none is
 * passed.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.connect_common.R;

/**
 * Binding for the internal settings notification row, showing its title.
 */
public abstract class InternalSettingsNotificationBinding extends ViewDataBinding {
  /**
   * The subclass writes the title into this view on each rebind, so text set here directly is
   * replaced whenever the title is rebound.
   */
  @NonNull
  public final TextView titleTextView;

  @Bindable
  protected String mTitle;

  protected InternalSettingsNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
  }

  /**
   * Implementations store the title, mark it dirty and schedule a rebind; null is accepted and
   * passed on to the view.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    // Returns the last title set, or null before any call, even when the view has not yet been
    // rebound.
    return mTitle;
  }

  @NonNull
  public static InternalSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; it is used only to attach the row or to supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row joins root at once; otherwise root only shapes its layout
    // params.
    return ViewDataBinding.<InternalSettingsNotificationBinding>inflateInternal(inflater, R.layout.internal_settings_notification, root, attachToRoot, component);
  }

  @NonNull
  public static InternalSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalSettingsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row built without parent layout params.
    return ViewDataBinding.<InternalSettingsNotificationBinding>inflateInternal(inflater, R.layout.internal_settings_notification, null, false, component);
  }

  /**
   * view must already be the root of an inflated internal_settings_notification layout, and the
   * result is cast to this type.
   */
  public static InternalSettingsNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalSettingsNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    return (InternalSettingsNotificationBinding)bind(component, view, R.layout.internal_settings_notification);
  }
}
