/*
 * Binds the request_template_list_fragment layout, exposing the template RecyclerView, an
 * EmptyListView and a bindable EmptyListViewController. Callers get an instance from the inflate
 * or bind factories, all of which resolve to that layout. They supply the controller through
 * setEmptyListViewController.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.customviews.EmptyListView;

public abstract class RequestTemplateListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListView emptyListView;

  @NonNull
  public final RecyclerView requestTemplateRecyclerView;

  /**
   * Returned as is by getEmptyListViewController; null until a controller is set.
   */
  @Bindable
  protected EmptyListView.EmptyListViewController mEmptyListViewController;

  protected RequestTemplateListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyListView emptyListView,
      RecyclerView requestTemplateRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListView = emptyListView;
    this.requestTemplateRecyclerView = requestTemplateRecyclerView;
  }

  /**
   * Abstract, so the concrete class decides how the controller reaches the empty-list view.
   */
  public abstract void setEmptyListViewController(
      @Nullable EmptyListView.EmptyListViewController emptyListViewController);

  @Nullable
  public EmptyListView.EmptyListViewController getEmptyListViewController() {
    return mEmptyListViewController;
  }

  @NonNull
  public static RequestTemplateListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The view is added to root only when attachToRoot is
    // true, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestTemplateListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the request names this layout's resource id.
    return (RequestTemplateListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.request_template_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RequestTemplateListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestTemplateListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attaching, so the root view has no parent layout parameters.
    return (RequestTemplateListFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.request_template_list_fragment, null, false, component);
  }

  public static RequestTemplateListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestTemplateListFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from request_template_list_fragment; the result is cast to this
    // type.
    return (RequestTemplateListFragmentBinding)bind(component, view, R.layout.request_template_list_fragment);
  }
}
