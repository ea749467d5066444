/*
 * Abstract binding for the feature_view_holder layout, exposing its root LinearLayout, a menu icon
 * ImageView and a thumbnail ImageView. It has one bindable input, an AmenityListModel. The
 * abstract setter is implemented to store the model and schedule a rebind. The getter returns the
 * stored field, which is null until a model is set. The static inflate and bind helpers go through
 * ViewDataBinding with R.layout.feature_view_holder, using DataBindingUtil's default component
 * when none is given.
 */
package com.qualalix.connect.databinding;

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

import com.qualalix.connect.R;
import com.qualalix.qualalix_features.AmenityListModel;

public abstract class FeatureViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout featureViewHolderLayout;

  @NonNull
  public final ImageView menuIconImageView;

  @NonNull
  public final ImageView thumbnail;

  /**
   * This is written by the subclass setter and read once per binding pass.
   */
  @Bindable
  protected AmenityListModel mAmenityModel;

  /**
   * featureViewHolderLayout is the layout's root view, not a child.
   */
  protected FeatureViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout featureViewHolderLayout, ImageView menuIconImageView, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.featureViewHolderLayout = featureViewHolderLayout;
    this.menuIconImageView = menuIconImageView;
    this.thumbnail = thumbnail;
  }

  public abstract void setAmenityModel(AmenityListModel amenityModel);

  public AmenityListModel getAmenityModel() {
    return mAmenityModel;
  }

  @NonNull
  public static FeatureViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot go straight through to inflation.
    return ViewDataBinding.<FeatureViewHolderBinding>inflateInternal(inflater, R.layout.feature_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated without a parent and returned unattached.
    return ViewDataBinding.<FeatureViewHolderBinding>inflateInternal(inflater, R.layout.feature_view_holder, null, false, component);
  }

  public static FeatureViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a feature_view_holder layout.
    return (FeatureViewHolderBinding)bind(component, view, R.layout.feature_view_holder);
  }
}
