/*
 * Declares the binding base for the layout special_ui_book_now_view_holder, exposing its root
 * RelativeLayout and one bindable NavigationModel variable. Every inflate and bind overload ends
 * in the data binding library's inflateInternal or bind with that layout id. When the caller gives
 * no binding component, the overload supplies the default one. Subclasses implement
 * setNavigationModel so that storing the model also schedules a view update, while the getter just
 * returns the stored field.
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
import android.widget.RelativeLayout;

import com.qualalix.connect.R;
import com.qualalix.core_sdk.MobileMenuModel;

public abstract class SpecialUiBookNowViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bookNowButton;

  /**
   * Null until setNavigationModel is called; the implementing subclass writes it there and reads
   * it during its binding pass.
   */
  @Bindable
  protected MobileMenuModel.NavigationModel mNavigationModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; bookNowButton is the
   * layout's root view, taken from the subclass's mapped view array.
   */
  protected SpecialUiBookNowViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bookNowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookNowButton = bookNowButton;
  }

  public abstract void setNavigationModel(@Nullable MobileMenuModel.NavigationModel navigationModel);

  @Nullable
  public MobileMenuModel.NavigationModel getNavigationModel() {
    return mNavigationModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static SpecialUiBookNowViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialUiBookNowViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpecialUiBookNowViewHolderBinding>inflateInternal(inflater, R.layout.special_ui_book_now_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static SpecialUiBookNowViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialUiBookNowViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SpecialUiBookNowViewHolderBinding>inflateInternal(inflater, R.layout.special_ui_book_now_view_holder, null, false, component);
  }

  /**
   * The cast assumes view is the root of a special_ui_book_now_view_holder layout.
   */
  public static SpecialUiBookNowViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialUiBookNowViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SpecialUiBookNowViewHolderBinding)bind(component, view, R.layout.special_ui_book_now_view_holder);
  }
}
