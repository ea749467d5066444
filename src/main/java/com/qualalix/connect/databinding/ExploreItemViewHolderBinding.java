/*
 * Typed handle for the explore_item_view_holder layout, exposing the root ExploreButtonLayout and
 * the title TextView. It also holds two bindable values: an int background colour and a
 * MobileMenuModel.NavigationModel for the menu item. The setters are abstract, and the subclass
 * applies the model to the views. The inflate overloads build views and binding through
 * ViewDataBinding.inflateInternal, with parent, attach flag and component optional, and bind
 * attaches to a view already inflated from that layout.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.core_sdk.MobileMenuModel;
import com.qualalix.diamondresortsinternational.explore.ExploreButtonLayout;

public abstract class ExploreItemViewHolderBinding extends ViewDataBinding {
  public final ExploreButtonLayout driExploreMenuItem;

  public final TextView titleTextView;

  /**
   * Returned as-is by getBackgroundColor, and stored by the subclass setter.
   */
  @Bindable
  protected int mBackgroundColor;

  /**
   * May be null. The subclass reads its theme and display name only when it is not, and otherwise
   * passes null on to both views.
   */
  @Bindable
  protected MobileMenuModel.NavigationModel mMobileMenuItemModel;

  protected ExploreItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExploreButtonLayout driExploreMenuItem, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driExploreMenuItem = driExploreMenuItem;
    this.titleTextView = titleTextView;
  }

  public abstract void setBackgroundColor(int backgroundColor);

  public int getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setMobileMenuItemModel(
      MobileMenuModel.NavigationModel mobileMenuItemModel);

  public MobileMenuModel.NavigationModel getMobileMenuItemModel() {
    return mMobileMenuItemModel;
  }

  /**
   * With a parent and attachToRoot false, the row takes that parent's layout parameters while
   * staying unattached.
   */
  public static ExploreItemViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreItemViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ExploreItemViewHolderBinding>inflateInternal(inflater, R.layout.explore_item_view_holder, root, attachToRoot, component);
  }

  public static ExploreItemViewHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreItemViewHolderBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflating with no parent gives the root ExploreButtonLayout no container layout parameters.
    return ViewDataBinding.<ExploreItemViewHolderBinding>inflateInternal(inflater, R.layout.explore_item_view_holder, null, false, component);
  }

  public static ExploreItemViewHolderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreItemViewHolderBinding bind(View view, Object component) {
    // The view must come from explore_item_view_holder, because the binding is resolved for that
    // layout id and then cast.
    return (ExploreItemViewHolderBinding)bind(component, view, R.layout.explore_item_view_holder);
  }
}
