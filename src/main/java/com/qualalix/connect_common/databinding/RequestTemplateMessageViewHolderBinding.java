/*
 * Declares the message TextView and the bindable option model for the
 * request_template_message_view_holder layout, together with the inflate and bind factories. The
 * model is written only through the abstract setter, which the implementing class uses to mark the
 * binding dirty and request a rebind; the getter returns the stored field. The shorter factory
 * overloads supply the default binding component, and the longer ones pass the layout id to
 * ViewDataBinding.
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
import android.widget.TextView;

import com.qualalix.connect_common.R;
import com.qualalix.qualalix_requests.RequestTemplateModel;

/**
 * Binding for a request option row that only shows a message.
 */
public abstract class RequestTemplateMessageViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageTextView;

  @Bindable
  protected RequestTemplateModel.RequestTemplateOptionModel mRequestOptionsModel;

  protected RequestTemplateMessageViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTextView = messageTextView;
  }

  /**
   * Implementations must store the model and schedule a rebind; assigning the field directly would
   * leave the views out of date.
   */
  public abstract void setRequestOptionsModel(@Nullable RequestTemplateModel.RequestTemplateOptionModel requestOptionsModel);

  @Nullable
  public RequestTemplateModel.RequestTemplateOptionModel getRequestOptionsModel() {
    // Returns whatever was last set, possibly null; it reads nothing back from the views.
    return mRequestOptionsModel;
  }

  @NonNull
  public static RequestTemplateMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestTemplateMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<RequestTemplateMessageViewHolderBinding>inflateInternal(inflater, R.layout.request_template_message_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static RequestTemplateMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestTemplateMessageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<RequestTemplateMessageViewHolderBinding>inflateInternal(inflater, R.layout.request_template_message_view_holder, null, false, component);
  }

  public static RequestTemplateMessageViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestTemplateMessageViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (RequestTemplateMessageViewHolderBinding)bind(component, view, R.layout.request_template_message_view_holder);
  }
}
