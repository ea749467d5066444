/*
 * Declares a binding for the affiliates header layout, which has no view handles or variables of
 * its own, and provides static factories to inflate or bind it. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms, which hand
 * R.layout.affiliates_header_view_holder to ViewDataBinding.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;

public abstract class AffiliatesHeaderViewHolderBinding extends ViewDataBinding {
  protected AffiliatesHeaderViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Inflates the header into root, attaching only when attachToRoot is true; the single-argument
   * form uses no parent.
   */
  public static AffiliatesHeaderViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AffiliatesHeaderViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AffiliatesHeaderViewHolderBinding>inflateInternal(inflater, R.layout.affiliates_header_view_holder, root, attachToRoot, component);
  }

  public static AffiliatesHeaderViewHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AffiliatesHeaderViewHolderBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AffiliatesHeaderViewHolderBinding>inflateInternal(inflater, R.layout.affiliates_header_view_holder, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the header layout.
   */
  public static AffiliatesHeaderViewHolderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AffiliatesHeaderViewHolderBinding bind(View view,
      Object component) {
    return (AffiliatesHeaderViewHolderBinding)bind(component, view, R.layout.affiliates_header_view_holder);
  }
}
