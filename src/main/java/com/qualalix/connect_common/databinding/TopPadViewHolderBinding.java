/*
 * Gives a typed binding for the top pad row layout, which exposes no views or variables. The
 * static inflate and bind methods build it for R.layout.top_pad_view_holder, so the row can be
 * created and held like any other binding.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;

/**
 * Binding for the empty pad row at the top of a list.
 */
public abstract class TopPadViewHolderBinding extends ViewDataBinding {
  /**
   * Passes the local field count straight through; the concrete class passes zero because nothing
   * in the layout is observed.
   */
  protected TopPadViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TopPadViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component from DataBindingUtil to the overload that calls
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopPadViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TopPadViewHolderBinding>inflateInternal(inflater, R.layout.top_pad_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static TopPadViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TopPadViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent no parent layout parameters are applied, and the caller attaches the
    // returned root.
    return ViewDataBinding.<TopPadViewHolderBinding>inflateInternal(inflater, R.layout.top_pad_view_holder, null, false, component);
  }

  public static TopPadViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TopPadViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by the top_pad_view_holder layout id, so the view must be that layout's
    // root.
    return (TopPadViewHolderBinding)bind(component, view, R.layout.top_pad_view_holder);
  }
}
