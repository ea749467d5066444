/*
 * Gives typed access to the single image view of the image_load_view_holder layout. There are no
 * binding variables, so callers load the image straight into the public field. The static inflate
 * and bind methods have the data binding library build the concrete subclass for
 * R.layout.image_load_view_holder, with DataBindingUtil's default component when none is passed.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qualalix.connect_common.R;

/**
 * Binding for a row that shows one loaded image.
 */
public abstract class ImageLoadViewHolderBinding extends ViewDataBinding {
  /**
   * Assigned once at construction; this binding never sets its content.
   */
  @NonNull
  public final ImageView imageView;

  protected ImageLoadViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  @NonNull
  public static ImageLoadViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; it is needed only to attach the view or to supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageLoadViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root at once; otherwise root only shapes its
    // layout params.
    return ViewDataBinding.<ImageLoadViewHolderBinding>inflateInternal(inflater, R.layout.image_load_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ImageLoadViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageLoadViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row built without parent layout params.
    return ViewDataBinding.<ImageLoadViewHolderBinding>inflateInternal(inflater, R.layout.image_load_view_holder, null, false, component);
  }

  /**
   * view must already be the root of an inflated image_load_view_holder layout, and the result is
   * cast to this type.
   */
  public static ImageLoadViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageLoadViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageLoadViewHolderBinding)bind(component, view, R.layout.image_load_view_holder);
  }
}
