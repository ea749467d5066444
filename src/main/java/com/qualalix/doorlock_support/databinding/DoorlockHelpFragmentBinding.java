/*
 * Base binding for the door lock help layout. It holds the layout's three option rows as fields
 * and offers the inflate and bind entry points. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the component overload, which inflates or binds
 * R.layout.doorlock_help_fragment.
 */
package com.qualalix.doorlock_support.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.qualalix.doorlock_support.R;

/**
 * Binding for the door lock help menu: device position, troubleshooting and lost or stolen device.
 */
public abstract class DoorlockHelpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout devicePositionLayout;

  @NonNull
  public final LinearLayout lostOrStolenDeviceLayout;

  @NonNull
  public final LinearLayout troubleshootingLayout;

  /**
   * Subclasses pass the rows in this order: device position, lost or stolen device,
   * troubleshooting.
   */
  protected DoorlockHelpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout devicePositionLayout,
      LinearLayout lostOrStolenDeviceLayout,
      LinearLayout troubleshootingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devicePositionLayout = devicePositionLayout;
    this.lostOrStolenDeviceLayout = lostOrStolenDeviceLayout;
    this.troubleshootingLayout = troubleshootingLayout;
  }

  @NonNull
  public static DoorlockHelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; the layout is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorlockHelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DoorlockHelpFragmentBinding>inflateInternal(inflater, R.layout.doorlock_help_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DoorlockHelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DoorlockHelpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout attributes that need one are not applied and the view comes
    // back unattached.
    return ViewDataBinding.<DoorlockHelpFragmentBinding>inflateInternal(inflater, R.layout.doorlock_help_fragment, null, false, component);
  }

  public static DoorlockHelpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DoorlockHelpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from doorlock_help_fragment, since bind makes the
    // binding that this layout id selects.
    return (DoorlockHelpFragmentBinding)bind(component, view, R.layout.doorlock_help_fragment);
  }
}
