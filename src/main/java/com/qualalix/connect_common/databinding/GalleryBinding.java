/*
 * Gives typed access to the gallery tree, exposing the GalleryPager that holds the pages and the
 * GalleryIndicator that shows position dots. The inflate overloads pass R.layout.gallery to
 * ViewDataBinding.inflateInternal, and the bind overloads cast the base class bind result for that
 * id. Overloads with no component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.customviews.gallery.GalleryIndicator;
import com.qualalix.connect_common.customviews.gallery.GalleryPager;

/**
 * Binding for the gallery: a pager of pages and a dot indicator.
 */
public abstract class GalleryBinding extends ViewDataBinding {
  @NonNull
  public final GalleryIndicator indicator;

  @NonNull
  public final GalleryPager pager;

  /**
   * Takes the indicator before the pager, and GalleryBindingImpl passes its slots in that order.
   */
  protected GalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GalleryIndicator indicator,
      GalleryPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.pager = pager;
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends layout parameters only; the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call here ends at inflateInternal with the gallery layout id.
    return ViewDataBinding.<GalleryBinding>inflateInternal(inflater, R.layout.gallery, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the null-parent overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The gallery root is returned detached and without container layout parameters.
    return ViewDataBinding.<GalleryBinding>inflateInternal(inflater, R.layout.gallery, null, false, component);
  }

  public static GalleryBinding bind(@NonNull View view) {
    // Wraps a gallery tree that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from R.layout.gallery.
    return (GalleryBinding)bind(component, view, R.layout.gallery);
  }
}
