/*
 * Gives typed access to the root overlay layout of the loading animation and creates the binding
 * by inflation or by binding an existing view. Overloads without a component fetch
 * DataBindingUtil's default and delegate, passing R.layout.loading_animation to the
 * ViewDataBinding helpers.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.qualalix.connect_common.R;

/**
 * Binding for the loading overlay. LoadingAnimationController shows and hides loadingAnimationLayout.
 */
public abstract class LoadingAnimationBinding extends ViewDataBinding {
  /**
   * The layout's root view; its visibility is what callers switch to show or hide the overlay.
   */
  @NonNull
  public final RelativeLayout loadingAnimationLayout;

  /**
   * The local field count is 0 because nothing in this layout is observed.
   */
  protected LoadingAnimationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout loadingAnimationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimationLayout = loadingAnimationLayout;
  }

  /**
   * The view is attached to root only when attachToRoot is true; root otherwise only supplies
   * layout parameters.
   */
  @NonNull
  public static LoadingAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingAnimationBinding>inflateInternal(inflater, R.layout.loading_animation, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoadingAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root.
    return ViewDataBinding.<LoadingAnimationBinding>inflateInternal(inflater, R.layout.loading_animation, null, false, component);
  }

  /**
   * view must be the root of the loading_animation layout.
   */
  public static LoadingAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingAnimationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoadingAnimationBinding)bind(component, view, R.layout.loading_animation);
  }
}
