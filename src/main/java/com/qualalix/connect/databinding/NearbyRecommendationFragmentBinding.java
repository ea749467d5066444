/*
 * Holds typed handles to the views of the nearby recommendations screen layout and offers static
 * ways to obtain them. Each inflate overload builds the views from
 * R.layout.nearby_recommendation_fragment through ViewDataBinding.inflateInternal, and bind wraps
 * a view of that layout that is already inflated. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). The five view fields are final and set once in the
 * constructor, so they never change for the life of the binding.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.MapView;
import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.customviews.AspectRatioRelativeLayout;
import com.qualalix.connect_common.customviews.customsearchview.CustomSearchView;

public abstract class NearbyRecommendationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MapView googleMap;

  @NonNull
  public final AspectRatioRelativeLayout mapLayout;

  @NonNull
  public final RecyclerView nearbyRecyclerView;

  @NonNull
  public final FrameLayout searchFrame;

  @NonNull
  public final CustomSearchView searchView;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Each view must already be of its declared
   * type, and the subclass must pass them in this parameter order.
   */
  protected NearbyRecommendationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView googleMap, AspectRatioRelativeLayout mapLayout,
      RecyclerView nearbyRecyclerView, FrameLayout searchFrame, CustomSearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.googleMap = googleMap;
    this.mapLayout = mapLayout;
    this.nearbyRecyclerView = nearbyRecyclerView;
    this.searchFrame = searchFrame;
    this.searchView = searchView;
  }

  @NonNull
  public static NearbyRecommendationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NearbyRecommendationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed to inflateInternal unchanged, together with this layout's
    // resource id.
    return ViewDataBinding.<NearbyRecommendationFragmentBinding>inflateInternal(inflater, R.layout.nearby_recommendation_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static NearbyRecommendationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NearbyRecommendationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view is not attached, and the
    // caller must add it to a parent itself.
    return ViewDataBinding.<NearbyRecommendationFragmentBinding>inflateInternal(inflater, R.layout.nearby_recommendation_fragment, null, false, component);
  }

  @NonNull
  public static NearbyRecommendationFragmentBinding bind(@NonNull View view) {
    // The view passed in should be the root of this layout, since the base bind is asked for this
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static NearbyRecommendationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is cast to this type; a view from
    // another layout would not yield this type.
    return (NearbyRecommendationFragmentBinding)bind(component, view, R.layout.nearby_recommendation_fragment);
  }
}
