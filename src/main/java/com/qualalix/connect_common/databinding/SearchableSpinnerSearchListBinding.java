/*
 * Declares the typed handle for the searchable_spinner_search_list layout: two public view fields,
 * set once in the constructor, and static factories that either inflate the layout or attach to an
 * already inflated view. Each factory without a component argument forwards to its deprecated twin
 * with DataBindingUtil's default component. Those twins pass
 * R.layout.searchable_spinner_search_list to the ViewDataBinding helpers, so the returned object
 * is whatever binding those helpers create for that layout id, cast to this type.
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
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.customviews.customsearchview.CustomSearchView;

/**
 * Binding for the searchable spinner dialog: a search field over the list of choices.
 */
public abstract class SearchableSpinnerSearchListBinding extends ViewDataBinding {
  /**
   * List of choices below the search field; final and assigned once in the constructor.
   */
  @NonNull
  public final RecyclerView selectionRecyclerView;

  @NonNull
  public final CustomSearchView spinnerSearchView;

  /**
   * _localFieldCount is the number of observed fields, passed straight to ViewDataBinding; the
   * views arrive already cast by the implementation.
   */
  protected SearchableSpinnerSearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView selectionRecyclerView,
      CustomSearchView spinnerSearchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectionRecyclerView = selectionRecyclerView;
    this.spinnerSearchView = spinnerSearchView;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and the caller attaches the view.
   */
  @NonNull
  public static SearchableSpinnerSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchableSpinnerSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchableSpinnerSearchListBinding>inflateInternal(inflater, R.layout.searchable_spinner_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static SearchableSpinnerSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchableSpinnerSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchableSpinnerSearchListBinding>inflateInternal(inflater, R.layout.searchable_spinner_search_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from searchable_spinner_search_list instead of inflating a new
   * one; the layout id passed on is fixed to that layout.
   */
  public static SearchableSpinnerSearchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchableSpinnerSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchableSpinnerSearchListBinding)bind(component, view, R.layout.searchable_spinner_search_list);
  }
}
