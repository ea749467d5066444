/*
 * Gives typed access to the thumbnail page layout. The static inflate and bind methods build an
 * instance for R.layout.thumbnail_image_page through the ViewDataBinding machinery, which returns
 * the concrete subclass. Callers then set imagePath so the image view shows it. The path lives in
 * a protected field that the subclass setter writes and getImagePath reads back.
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

import com.qualalix.connect_common.R;

/**
 * Binding for one page of the thumbnail pager, loading imagePath.
 */
public abstract class ThumbnailImagePageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the views found in the inflated layout, so it stays the
   * same view for the binding's lifetime.
   */
  @NonNull
  public final ImageView thumbnailImageView;

  /**
   * Marked bindable so that property change notifications for imagePath reach observers; the
   * subclass setter stores into it before scheduling a rebind.
   */
  @Bindable
  protected String mImagePath;

  protected ThumbnailImagePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnailImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImageView = thumbnailImageView;
  }

  /**
   * Implementations store the path, mark it dirty and schedule a rebind, so the image is applied
   * on the next binding pass and not during this call.
   */
  public abstract void setImagePath(@Nullable String imagePath);

  @Nullable
  public String getImagePath() {
    return mImagePath;
  }

  @NonNull
  public static ThumbnailImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Without a component argument the default component registered with DataBindingUtil is used;
    // every overload below ends in inflateInternal or bind with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThumbnailImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThumbnailImagePageBinding>inflateInternal(inflater, R.layout.thumbnail_image_page, root, attachToRoot, component);
  }

  @NonNull
  public static ThumbnailImagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThumbnailImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThumbnailImagePageBinding>inflateInternal(inflater, R.layout.thumbnail_image_page, null, false, component);
  }

  public static ThumbnailImagePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThumbnailImagePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by the thumbnail_image_page layout id, so the view must be the root of that
    // layout for the cast to succeed.
    return (ThumbnailImagePageBinding)bind(component, view, R.layout.thumbnail_image_page);
  }
}
