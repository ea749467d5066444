/*
 * Binds the request_template_fragment layout to a RequestTemplateModel, a Calendar and a
 * needs-validation flag. It exposes the title views, the scroll view, the request image and the
 * included options binding as fields. Instances come from the inflate or bind factories, which all
 * resolve to that layout. The subclass decides which of the three variables reach the views.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect_common.R;
import com.qualalix.qualalix_requests.RequestTemplateModel;

import java.util.Calendar;

public abstract class RequestTemplateFragmentBinding extends ViewDataBinding {
  /**
   * Binding of the included options layout, owned by this binding so that its rebinds and
   * lifecycle owner follow this one's.
   */
  @NonNull
  public final RequestTemplateOptionsLayoutBinding options;

  @NonNull
  public final ImageView requestImageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Stored by setCalendar and returned by getCalendar; no view in the shown subclass reads it.
   */
  @Bindable
  protected Calendar mCalendar;

  /**
   * Stays false until setNeedsValidation is called.
   */
  @Bindable
  protected boolean mNeedsValidation;

  /**
   * The model whose image path the subclass loads into requestImageView; it may be null.
   */
  @Bindable
  protected RequestTemplateModel mRequestTemplateModel;

  protected RequestTemplateFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RequestTemplateOptionsLayoutBinding options, ImageView requestImageView,
      NestedScrollView scrollView, LinearLayout titleLayout, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.options = options;
    this.requestImageView = requestImageView;
    this.scrollView = scrollView;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
  }

  /**
   * The three setters are abstract, so the subclass chooses which ones mark bindings dirty. In the
   * shown subclass, setRequestTemplateModel is the only one that does.
   */
  public abstract void setCalendar(@Nullable Calendar calendar);

  @Nullable
  public Calendar getCalendar() {
    return mCalendar;
  }

  public abstract void setNeedsValidation(boolean needsValidation);

  public boolean getNeedsValidation() {
    return mNeedsValidation;
  }

  public abstract void setRequestTemplateModel(
      @Nullable RequestTemplateModel requestTemplateModel);

  @Nullable
  public RequestTemplateModel getRequestTemplateModel() {
    return mRequestTemplateModel;
  }

  @NonNull
  public static RequestTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The new view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RequestTemplateFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.request_template_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RequestTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestTemplateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (RequestTemplateFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.request_template_fragment, null, false, component);
  }

  public static RequestTemplateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestTemplateFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from request_template_fragment; the result is cast to this type.
    return (RequestTemplateFragmentBinding)bind(component, view, R.layout.request_template_fragment);
  }
}
