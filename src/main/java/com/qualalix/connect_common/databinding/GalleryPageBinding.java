/*
 * Gives typed access to the image and text views of the gallery_page layout and holds the click
 * listener variable that the subclass applies to the layout. Callers get an instance from one of
 * the static inflate or bind methods, and each of these has the data binding library build the
 * concrete subclass for R.layout.gallery_page. The overloads without a component argument pass
 * DataBindingUtil's default component. The views are fixed at construction, while the listener is
 * set later through setClickListener and read back through getClickListener.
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
import android.widget.TextView;

import com.qualalix.connect_common.R;

/**
 * Binding for one gallery page: an image, a title and a click listener for the page.
 */
public abstract class GalleryPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @Bindable
  protected View.OnClickListener mClickListener;

  protected GalleryPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * Implementations store the listener, mark it dirty and schedule a rebind, so the view picks it
   * up on a later pass rather than at once; null is accepted.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the last value passed to setClickListener, or null before any call, even when the
    // pending rebind has not yet reached the view.
    return mClickListener;
  }

  @NonNull
  public static GalleryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot behaves as in LayoutInflater: with true the page is added to root, and root
    // supplies layout params in either case.
    return ViewDataBinding.<GalleryPageBinding>inflateInternal(inflater, R.layout.gallery_page, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the page comes back detached and without parent layout params.
    return ViewDataBinding.<GalleryPageBinding>inflateInternal(inflater, R.layout.gallery_page, null, false, component);
  }

  /**
   * view must already be the root of an inflated gallery_page layout, or the cast result will not
   * match.
   */
  public static GalleryPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (GalleryPageBinding)bind(component, view, R.layout.gallery_page);
  }
}
