/*
 * Gives typed access to the e-mail and password fields of the internal testing credential dialog
 * layout. It also creates that binding, either by inflating the layout or by attaching to a view
 * that is already inflated. Each overload without a component argument fetches DataBindingUtil's
 * default component and hands it to the matching overload that takes one. Those overloads pass
 * R.layout.internal_testing_credential_dialog_fragment to the ViewDataBinding helpers, which
 * return the concrete binding object.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.qualalix.connect_common.R;

/**
 * Binding for the internal testing sign-in dialog: e-mail and password fields.
 */
public abstract class InternalTestingCredentialDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText passwordEditText;

  /**
   * Stores views that were already located in the layout. The Impl subclass passes 0 as the local
   * field count because it observes no fields.
   */
  protected InternalTestingCredentialDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText emailEditText,
      EditText passwordEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailEditText = emailEditText;
    this.passwordEditText = passwordEditText;
  }

  /**
   * root supplies layout parameters for the inflated view, and the view is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static InternalTestingCredentialDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalTestingCredentialDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InternalTestingCredentialDialogFragmentBinding>inflateInternal(inflater, R.layout.internal_testing_credential_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InternalTestingCredentialDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalTestingCredentialDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view without parent layout
    // parameters.
    return ViewDataBinding.<InternalTestingCredentialDialogFragmentBinding>inflateInternal(inflater, R.layout.internal_testing_credential_dialog_fragment, null, false, component);
  }

  /**
   * view must be the root of the credential dialog layout.
   */
  public static InternalTestingCredentialDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalTestingCredentialDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (InternalTestingCredentialDialogFragmentBinding)bind(component, view, R.layout.internal_testing_credential_dialog_fragment);
  }
}
