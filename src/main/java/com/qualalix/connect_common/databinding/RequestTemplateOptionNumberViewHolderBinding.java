/*
 * Declares the edit text, the input layout and the bindable option model for the
 * request_template_option_number_view_holder layout, along with the factories that inflate or bind
 * it. The subclass drives only the input layout's hint from the model, and binds nothing to the
 * edit text. The model is written only through the abstract setter, which marks the binding dirty
 * and schedules a rebind. Short overloads supply DataBindingUtil's default component, and long
 * ones pass the layout id to ViewDataBinding.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;
import com.qualalix.qualalix_requests.RequestTemplateModel;

/**
 * Binding for a numeric option row: an input layout whose hint is the option name, and its edit text.
 */
public abstract class RequestTemplateOptionNumberViewHolderBinding extends ViewDataBinding {
  /**
   * The binding writes nothing to this view, so its text is whatever the user or other code puts
   * there.
   */
  @NonNull
  public final TextInputEditText numberOptionEditText;

  /**
   * Its hint carries the option name, with a trailing asterisk when the option is required.
   */
  @NonNull
  public final TextInputLayout optionInputLayout;

  /**
   * Null until setRequestOptionsModel runs.
   */
  @Bindable
  protected RequestTemplateModel.RequestTemplateOptionModel mRequestOptionsModel;

  protected RequestTemplateOptionNumberViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText numberOptionEditText,
      TextInputLayout optionInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numberOptionEditText = numberOptionEditText;
    this.optionInputLayout = optionInputLayout;
  }

  /**
   * Implementations must store the model and request a rebind, or the hint would not follow the
   * model.
   */
  public abstract void setRequestOptionsModel(@Nullable RequestTemplateModel.RequestTemplateOptionModel requestOptionsModel);

  @Nullable
  public RequestTemplateModel.RequestTemplateOptionModel getRequestOptionsModel() {
    // Returns the stored model, or null if none was set.
    return mRequestOptionsModel;
  }

  @NonNull
  public static RequestTemplateOptionNumberViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestTemplateOptionNumberViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only sized by root's layout params.
    return ViewDataBinding.<RequestTemplateOptionNumberViewHolderBinding>inflateInternal(inflater, R.layout.request_template_option_number_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static RequestTemplateOptionNumberViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestTemplateOptionNumberViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root.
    return ViewDataBinding.<RequestTemplateOptionNumberViewHolderBinding>inflateInternal(inflater, R.layout.request_template_option_number_view_holder, null, false, component);
  }

  public static RequestTemplateOptionNumberViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestTemplateOptionNumberViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (RequestTemplateOptionNumberViewHolderBinding)bind(component, view, R.layout.request_template_option_number_view_holder);
  }
}
