/*
 * Declares the recommendation view-holder binding: an image view, a LinearLayout and a text view,
 * the recommendation variable, and static factories for the recommendation_view_holder layout. A
 * concrete subclass must implement setRecommendation, and getRecommendation only reads
 * mRecommendation. Overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * their siblings, so inflating ends in inflateInternal and binding ends in the base bind with that
 * layout id.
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
import com.qualalix.qualalix_recommendations.RecommendationListModel;

public abstract class RecommendationViewHolderBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textView;

  // variables
  @Bindable
  protected RecommendationListModel mRecommendation;

  /**
   * The three views arrive already located; _localFieldCount is how many observable fields the
   * base class tracks.
   */
  protected RecommendationViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, LinearLayout layout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.layout = layout;
    this.textView = textView;
  }
  /**
   * Storing the value is not enough: an implementation must also request a rebind before the views
   * change.
   */
  public abstract void setRecommendation(@Nullable RecommendationListModel recommendation);

  @Nullable
  public RecommendationListModel getRecommendation() {
    return mRecommendation;
  }

  @NonNull
  public static RecommendationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null if none was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the view to root; with a null root it stays detached.
    return ViewDataBinding.<RecommendationViewHolderBinding>inflateInternal(inflater, R.layout.recommendation_view_holder, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RecommendationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false: the view is returned detached.
    return ViewDataBinding.<RecommendationViewHolderBinding>inflateInternal(inflater, R.layout.recommendation_view_holder, null, false, bindingComponent);
  }

  @NonNull
  public static RecommendationViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendationViewHolderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Works only on the root of a recommendation_view_holder layout; any other view makes the cast
    // fail.
    return (RecommendationViewHolderBinding)bind(bindingComponent, view, R.layout.recommendation_view_holder);
  }
}
