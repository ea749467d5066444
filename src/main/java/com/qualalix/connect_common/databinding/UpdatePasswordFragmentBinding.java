/*
 * Gives typed access to the change password layout's three password fields and its checkbox. The
 * static inflate and bind methods create the binding for R.layout.update_password_fragment through
 * ViewDataBinding, and the concrete class hands the views to the constructor in a fixed order. The
 * binding exposes no variables, so all interaction goes through these view fields.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.qualalix.connect_common.R;

/**
 * Binding for the change password page: three password fields and a show-password box.
 */
public abstract class UpdatePasswordFragmentBinding extends ViewDataBinding {
  /**
   * Each of the four view fields is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final EditText confirmationEditText;

  @NonNull
  public final EditText currentPasswordEditText;

  @NonNull
  public final EditText newPasswordEditText;

  @NonNull
  public final CheckBox showPasswordCheckbox;

  /**
   * The parameter order is confirmation, current, new, checkbox. The concrete class must pass its
   * collected views in this order, which differs from their index order in the layout.
   */
  protected UpdatePasswordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText confirmationEditText,
      EditText currentPasswordEditText,
      EditText newPasswordEditText,
      CheckBox showPasswordCheckbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmationEditText = confirmationEditText;
    this.currentPasswordEditText = currentPasswordEditText;
    this.newPasswordEditText = newPasswordEditText;
    this.showPasswordCheckbox = showPasswordCheckbox;
  }

  @NonNull
  public static UpdatePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; every inflate overload ends in
    // inflateInternal with the update_password_fragment layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdatePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UpdatePasswordFragmentBinding>inflateInternal(inflater, R.layout.update_password_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static UpdatePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UpdatePasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UpdatePasswordFragmentBinding>inflateInternal(inflater, R.layout.update_password_fragment, null, false, component);
  }

  public static UpdatePasswordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdatePasswordFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an update_password_fragment layout for the lookup and cast to
    // work.
    return (UpdatePasswordFragmentBinding)bind(component, view, R.layout.update_password_fragment);
  }
}
