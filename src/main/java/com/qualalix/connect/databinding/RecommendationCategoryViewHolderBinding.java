/*
 * Declares the typed views and the category variable of the recommendation_category_view_holder
 * layout, plus static factories that inflate or bind that layout. The concrete subclass implements
 * setRecommendationCategory, which stores into mRecommendationCategory and schedules a rebind;
 * getRecommendationCategory only reads that field. Each overload without a component argument
 * passes DataBindingUtil.getDefaultComponent() to its sibling. As a result, every inflate path
 * ends in inflateInternal, and every bind path ends in the base bind, with the same layout id.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.qualalix_recommendations.RecommendationCategoryModel;

public abstract class RecommendationCategoryViewHolderBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RelativeLayout categoryLayout;

  @NonNull
  public final TextView categoryTextView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final RecyclerView recommendationRecyclerView;

  // variables
  @Bindable
  protected RecommendationCategoryModel mRecommendationCategory;

  /**
   * Views arrive already located by the subclass; _localFieldCount is the number of observable
   * fields the base class tracks for change callbacks.
   */
  protected RecommendationCategoryViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout categoryLayout, TextView categoryTextView,
      RelativeLayout layout, ImageView moreImage, RecyclerView recommendationRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryLayout = categoryLayout;
    this.categoryTextView = categoryTextView;
    this.layout = layout;
    this.moreImage = moreImage;
    this.recommendationRecyclerView = recommendationRecyclerView;
  }
  /**
   * Implementations must also mark the binding dirty and request a rebind, since storing the field
   * alone never refreshes the views.
   */
  public abstract void setRecommendationCategory(@Nullable RecommendationCategoryModel recommendationCategory);

  @Nullable
  public RecommendationCategoryModel getRecommendationCategory() {
    return mRecommendationCategory;
  }

  @NonNull
  public static RecommendationCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the new view is added to root; a null root leaves it detached and
    // unparented whatever the flag says.
    return ViewDataBinding.<RecommendationCategoryViewHolderBinding>inflateInternal(inflater, R.layout.recommendation_category_view_holder, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecommendationCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the view is created detached, without parent layout
    // params.
    return ViewDataBinding.<RecommendationCategoryViewHolderBinding>inflateInternal(inflater, R.layout.recommendation_category_view_holder, null, false, bindingComponent);
  }

  @NonNull
  public static RecommendationCategoryViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationCategoryViewHolderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of a recommendation_category_view_holder layout for the result to
    // have this type; the cast fails otherwise.
    return (RecommendationCategoryViewHolderBinding)bind(bindingComponent, view, R.layout.recommendation_category_view_holder);
  }
}
