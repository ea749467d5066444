/*
 * Declares the typed binding for the device_position_fragment layout and exposes its VideoView.
 * The static inflate and bind overloads all pass this layout's resource ID to ViewDataBinding. The
 * overloads without a component use DataBindingUtil's default component.
 * DevicePositionFragmentBindingImpl fills in the view and applies the bindings.
 */
package com.qualalix.doorlock_support.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import com.qualalix.doorlock_support.R;

public abstract class DevicePositionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final VideoView videoView;

  /**
   * The subclass finds the VideoView from the inflated views and passes it up, and the field is
   * final after that.
   */
  protected DevicePositionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoView = videoView;
  }

  @NonNull
  public static DevicePositionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevicePositionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding object created for it.
    return ViewDataBinding.<DevicePositionFragmentBinding>inflateInternal(inflater, R.layout.device_position_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DevicePositionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevicePositionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view
    // somewhere.
    return ViewDataBinding.<DevicePositionFragmentBinding>inflateInternal(inflater, R.layout.device_position_fragment, null, false, component);
  }

  /**
   * The view passed in must be the root of a device_position_fragment layout.
   */
  public static DevicePositionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevicePositionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's resource ID.
    return (DevicePositionFragmentBinding)bind(component, view, R.layout.device_position_fragment);
  }
}
