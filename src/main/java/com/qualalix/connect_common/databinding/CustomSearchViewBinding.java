/*
 * Gives typed access to the custom_search_view tree, whose one named child is a CustomSearchView
 * held in searchView. The inflate overloads resolve to ViewDataBinding.inflateInternal with
 * R.layout.custom_search_view, and the bind overloads cast the base class bind for that same id.
 * Overloads that take no component use DataBindingUtil.getDefaultComponent().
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
import com.qualalix.connect_common.customviews.customsearchview.CustomSearchView;

/**
 * Binding for a frame holding one CustomSearchView.
 */
public abstract class CustomSearchViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomSearchView searchView;

  /**
   * Receives the search view already found by the subclass; this class only stores it.
   */
  protected CustomSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchView = searchView;
  }

  @NonNull
  public static CustomSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated frame to root right away; false only uses root for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomSearchViewBinding>inflateInternal(inflater, R.layout.custom_search_view, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the frame detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false is the only combination allowed when no container
    // exists.
    return ViewDataBinding.<CustomSearchViewBinding>inflateInternal(inflater, R.layout.custom_search_view, null, false, component);
  }

  /**
   * Suits a view that is already inflated, such as a fragment's root.
   */
  public static CustomSearchViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomSearchViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the custom_search_view layout id, so the view should come from that layout.
    return (CustomSearchViewBinding)bind(component, view, R.layout.custom_search_view);
  }
}
