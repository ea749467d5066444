/*
 * Binds the request_template_bool_view_holder layout to a RequestTemplateOptionModel and exposes
 * its Switch and header TextView as fields. Callers get an instance from the inflate or bind
 * factories, each of which resolves to that layout resource. They then pass in a model through
 * setRequestOptionsModel, and the concrete subclass decides how that model reaches the views.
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
import android.widget.Switch;
import android.widget.TextView;

import com.qualalix.connect_common.R;
import com.qualalix.qualalix_requests.RequestTemplateModel;

public abstract class RequestTemplateBoolViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final Switch boolOptionSwitch;

  @NonNull
  public final TextView spinnerOptionHeader;

  /**
   * Holds the model last passed to setRequestOptionsModel. getRequestOptionsModel returns it
   * unchanged, and it may be null.
   */
  @Bindable
  protected RequestTemplateModel.RequestTemplateOptionModel mRequestOptionsModel;

  protected RequestTemplateBoolViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Switch boolOptionSwitch, TextView spinnerOptionHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boolOptionSwitch = boolOptionSwitch;
    this.spinnerOptionHeader = spinnerOptionHeader;
  }

  /**
   * Left to the subclass, which stores the model, marks the header dirty and schedules a rebind.
   */
  public abstract void setRequestOptionsModel(
      @Nullable RequestTemplateModel.RequestTemplateOptionModel requestOptionsModel);

  @Nullable
  public RequestTemplateModel.RequestTemplateOptionModel getRequestOptionsModel() {
    return mRequestOptionsModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated view is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static RequestTemplateBoolViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestTemplateBoolViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal is asked for this layout's resource id.
    return (RequestTemplateBoolViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.request_template_bool_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static RequestTemplateBoolViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestTemplateBoolViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the new root view is detached and has no parent layout parameters.
    return (RequestTemplateBoolViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.request_template_bool_view_holder, null, false, component);
  }

  public static RequestTemplateBoolViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestTemplateBoolViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout; the result is cast to this type.
    return (RequestTemplateBoolViewHolderBinding)bind(component, view, R.layout.request_template_bool_view_holder);
  }
}
