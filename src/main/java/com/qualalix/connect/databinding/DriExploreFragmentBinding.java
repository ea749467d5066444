/*
 * Gives typed access to the views of the dri_explore_fragment layout and holds two navigation
 * models, one for each menu entry. The constructor keeps in final fields the views a concrete
 * subclass has already found. The two models are set through abstract setters, so the subclass
 * decides how the views are refreshed, and the getters return what was last stored. The static
 * inflate methods create the layout and its binding, and bind wraps a view tree already inflated
 * from that layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.core_sdk.MobileMenuModel;
import com.qualalix.diamondresortsinternational.explore.ExploreButtonLayout;

public abstract class DriExploreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView currentTemperatureTextView;

  /**
   * This is the project's own RecyclerView type imported from the common baseclasses package, not
   * the platform widget, so casts and adapter code must use that type.
   */
  @NonNull
  public final RecyclerView exploreRecyclerView;

  @NonNull
  public final ImageView greetingImageView;

  @NonNull
  public final TextView greetingTextView;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final ExploreButtonLayout mobileMenuItemFirst;

  @NonNull
  public final ExploreButtonLayout mobileMenuItemSecond;

  @NonNull
  public final LinearLayout outerWeatherLayout;

  @NonNull
  public final LinearLayout staticButtonsLayout;

  @NonNull
  public final LinearLayout weatherLayout;

  /**
   * Model for the first menu entry, null until set; the subclass setter stores it here.
   */
  @Bindable
  protected MobileMenuModel.NavigationModel mMobileMenuItemModelFirst;

  /**
   * Model for the second entry, kept apart from the first so each can be set and refreshed on its
   * own.
   */
  @Bindable
  protected MobileMenuModel.NavigationModel mMobileMenuItemModelSecond;

  protected DriExploreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, TextView currentTemperatureTextView,
      RecyclerView exploreRecyclerView, ImageView greetingImageView, TextView greetingTextView,
      RelativeLayout layout, ExploreButtonLayout mobileMenuItemFirst,
      ExploreButtonLayout mobileMenuItemSecond, LinearLayout outerWeatherLayout,
      LinearLayout staticButtonsLayout, LinearLayout weatherLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.currentTemperatureTextView = currentTemperatureTextView;
    this.exploreRecyclerView = exploreRecyclerView;
    this.greetingImageView = greetingImageView;
    this.greetingTextView = greetingTextView;
    this.layout = layout;
    this.mobileMenuItemFirst = mobileMenuItemFirst;
    this.mobileMenuItemSecond = mobileMenuItemSecond;
    this.outerWeatherLayout = outerWeatherLayout;
    this.staticButtonsLayout = staticButtonsLayout;
    this.weatherLayout = weatherLayout;
  }

  /**
   * Abstract, so the subclass can mark the matching views for refresh when this model changes.
   */
  public abstract void setMobileMenuItemModelFirst(
      @Nullable MobileMenuModel.NavigationModel mobileMenuItemModelFirst);

  @Nullable
  public MobileMenuModel.NavigationModel getMobileMenuItemModelFirst() {
    return mMobileMenuItemModelFirst;
  }

  public abstract void setMobileMenuItemModelSecond(
      @Nullable MobileMenuModel.NavigationModel mobileMenuItemModelSecond);

  @Nullable
  public MobileMenuModel.NavigationModel getMobileMenuItemModelSecond() {
    return mMobileMenuItemModelSecond;
  }

  /**
   * Uses the default binding component; with attachToRoot false the container only supplies layout
   * parameters and the root is not added to it.
   */
  @NonNull
  public static DriExploreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DriExploreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DriExploreFragmentBinding>inflateInternal(inflater, R.layout.dri_explore_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no layout parameters come from a container.
   */
  @NonNull
  public static DriExploreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DriExploreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DriExploreFragmentBinding>inflateInternal(inflater, R.layout.dri_explore_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from dri_explore_fragment; the lookup uses
   * R.layout.dri_explore_fragment and the result is cast to this type.
   */
  public static DriExploreFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DriExploreFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DriExploreFragmentBinding)bind(component, view, R.layout.dri_explore_fragment);
  }
}
