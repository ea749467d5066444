/*
 * Declares the gallery layout's view references, its childFeature variable and the static
 * factories for child_feature_image_gallery_fragment. Callers inflate or bind through the
 * factories, which forward to the data binding library. The default component is used unless one
 * is given. Callers then supply a FeatureModel through setChildFeature, whose behaviour the
 * concrete subclass defines, and getChildFeature returns whatever that setter last stored.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.ViewPager;
import com.qualalix.qualalix_features.FeatureModel;

public abstract class ChildFeatureImageGalleryFragmentBinding extends ViewDataBinding {
  public final ImageButton ChildthumbnailDismissButton;

  public final ViewPager ChildthumbnailViewPager;

  public final RelativeLayout thumbnailViewPagerLayout;

  @Bindable
  protected FeatureModel mChildFeature;

  protected ChildFeatureImageGalleryFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton ChildthumbnailDismissButton, ViewPager ChildthumbnailViewPager,
      RelativeLayout thumbnailViewPagerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ChildthumbnailDismissButton = ChildthumbnailDismissButton;
    this.ChildthumbnailViewPager = ChildthumbnailViewPager;
    this.thumbnailViewPagerLayout = thumbnailViewPagerLayout;
  }

  /**
   * The subclass implements this and decides whether setting the feature schedules a rebind.
   */
  public abstract void setChildFeature(FeatureModel childFeature);

  /**
   * Returns null until a feature has been set.
   */
  public FeatureModel getChildFeature() {
    return mChildFeature;
  }

  public static ChildFeatureImageGalleryFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildFeatureImageGalleryFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ChildFeatureImageGalleryFragmentBinding>inflateInternal(inflater, R.layout.child_feature_image_gallery_fragment, root, attachToRoot, component);
  }

  public static ChildFeatureImageGalleryFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildFeatureImageGalleryFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates without a parent, so layout parameters from a container are not applied.
    return ViewDataBinding.<ChildFeatureImageGalleryFragmentBinding>inflateInternal(inflater, R.layout.child_feature_image_gallery_fragment, null, false, component);
  }

  public static ChildFeatureImageGalleryFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildFeatureImageGalleryFragmentBinding bind(View view,
      Object component) {
    return (ChildFeatureImageGalleryFragmentBinding)bind(component, view, R.layout.child_feature_image_gallery_fragment);
  }
}
