/*
 * Gives typed access to the try-again button of the lost connection layout and creates that
 * binding by inflation or by binding an existing view. Overloads without a component fetch
 * DataBindingUtil's default and delegate, passing R.layout.lost_connection_layout to the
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
import android.widget.Button;

import com.qualalix.connect_common.R;

/**
 * Binding for the lost connection page with its try-again button.
 */
public abstract class LostConnectionLayoutBinding extends ViewDataBinding {
  /**
   * The button callers hook up; its background colour is set by the binding pass in the Impl
   * subclass.
   */
  @NonNull
  public final Button tryAgainButton;

  /**
   * The local field count is 0 because no fields are observed.
   */
  protected LostConnectionLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button tryAgainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tryAgainButton = tryAgainButton;
  }

  /**
   * The view joins root only when attachToRoot is true.
   */
  @NonNull
  public static LostConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LostConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LostConnectionLayoutBinding>inflateInternal(inflater, R.layout.lost_connection_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LostConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LostConnectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, not attached.
    return ViewDataBinding.<LostConnectionLayoutBinding>inflateInternal(inflater, R.layout.lost_connection_layout, null, false, component);
  }

  /**
   * view must be the root of the lost_connection_layout.
   */
  public static LostConnectionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LostConnectionLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (LostConnectionLayoutBinding)bind(component, view, R.layout.lost_connection_layout);
  }
}
