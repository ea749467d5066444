/*
 * Gives code a typed handle on the login layout. It exposes the two edit fields, the three
 * clickable text views and the nested binding of the included sign-in layout as final fields, all
 * assigned once in the constructor. The layout declares no binding variables. The inflate
 * overloads create the binding from login_fragment, and the bind overloads wrap a view already
 * inflated from it. Each short overload hands DataBindingUtil's default component to its
 * deprecated twin.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.SignInFragmentBinding;

/**
 * Binding for R.layout.login_fragment: email and password fields with the sign-in, forgot-password and
 * create-account buttons, and the included sign-in banner (signInLayout) laid over them.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView createAccountButton;
    @NonNull
    public final EditText emailEditText;
    @NonNull
    public final TextView forgotPasswordButton;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final EditText passwordEditText;
    /**
     * A nested binding rather than a view: callers reach the included layout's views through it.
     * The subclass forwards invalidation, pending checks and the lifecycle owner to it.
     */
    @NonNull
    public final SignInFragmentBinding signInLayout;

    /**
     * The subclass passes 1 for _localFieldCount, which reserves the observed slot used for the
     * included binding.
     */
    protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView createAccountButton
        , EditText emailEditText
        , TextView forgotPasswordButton
        , TextView loginButton
        , EditText passwordEditText
        , SignInFragmentBinding signInLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.createAccountButton = createAccountButton;
        this.emailEditText = emailEditText;
        this.forgotPasswordButton = forgotPasswordButton;
        this.loginButton = loginButton;
        this.passwordEditText = passwordEditText;
        this.signInLayout = signInLayout;
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the new root is added to root as well.
        return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add getRoot() to a container itself.
        return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
    }

    public static LoginFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects view to be the root of a view inflated from login_fragment.
        return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
    }
}
