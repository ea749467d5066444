/*
 * Declares the typed handle for one tile of the see_all_images_view_holder layout: a frame holding
 * the image and a selection marker, exposed as public final views. Two bindable values, the image
 * path and the selected state, are kept here with plain getters. Their setters are left abstract
 * for the implementation, which records the change and schedules a rebind. Static inflate and bind
 * factories use DataBindingUtil's default component and this layout's id.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qualalix.connect_common.R;

/**
 * Binding for one image tile of the see-all grid; isSelected shows the check mark.
 */
public abstract class SeeAllImagesViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Root frame of the tile; the implementation maps it from slot 0.
   */
  @NonNull
  public final FrameLayout layout_2;

  /**
   * Marker that the implementation shows when mIsSelected is true and hides with GONE otherwise.
   */
  @NonNull
  public final ImageView selectedImageView;

  /**
   * Path handed to ImageUtility.LoadImage for imageView; null until setImagePath is called.
   */
  @Bindable
  protected String mImagePath;

  /**
   * Defaults to false, so a fresh tile has its marker hidden after the first pass.
   */
  @Bindable
  protected boolean mIsSelected;

  protected SeeAllImagesViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView,
      FrameLayout layout_2,
      ImageView selectedImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layout_2 = layout_2;
    this.selectedImageView = selectedImageView;
  }

  /**
   * Implementations must flag the change so the next pass reloads the image.
   */
  public abstract void setImagePath(@Nullable String imagePath);

  @Nullable
  public String getImagePath() {
    return mImagePath;
  }

  /**
   * Implementations must flag the change so the next pass updates the marker's visibility.
   */
  public abstract void setIsSelected(boolean isSelected);

  public boolean getIsSelected() {
    return mIsSelected;
  }

  @NonNull
  public static SeeAllImagesViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeeAllImagesViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeeAllImagesViewHolderBinding>inflateInternal(inflater, R.layout.see_all_images_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SeeAllImagesViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against; use the
    // three-argument form when a parent is at hand.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeeAllImagesViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeeAllImagesViewHolderBinding>inflateInternal(inflater, R.layout.see_all_images_view_holder, null, false, component);
  }

  public static SeeAllImagesViewHolderBinding bind(@NonNull View view) {
    // Wraps an existing tile view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeeAllImagesViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (SeeAllImagesViewHolderBinding)bind(component, view, R.layout.see_all_images_view_holder);
  }
}
