/*
 * Declares the DateTimePickerControllerLayout and the bindable option model for the
 * request_template_option_date_and_time_view_holder layout, plus factories that create the binding
 * from a LayoutInflater or from an existing view. The model is set only through the abstract
 * setter, which the subclass uses to mark the binding dirty and ask for a rebind; the getter
 * returns the stored field. Overloads without a component fall back to DataBindingUtil's default
 * component.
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
import com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout;
import com.qualalix.qualalix_requests.RequestTemplateModel;

/**
 * Binding for a date and time option row; the picker's heading is the option name.
 */
public abstract class RequestTemplateOptionDateAndTimeViewHolderBinding extends ViewDataBinding {
  /**
   * Exposed so callers can work with the picker directly; the binding drives only its heading from
   * the model.
   */
  @NonNull
  public final DateTimePickerControllerLayout dateTimeController;

  @Bindable
  protected RequestTemplateModel.RequestTemplateOptionModel mRequestOptionsModel;

  protected RequestTemplateOptionDateAndTimeViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DateTimePickerControllerLayout dateTimeController) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTimeController = dateTimeController;
  }

  /**
   * Implementations store the model and schedule a rebind, so the picker heading follows the
   * model.
   */
  public abstract void setRequestOptionsModel(@Nullable RequestTemplateModel.RequestTemplateOptionModel requestOptionsModel);

  @Nullable
  public RequestTemplateModel.RequestTemplateOptionModel getRequestOptionsModel() {
    // Returns the last model set, or null if none was set.
    return mRequestOptionsModel;
  }

  @NonNull
  public static RequestTemplateOptionDateAndTimeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestTemplateOptionDateAndTimeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding, which inflates the layout and returns the binding;
    // with attachToRoot false the row is not added to root.
    return ViewDataBinding.<RequestTemplateOptionDateAndTimeViewHolderBinding>inflateInternal(inflater, R.layout.request_template_option_date_and_time_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static RequestTemplateOptionDateAndTimeViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestTemplateOptionDateAndTimeViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<RequestTemplateOptionDateAndTimeViewHolderBinding>inflateInternal(inflater, R.layout.request_template_option_date_and_time_view_holder, null, false, component);
  }

  public static RequestTemplateOptionDateAndTimeViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestTemplateOptionDateAndTimeViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (RequestTemplateOptionDateAndTimeViewHolderBinding)bind(component, view, R.layout.request_template_option_date_and_time_view_holder);
  }
}
