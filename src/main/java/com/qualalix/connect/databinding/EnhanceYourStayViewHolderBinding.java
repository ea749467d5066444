/*
 * Gives typed access to the enhance_your_stay_view_holder layout, a menu item container and its
 * title, and holds one navigation model set through an abstract setter that a subclass implements.
 * The static inflate methods create the layout with its binding, and bind wraps a view tree
 * already inflated from it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.core_sdk.MobileMenuModel;

public abstract class EnhanceYourStayViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout driExploreMenuItem;

  @NonNull
  public final TextView titleTextView;

  /**
   * Null until setMobileMenu is called; getMobileMenu returns it unchanged.
   */
  @Bindable
  protected MobileMenuModel.NavigationModel mMobileMenu;

  protected EnhanceYourStayViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout driExploreMenuItem, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driExploreMenuItem = driExploreMenuItem;
    this.titleTextView = titleTextView;
  }

  public abstract void setMobileMenu(@Nullable MobileMenuModel.NavigationModel mobileMenu);

  @Nullable
  public MobileMenuModel.NavigationModel getMobileMenu() {
    return mMobileMenu;
  }

  /**
   * Uses the default binding component; with attachToRoot false the parent only supplies layout
   * parameters and the returned root is not added to it.
   */
  @NonNull
  public static EnhanceYourStayViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnhanceYourStayViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnhanceYourStayViewHolderBinding>inflateInternal(inflater, R.layout.enhance_your_stay_view_holder, root, attachToRoot, component);
  }

  /**
   * With no parent, the root gets no layout parameters until it is added to a container.
   */
  @NonNull
  public static EnhanceYourStayViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnhanceYourStayViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnhanceYourStayViewHolderBinding>inflateInternal(inflater, R.layout.enhance_your_stay_view_holder, null, false, component);
  }

  /**
   * Wraps a view already inflated from enhance_your_stay_view_holder; the lookup uses that layout
   * id and the result is cast to this type.
   */
  public static EnhanceYourStayViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnhanceYourStayViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EnhanceYourStayViewHolderBinding)bind(component, view, R.layout.enhance_your_stay_view_holder);
  }
}
