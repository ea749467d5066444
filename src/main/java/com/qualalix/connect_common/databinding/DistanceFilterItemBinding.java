/*
 * Declares the binding for the distance filter item layout, which exposes its
 * filterDistanceTextView and has no bindable variables. The static inflate and bind methods load
 * or attach distance_filter_item and return the subclass the data binding library selects.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.connect_common.R;

public abstract class DistanceFilterItemBinding extends ViewDataBinding {
  public final TextView filterDistanceTextView;

  /**
   * The subclass finds the text view in the inflated layout and passes it in.
   */
  protected DistanceFilterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView filterDistanceTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterDistanceTextView = filterDistanceTextView;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated view is added to
   * root.
   */
  public static DistanceFilterItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DistanceFilterItemBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DistanceFilterItemBinding>inflateInternal(inflater, R.layout.distance_filter_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, so the caller must add the root view.
   */
  public static DistanceFilterItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DistanceFilterItemBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DistanceFilterItemBinding>inflateInternal(inflater, R.layout.distance_filter_item, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating one.
   */
  public static DistanceFilterItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from distance_filter_item.
   */
  @Deprecated
  public static DistanceFilterItemBinding bind(View view, Object component) {
    return (DistanceFilterItemBinding)bind(component, view, R.layout.distance_filter_item);
  }
}
