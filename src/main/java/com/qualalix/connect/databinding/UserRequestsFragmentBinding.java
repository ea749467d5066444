/*
 * Gives typed access to the single container view of one layout and offers static factories that
 * inflate the layout or bind an existing view. All overloads reach ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.user_requests_fragment, and the subclass registered for
 * that id locates the container. No variables are declared, so the binding only supplies the view.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qualalix.connect.R;

/**
 * Binding for R.layout.user_requests_fragment: a container that UserRequestsFragment fills with the
 * request list.
 */
public abstract class UserRequestsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout containerView;

    /**
     * The container comes from the subclass; _localFieldCount passes on unchanged.
     */
    protected UserRequestsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout containerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerView = containerView;
    }

    /**
     * Uses the default component. With attachToRoot true the inflated root is also added to root.
     */
    @NonNull
    public static UserRequestsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserRequestsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserRequestsFragmentBinding>inflateInternal(inflater, R.layout.user_requests_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent or attachment.
     */
    @NonNull
    public static UserRequestsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserRequestsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserRequestsFragmentBinding>inflateInternal(inflater, R.layout.user_requests_fragment, null, false, component);
    }

    /**
     * The view must have been inflated from user_requests_fragment for the cast to hold.
     */
    public static UserRequestsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserRequestsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserRequestsFragmentBinding)bind(component, view, R.layout.user_requests_fragment);
    }
}
