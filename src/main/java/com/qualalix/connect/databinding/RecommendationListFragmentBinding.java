/*
 * Declares the recommendation list fragment binding, exposing its one RecyclerView, plus static
 * factories for the recommendation_list_fragment layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their siblings. All inflate paths end in
 * inflateInternal and all bind paths end in the base bind with that layout id, and the concrete
 * subclass supplies the binding logic.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;

public abstract class RecommendationListFragmentBinding extends ViewDataBinding {
  // views
  @NonNull
  public final RecyclerView recommendationRecyclerView;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the view comes in
   * already located.
   */
  protected RecommendationListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recommendationRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendationRecyclerView = recommendationRecyclerView;
  }

  @NonNull
  public static RecommendationListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the view to root; with a null root nothing is attached.
    return ViewDataBinding.<RecommendationListFragmentBinding>inflateInternal(inflater, R.layout.recommendation_list_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecommendationListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false: the view is built detached, without parent layout params.
    return ViewDataBinding.<RecommendationListFragmentBinding>inflateInternal(inflater, R.layout.recommendation_list_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static RecommendationListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationListFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Valid only for a view whose layout is recommendation_list_fragment; otherwise the cast
    // fails.
    return (RecommendationListFragmentBinding)bind(bindingComponent, view, R.layout.recommendation_list_fragment);
  }
}
