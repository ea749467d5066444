/*
 * Declares the recommendation list view-holder binding: one image view, the recommendation
 * variable, and static factories for the recommendation_list_view_holder layout. The concrete
 * subclass implements setRecommendation, which stores into mRecommendation and schedules a rebind,
 * while getRecommendation only reads that field. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on. Every inflate therefore goes through inflateInternal
 * and every bind through the base bind with that layout id.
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

import com.qualalix.connect.R;
import com.qualalix.qualalix_recommendations.RecommendationListModel;

public abstract class RecommendationListViewHolderBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView recommendationImageView;

  // variables
  @Bindable
  protected RecommendationListModel mRecommendation;

  /**
   * The image view arrives already located; _localFieldCount is how many observable fields the
   * base class watches.
   */
  protected RecommendationListViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView recommendationImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendationImageView = recommendationImageView;
  }
  /**
   * Implementations must mark the binding dirty and request a rebind as well as store the value,
   * or the views keep showing the old recommendation.
   */
  public abstract void setRecommendation(@Nullable RecommendationListModel recommendation);

  @Nullable
  public RecommendationListModel getRecommendation() {
    return mRecommendation;
  }

  @NonNull
  public static RecommendationListViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationListViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the new view to root; a null root leaves it detached.
    return ViewDataBinding.<RecommendationListViewHolderBinding>inflateInternal(inflater, R.layout.recommendation_list_view_holder, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecommendationListViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationListViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false, so the view comes back detached.
    return ViewDataBinding.<RecommendationListViewHolderBinding>inflateInternal(inflater, R.layout.recommendation_list_view_holder, null, false, bindingComponent);
  }

  @NonNull
  public static RecommendationListViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationListViewHolderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a recommendation_list_view_holder layout for the cast to
    // succeed.
    return (RecommendationListViewHolderBinding)bind(bindingComponent, view, R.layout.recommendation_list_view_holder);
  }
}
