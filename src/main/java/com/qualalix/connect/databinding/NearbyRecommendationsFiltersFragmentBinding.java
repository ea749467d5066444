/*
 * Holds the two radio groups of the nearby recommendations filter layout and offers static ways to
 * obtain a binding for R.layout.nearby_recommendations_filters_fragment. inflate creates the views
 * from that layout, and bind attaches to views that already exist. The overloads that take no
 * component use DataBindingUtil.getDefaultComponent(). No bindable variables are declared, so the
 * binding only exposes views.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.qualalix.connect.R;

public abstract class NearbyRecommendationsFiltersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup distancesRadioGroup;

  @NonNull
  public final RadioGroup filtersRadioGroup;

  /**
   * The subclass must pass the two radio groups in this order: distances first, then filters.
   */
  protected NearbyRecommendationsFiltersFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup distancesRadioGroup, RadioGroup filtersRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distancesRadioGroup = distancesRadioGroup;
    this.filtersRadioGroup = filtersRadioGroup;
  }

  @NonNull
  public static NearbyRecommendationsFiltersFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so every inflate ends in the same inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NearbyRecommendationsFiltersFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot pass through unchanged with this layout's resource id.
    return ViewDataBinding.<NearbyRecommendationsFiltersFragmentBinding>inflateInternal(inflater, R.layout.nearby_recommendations_filters_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NearbyRecommendationsFiltersFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NearbyRecommendationsFiltersFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view is detached and must be added to
    // a parent by the caller.
    return ViewDataBinding.<NearbyRecommendationsFiltersFragmentBinding>inflateInternal(inflater, R.layout.nearby_recommendations_filters_fragment, null, false, component);
  }

  @NonNull
  public static NearbyRecommendationsFiltersFragmentBinding bind(@NonNull View view) {
    // Binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NearbyRecommendationsFiltersFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind result is cast to this type, so the view must belong to this filter layout.
    return (NearbyRecommendationsFiltersFragmentBinding)bind(component, view, R.layout.nearby_recommendations_filters_fragment);
  }
}
