/*
 * Gives typed access to the LinearLayout and TextView of the menu_subsection_view_holder layout
 * and holds the MenuSectionModel bound to it. A concrete subclass must supply setMenuSectionModel,
 * and getMenuSectionModel reads back the stored mMenuSectionModel. The inflate overloads create
 * the layout, either attached to a parent or free. The bind overloads wrap a view that already
 * holds the layout. In both cases, the overloads without a component pass DataBindingUtil's
 * default component on.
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
import com.qualalix.qualalix_menus.MenuSectionModel;

public abstract class MenuSubsectionViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView menuItemSubSectionTextView;

  /**
   * The bound variable is named menuSectionModel, unlike menuSection in the section row, even
   * though both hold a MenuSectionModel. It stays null unless set, and getMenuSectionModel returns
   * it as is.
   */
  @Bindable
  protected MenuSectionModel mMenuSectionModel;

  /**
   * The layout and text view arrive from the subclass, already found in the inflated view, and are
   * stored for direct access.
   */
  protected MenuSubsectionViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, TextView menuItemSubSectionTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.menuItemSubSectionTextView = menuItemSubSectionTextView;
  }

  /**
   * Abstract: the concrete binding decides how storing the model refreshes the views.
   */
  public abstract void setMenuSectionModel(@Nullable MenuSectionModel menuSectionModel);

  @Nullable
  public MenuSectionModel getMenuSectionModel() {
    return mMenuSectionModel;
  }

  @NonNull
  public static MenuSubsectionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuSubsectionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaching it only when attachToRoot is
    // true, and returns the binding cast to this type.
    return ViewDataBinding.<MenuSubsectionViewHolderBinding>inflateInternal(inflater, R.layout.menu_subsection_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static MenuSubsectionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuSubsectionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<MenuSubsectionViewHolderBinding>inflateInternal(inflater, R.layout.menu_subsection_view_holder, null, false, component);
  }

  public static MenuSubsectionViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuSubsectionViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from menu_subsection_view_holder, using the given component,
    // and casts the result to this type.
    return (MenuSubsectionViewHolderBinding)bind(component, view, R.layout.menu_subsection_view_holder);
  }
}
