/*
 * Gives typed access to the icon and title views of one main view pager tab and creates that
 * binding by inflation or by binding an existing view. Overloads without a component fetch
 * DataBindingUtil's default and delegate, passing R.layout.main_fragment_tab to the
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
import android.widget.ImageView;
import android.widget.TextView;

import com.qualalix.connect_common.R;

/**
 * Binding for a custom tab of the main view pager: an icon and an optional title.
 */
public abstract class MainFragmentTabBinding extends ViewDataBinding {
  /**
   * Icon view; the binding itself never sets an image, so callers must supply one.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * Receives views already located by the Impl subclass, which passes 0 as the local field count.
   */
  protected MainFragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  /**
   * The view joins root only when attachToRoot is true; otherwise root only shapes its layout
   * parameters.
   */
  @NonNull
  public static MainFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentTabBinding>inflateInternal(inflater, R.layout.main_fragment_tab, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainFragmentTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the tab view.
    return ViewDataBinding.<MainFragmentTabBinding>inflateInternal(inflater, R.layout.main_fragment_tab, null, false, component);
  }

  /**
   * view must be the root of the main_fragment_tab layout.
   */
  public static MainFragmentTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainFragmentTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainFragmentTabBinding)bind(component, view, R.layout.main_fragment_tab);
  }
}
