/*
 * Creates bindings for the menu_section_view_holder layout and holds the MenuSectionModel shown in
 * it. Unlike the item row, it exposes no view fields; the subclass keeps its views privately and
 * fills them from the model. The overloads without a component pass DataBindingUtil's default
 * component to the ones that take one. setMenuSection is left to the subclass, which stores the
 * model for getMenuSection to return.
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

import com.qualalix.connect.R;
import com.qualalix.qualalix_menus.MenuSectionModel;

public abstract class MenuSectionViewHolderBinding extends ViewDataBinding {
  /**
   * Stays null until setMenuSection is called on the subclass.
   */
  @Bindable
  protected MenuSectionModel mMenuSection;

  /**
   * No views are passed up, because none of this layout's views are public fields.
   */
  protected MenuSectionViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMenuSection(@Nullable MenuSectionModel menuSection);

  @Nullable
  public MenuSectionModel getMenuSection() {
    return mMenuSection;
  }

  @NonNull
  public static MenuSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<MenuSectionViewHolderBinding>inflateInternal(inflater, R.layout.menu_section_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static MenuSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MenuSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view must be attached by the caller.
    return ViewDataBinding.<MenuSectionViewHolderBinding>inflateInternal(inflater, R.layout.menu_section_view_holder, null, false, component);
  }

  public static MenuSectionViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MenuSectionViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout, with the cast to this binding type.
    return (MenuSectionViewHolderBinding)bind(component, view, R.layout.menu_section_view_holder);
  }
}
