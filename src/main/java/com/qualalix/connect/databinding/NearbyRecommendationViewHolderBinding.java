/*
 * Holds view handles and two bindable variables, a recommendation and a category, for one
 * nearby-recommendation row layout. Callers set the variables through the abstract setters. The
 * subclass implements those setters and writes the protected fields, and the getters simply return
 * those fields. The static inflate and bind overloads obtain an instance for
 * R.layout.nearby_recommendation_view_holder, using the default binding component when none is
 * given.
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
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.qualalix_recommendations.RecommendationCategoryModel;
import com.qualalix.qualalix_recommendations.RecommendationModel;

public abstract class NearbyRecommendationViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView milesTextView;

  @NonNull
  public final TextView nearbyCategoryTextView;

  @NonNull
  public final ImageView nearbyImageView;

  @NonNull
  public final TextView nearbyTextView;

  /**
   * Written only by the subclass setter and read back by getRecommendation and by the subclass
   * when it binds views.
   */
  @Bindable
  protected RecommendationModel mRecommendation;

  /**
   * Written by the subclass setCategory and returned by getCategory.
   */
  @Bindable
  protected RecommendationCategoryModel mCategory;

  /**
   * Argument order is layout, miles text, category text, image and name text; the subclass passes
   * its views in exactly this order.
   */
  protected NearbyRecommendationViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, TextView milesTextView,
      TextView nearbyCategoryTextView, ImageView nearbyImageView, TextView nearbyTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.milesTextView = milesTextView;
    this.nearbyCategoryTextView = nearbyCategoryTextView;
    this.nearbyImageView = nearbyImageView;
    this.nearbyTextView = nearbyTextView;
  }

  /**
   * Abstract so the subclass can decide what else happens on assignment, such as setting dirty
   * bits and requesting a rebind.
   */
  public abstract void setRecommendation(@Nullable RecommendationModel recommendation);

  @Nullable
  public RecommendationModel getRecommendation() {
    // Returns the last value set, possibly null, even if the views have not yet been rebound to
    // it.
    return mRecommendation;
  }

  public abstract void setCategory(@Nullable RecommendationCategoryModel category);

  @Nullable
  public RecommendationCategoryModel getCategory() {
    return mCategory;
  }

  @NonNull
  public static NearbyRecommendationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NearbyRecommendationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this row layout, passing root and attachToRoot to inflateInternal unchanged.
    return ViewDataBinding.<NearbyRecommendationViewHolderBinding>inflateInternal(inflater, R.layout.nearby_recommendation_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static NearbyRecommendationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated row is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NearbyRecommendationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The detached result suits a list row, whose root view the caller places itself.
    return ViewDataBinding.<NearbyRecommendationViewHolderBinding>inflateInternal(inflater, R.layout.nearby_recommendation_view_holder, null, false, component);
  }

  @NonNull
  public static NearbyRecommendationViewHolderBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NearbyRecommendationViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind's result is cast to this type, so the view must come from this row layout.
    return (NearbyRecommendationViewHolderBinding)bind(component, view, R.layout.nearby_recommendation_view_holder);
  }
}
