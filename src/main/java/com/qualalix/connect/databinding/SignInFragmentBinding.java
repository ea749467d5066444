/*
 * Exposes the sign-in screen's title image and its three text views (guest link, create-account
 * and login buttons) as typed fields, and offers static factories for the sign_in_fragment layout.
 * The inflate and bind overloads without a component use DataBindingUtil's default one and forward
 * to the deprecated overloads, which inflate or bind by layout id and cast. No variables are
 * declared, so all styling comes from the subclass's binding pass.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualalix.connect.R;

public abstract class SignInFragmentBinding extends ViewDataBinding {
    public final TextView continueAsGuestTextView;
    public final TextView createAccountButton;
    public final TextView loginButton;
    public final ImageView titleImageView;

    /**
     * The four views arrive already located by the subclass; the constructor only keeps them.
     */
    protected SignInFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView continueAsGuestTextView
        , TextView createAccountButton
        , TextView loginButton
        , ImageView titleImageView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueAsGuestTextView = continueAsGuestTextView;
        this.createAccountButton = createAccountButton;
        this.loginButton = loginButton;
        this.titleImageView = titleImageView;
    }
    public static SignInFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignInFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root gives layout params, and attachToRoot lets the caller choose whether the view is
        // added now.
        return (SignInFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sign_in_fragment, root, attachToRoot, bindingComponent);
    }
    public static SignInFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignInFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Without a parent, no container layout params are applied.
        return (SignInFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.sign_in_fragment, null, false, bindingComponent);
    }
    public static SignInFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignInFragmentBinding bind(View view, Object bindingComponent) {
        return (SignInFragmentBinding)bind(bindingComponent, view, R.layout.sign_in_fragment);
    }
}
