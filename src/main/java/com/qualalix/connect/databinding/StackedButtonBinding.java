/*
 * Declares the binding base for the stacked_button layout, which has no bindable variables and
 * exposes no views as fields. The static inflate and bind overloads all route to the data binding
 * library with R.layout.stacked_button. They use the default binding component unless the caller
 * passes one.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;

public abstract class StackedButtonBinding extends ViewDataBinding {

  @NonNull
  public static StackedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StackedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root is kept out of the given parent, which only
    // contributes layout parameters.
    return ViewDataBinding.<StackedButtonBinding>inflateInternal(inflater, R.layout.stacked_button, root, attachToRoot, component);
  }

  @NonNull
  public static StackedButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StackedButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<StackedButtonBinding>inflateInternal(inflater, R.layout.stacked_button, null, false, component);
  }

  public static StackedButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StackedButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a stacked_button layout.
    return (StackedButtonBinding)bind(component, view, R.layout.stacked_button);
  }

  /**
   * _localFieldCount counts the observable fields the subclass watches; the implementation passes
   * zero.
   */
  protected StackedButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
