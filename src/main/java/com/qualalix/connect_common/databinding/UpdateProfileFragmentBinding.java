/*
 * Declares the typed view holder for the update_profile_fragment layout. It exposes the four
 * profile EditTexts and the bound UserAccountModel, while a concrete subclass supplies
 * setCurrentUser and writes the text into the fields. The static inflate methods build a binding
 * from a fresh inflation of that layout, and bind attaches one to a view that is already inflated.
 * Both go through ViewDataBinding, whose result is cast to this type. Overloads that take no
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.qualalix.connect_common.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.qualalix.connect_common.R;
import com.qualalix.qualalix_useraccounts.UserAccountModel;

public abstract class UpdateProfileFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText firstNameEditText;

  @NonNull
  public final EditText lastNameEditText;

  @NonNull
  public final EditText phoneEditText;

  @Bindable
  protected UserAccountModel mCurrentUser;

  protected UpdateProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailEditText, EditText firstNameEditText, EditText lastNameEditText,
      EditText phoneEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.firstNameEditText = firstNameEditText;
    this.lastNameEditText = lastNameEditText;
    this.phoneEditText = phoneEditText;
  }

  /**
   * Implementations store the model and schedule a rebind instead of writing the EditTexts
   * directly.
   */
  public abstract void setCurrentUser(@Nullable UserAccountModel currentUser);

  @Nullable
  public UserAccountModel getCurrentUser() {
    return mCurrentUser;
  }

  @NonNull
  public static UpdateProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (UpdateProfileFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.update_profile_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static UpdateProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return (UpdateProfileFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.update_profile_fragment, null, false, bindingComponent);
  }

  public static UpdateProfileFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateProfileFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding is built for the view.
    return (UpdateProfileFragmentBinding)bind(bindingComponent, view, R.layout.update_profile_fragment);
  }
}
