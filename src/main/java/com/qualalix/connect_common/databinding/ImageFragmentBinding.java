/*
 * Gives typed access to the image and page text view of the image_fragment layout. With no binding
 * variables, the caller fills both views directly. The static inflate and bind methods have the
 * data binding library create the concrete subclass for R.layout.image_fragment. The overloads
 * without a component argument pass DataBindingUtil's default component.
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
import android.widget.TextView;

import com.qualalix.connect_common.R;

/**
 * Binding for one page of the image pager: the image and its page counter.
 */
public abstract class ImageFragmentBinding extends ViewDataBinding {
  /**
   * Set once at construction and never reassigned; this binding puts no content in it.
   */
  @NonNull
  public final ImageView mapImage;

  /**
   * No binding expression writes this text, so the caller sets the page label itself.
   */
  @NonNull
  public final TextView mapPageTextview;

  protected ImageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mapImage,
      TextView mapPageTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapImage = mapImage;
    this.mapPageTextview = mapPageTextview;
  }

  @NonNull
  public static ImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; it is used only to attach the page or to supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the returned page is not yet part of root's hierarchy.
    return ViewDataBinding.<ImageFragmentBinding>inflateInternal(inflater, R.layout.image_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the page detached, built without parent layout params.
    return ViewDataBinding.<ImageFragmentBinding>inflateInternal(inflater, R.layout.image_fragment, null, false, component);
  }

  /**
   * view must already be the root of an inflated image_fragment layout, and the result is cast to
   * this type.
   */
  public static ImageFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageFragmentBinding)bind(component, view, R.layout.image_fragment);
  }
}
