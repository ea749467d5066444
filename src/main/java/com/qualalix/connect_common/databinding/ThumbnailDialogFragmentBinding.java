/*
 * Declares the typed handle for the thumbnail_dialog_fragment layout: a ViewPager of thumbnails
 * and a dismiss button, as public final views with no bindable variables. The factories either
 * inflate the layout or bind an existing view, always through the ViewDataBinding helpers with
 * this layout's id. The forms without a component argument supply DataBindingUtil's default
 * component.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.ViewPager;

/**
 * Binding for the thumbnail pager dialog with its dismiss button.
 */
public abstract class ThumbnailDialogFragmentBinding extends ViewDataBinding {
  /**
   * Dismiss button; no listener is set on it in this class.
   */
  @NonNull
  public final ImageButton thumbnailDismissButton;

  /**
   * The pager type is the ViewPager imported from the baseclasses package.
   */
  @NonNull
  public final ViewPager thumbnailViewPager;

  /**
   * Assigns both views once; the fields are final, so they cannot be swapped later.
   */
  protected ThumbnailDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton thumbnailDismissButton,
      ViewPager thumbnailViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailDismissButton = thumbnailDismissButton;
    this.thumbnailViewPager = thumbnailViewPager;
  }

  @NonNull
  public static ThumbnailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves attaching the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThumbnailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThumbnailDialogFragmentBinding>inflateInternal(inflater, R.layout.thumbnail_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ThumbnailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ThumbnailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThumbnailDialogFragmentBinding>inflateInternal(inflater, R.layout.thumbnail_dialog_fragment, null, false, component);
  }

  public static ThumbnailDialogFragmentBinding bind(@NonNull View view) {
    // Reuses a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThumbnailDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ThumbnailDialogFragmentBinding)bind(component, view, R.layout.thumbnail_dialog_fragment);
  }
}
