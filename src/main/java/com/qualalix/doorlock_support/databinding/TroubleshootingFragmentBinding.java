/*
 * Base binding for the troubleshooting layout. It carries no view fields, only ways to inflate
 * R.layout.troubleshooting_fragment or to bind an existing view of it. Overloads without a
 * component hand DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.qualalix.doorlock_support.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.doorlock_support.R;

/**
 * Binding for the static door lock troubleshooting page.
 */
public abstract class TroubleshootingFragmentBinding extends ViewDataBinding {
  /**
   * There are no view fields to assign; the base class keeps the root and the component.
   */
  protected TroubleshootingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TroubleshootingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is attached to root only when attachToRoot is true, and a null root is allowed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TroubleshootingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TroubleshootingFragmentBinding>inflateInternal(inflater, R.layout.troubleshooting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TroubleshootingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TroubleshootingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<TroubleshootingFragmentBinding>inflateInternal(inflater, R.layout.troubleshooting_fragment, null, false, component);
  }

  public static TroubleshootingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TroubleshootingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from troubleshooting_fragment, because the layout id picks which binding
    // class is made.
    return (TroubleshootingFragmentBinding)bind(component, view, R.layout.troubleshooting_fragment);
  }
}
