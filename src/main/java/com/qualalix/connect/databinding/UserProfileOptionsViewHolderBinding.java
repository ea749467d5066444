/*
 * Holds the checkbox handle and the bound option value for one list-row layout, with static
 * factories to inflate or bind that layout. All overloads route to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.user_profile_options_view_holder, and the subclass for
 * that id supplies the checkbox. A row is filled by calling setUserValueModel, which the subclass
 * implements; getUserValueModel returns the last value set.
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
import android.widget.CheckBox;

import com.qualalix.connect.R;
import com.qualalix.qualalix_useraccounts.UserAccountModel;

/**
 * Binding for R.layout.user_profile_options_view_holder: one profile option as a checkbox.
 */
public abstract class UserProfileOptionsViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox optionCheckBox;
    /**
     * Null until setUserValueModel is called, and while it is null the subclass binds null as the
     * label.
     */
    @Bindable
    protected UserAccountModel.UserValueModel mUserValueModel;

    /**
     * Receives the checkbox the subclass has found. _localFieldCount passes to ViewDataBinding
     * unchanged.
     */
    protected UserProfileOptionsViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox optionCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.optionCheckBox = optionCheckBox;
    }

    /**
     * The subclass stores the value and schedules a rebind, so the label changes later and not
     * during this call.
     */
    public abstract void setUserValueModel(@Nullable UserAccountModel.UserValueModel userValueModel);

    @Nullable
    public UserAccountModel.UserValueModel getUserValueModel() {
        return mUserValueModel;
    }

    /**
     * Uses the default component. With attachToRoot true the row is also added to root.
     */
    @NonNull
    public static UserProfileOptionsViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserProfileOptionsViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UserProfileOptionsViewHolderBinding>inflateInternal(inflater, R.layout.user_profile_options_view_holder, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static UserProfileOptionsViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserProfileOptionsViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UserProfileOptionsViewHolderBinding>inflateInternal(inflater, R.layout.user_profile_options_view_holder, null, false, component);
    }

    /**
     * Wraps an already inflated row view. The view must come from this layout for the cast to
     * hold.
     */
    public static UserProfileOptionsViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserProfileOptionsViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (UserProfileOptionsViewHolderBinding)bind(component, view, R.layout.user_profile_options_view_holder);
    }
}
