/*
 * Gives typed access to the top-level activity layout: a nested binding for the included base
 * activity layout, plus the bottom navigation bar. Instances come from the inflate overloads or
 * from bind on an existing root, and the data binding base class resolves them by layout id. The
 * default component is passed whenever the caller gives none.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect_common.databinding.ActivityBinding;

/**
 * Binding for R.layout.connect_activity: the included base activity layout and the bottom tab bar.
 */
public abstract class ConnectActivityBinding extends ViewDataBinding {
  /**
   * A binding of its own, not a view, so the included layout's views are reached through its
   * fields.
   */
  @NonNull
  public final ActivityBinding baseActivityLayout;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * The subclass passes a count of one, because the included binding is tracked as an observed
   * field.
   */
  protected ConnectActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActivityBinding baseActivityLayout, BottomNavigationView bottomNavigation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseActivityLayout = baseActivityLayout;
    this.bottomNavigation = bottomNavigation;
  }

  /**
   * With attachToRoot true the tree is added to root; otherwise root only shapes the top view's
   * layout params.
   */
  @NonNull
  public static ConnectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConnectActivityBinding>inflateInternal(inflater, R.layout.connect_activity, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller must attach the root view, for example with setContentView.
   */
  @NonNull
  public static ConnectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConnectActivityBinding>inflateInternal(inflater, R.layout.connect_activity, null, false, component);
  }

  /**
   * The view must be the root of an inflated connect_activity layout, since the lookup is keyed by
   * that id.
   */
  public static ConnectActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ConnectActivityBinding)bind(component, view, R.layout.connect_activity);
  }
}
