/*
 * Exposes the interests text view and the options list of one layout and offers static inflate and
 * bind factories for it. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id, and the subclass picked for that id locates the
 * two views. No variables are declared, so callers fill the list themselves through
 * userOptionRecyclerView.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;

/**
 * Binding for R.layout.user_profile_options_fragment: an interests hint (shown for the interests page)
 * above the list of profile options.
 */
public abstract class UserProfileOptionsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView interestsTextView;
    /**
     * Typed as the project's RecyclerView from connect_common.baseclasses.
     */
    @NonNull
    public final RecyclerView userOptionRecyclerView;

    /**
     * Takes views the subclass has found and passes the observable field count on to
     * ViewDataBinding.
     */
    protected UserProfileOptionsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView interestsTextView
        , RecyclerView userOptionRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.interestsTextView = interestsTextView;
        this.userOptionRecyclerView = userOptionRecyclerView;
    }

    /**
     * Uses the default component. With attachToRoot true the result is also added to root.
     */
    @NonNull
    public static UserProfileOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component variant that the three-argument overload calls.
     */
    @NonNull
    @Deprecated
    public static UserProfileOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserProfileOptionsFragmentBinding>inflateInternal(inflater, R.layout.user_profile_options_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static UserProfileOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserProfileOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserProfileOptionsFragmentBinding>inflateInternal(inflater, R.layout.user_profile_options_fragment, null, false, component);
    }

    /**
     * Binds a view already inflated from user_profile_options_fragment. The cast assumes it is the
     * binding made for that layout.
     */
    public static UserProfileOptionsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserProfileOptionsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserProfileOptionsFragmentBinding)bind(component, view, R.layout.user_profile_options_fragment);
    }
}
