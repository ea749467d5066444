/*
 * Gives typed access to the TextView of the search_list_view_holder layout, along with the
 * factories that create the binding. There are no bindable variables, so nothing in the binding
 * sets the row's text. Overloads without a component use DataBindingUtil's default one, and the
 * others pass the layout id to ViewDataBinding to inflate or bind.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.connect_common.R;

/**
 * Binding for one row of a search list.
 */
public abstract class SearchListViewHolderBinding extends ViewDataBinding {
  /**
   * Set once from the mapped view tree; callers write the row text through this reference.
   */
  @NonNull
  public final TextView itemTextView;

  protected SearchListViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTextView = itemTextView;
  }

  @NonNull
  public static SearchListViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchListViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the row is sized by root's layout params without being added to it.
    return ViewDataBinding.<SearchListViewHolderBinding>inflateInternal(inflater, R.layout.search_list_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SearchListViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchListViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root.
    return ViewDataBinding.<SearchListViewHolderBinding>inflateInternal(inflater, R.layout.search_list_view_holder, null, false, component);
  }

  public static SearchListViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchListViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (SearchListViewHolderBinding)bind(component, view, R.layout.search_list_view_holder);
  }
}
