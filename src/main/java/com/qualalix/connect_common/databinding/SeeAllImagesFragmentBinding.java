/*
 * Declares the typed handle for the see_all_images_fragment layout: the add-image button and the
 * image grid as public final views, plus one bindable controller variable. The controller reaches
 * mController only through the subclass's setController, which also schedules a rebind, while
 * getController here simply returns it. Static inflate and bind factories route through
 * DataBindingUtil's default component to the ViewDataBinding helpers with this layout's id.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.requests.ImageCaptureController;

/**
 * Binding for the grid of a request's images with the add-image button.
 */
public abstract class SeeAllImagesFragmentBinding extends ViewDataBinding {
  /**
   * Button whose background tint the implementation sets from the app's primary color.
   */
  @NonNull
  public final FloatingActionButton addImageFAB;

  @NonNull
  public final RecyclerView seeAllImagesRecyclerView;

  /**
   * Holds whatever the last setController call passed, or null before any call; read back by
   * getController.
   */
  @Bindable
  protected ImageCaptureController mController;

  protected SeeAllImagesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton addImageFAB,
      RecyclerView seeAllImagesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addImageFAB = addImageFAB;
    this.seeAllImagesRecyclerView = seeAllImagesRecyclerView;
  }

  /**
   * Abstract so the implementation can flag the change and schedule a rebind as well as store the
   * value.
   */
  public abstract void setController(@Nullable ImageCaptureController controller);

  @Nullable
  public ImageCaptureController getController() {
    return mController;
  }

  @NonNull
  public static SeeAllImagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeeAllImagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeeAllImagesFragmentBinding>inflateInternal(inflater, R.layout.see_all_images_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SeeAllImagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeeAllImagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeeAllImagesFragmentBinding>inflateInternal(inflater, R.layout.see_all_images_fragment, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from see_all_images_fragment rather than inflating a new
   * one.
   */
  public static SeeAllImagesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeeAllImagesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (SeeAllImagesFragmentBinding)bind(component, view, R.layout.see_all_images_fragment);
  }
}
