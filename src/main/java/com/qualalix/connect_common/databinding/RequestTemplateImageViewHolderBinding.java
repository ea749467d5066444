/*
 * Binds the request_template_image_view_holder layout and exposes the add-photo button, the image
 * RecyclerView and the root LinearLayout as fields. It also carries an ImageCaptureController and
 * a RequestTemplateOptionModel as bindable variables. Instances come from the inflate or bind
 * factories, all of which resolve to that layout. The subclass decides whether the two variables
 * reach any view.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.requests.ImageCaptureController;
import com.qualalix.qualalix_requests.RequestTemplateModel;

public abstract class RequestTemplateImageViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addPhotoButton;

  @NonNull
  public final RecyclerView imageRecyclerView;

  /**
   * The layout's root view, which the subclass takes from binding slot 0.
   */
  @NonNull
  public final LinearLayout layout_2;

  /**
   * Returned as is by getController; null until setController is called.
   */
  @Bindable
  protected ImageCaptureController mController;

  /**
   * The option this row stands for, returned by getRequest; it may be null.
   */
  @Bindable
  protected RequestTemplateModel.RequestTemplateOptionModel mRequest;

  protected RequestTemplateImageViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addPhotoButton, RecyclerView imageRecyclerView,
      LinearLayout layout_2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPhotoButton = addPhotoButton;
    this.imageRecyclerView = imageRecyclerView;
    this.layout_2 = layout_2;
  }

  /**
   * Abstract, so the subclass decides how a new controller is applied; the shown subclass only
   * stores it.
   */
  public abstract void setController(@Nullable ImageCaptureController controller);

  @Nullable
  public ImageCaptureController getController() {
    return mController;
  }

  /**
   * Follows the same pattern as setController: the shown subclass stores the option without
   * rebinding.
   */
  public abstract void setRequest(
      @Nullable RequestTemplateModel.RequestTemplateOptionModel request);

  @Nullable
  public RequestTemplateModel.RequestTemplateOptionModel getRequest() {
    return mRequest;
  }

  @NonNull
  public static RequestTemplateImageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The view is added to root only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestTemplateImageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RequestTemplateImageViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.request_template_image_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static RequestTemplateImageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RequestTemplateImageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return (RequestTemplateImageViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.request_template_image_view_holder, null, false, component);
  }

  public static RequestTemplateImageViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestTemplateImageViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from this layout; the result is cast to this type.
    return (RequestTemplateImageViewHolderBinding)bind(component, view, R.layout.request_template_image_view_holder);
  }
}
