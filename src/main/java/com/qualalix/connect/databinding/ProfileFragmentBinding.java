/*
 * Declares the binding type for the profile_fragment layout. It exposes eleven views as public
 * final fields and holds two bindable variables, a user model and a links controller, with getters
 * and abstract setters. The subclass constructor passes the views in parameter order and each
 * field is assigned once. The static inflate and bind overloads create a binding or attach one to
 * an existing view. The short forms pass DataBindingUtil's default component to the deprecated
 * forms that take a component explicitly.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.view.View;

public abstract class ProfileFragmentBinding extends android.databinding.ViewDataBinding {
    // views
    public final android.widget.ImageView defaultProfileImage;
    public final android.view.View extraDivider;
    public final android.widget.TextView notSignedInHeading;
    public final android.widget.LinearLayout notSignedInLayout;
    public final android.widget.TextView notSignedInMarketingMessage;
    public final com.qualalix.connect_common.baseclasses.RecyclerView profileActionRecyclerView;
    public final com.qualalix.connect_common.baseclasses.RecyclerView profileLinksRecyclerView;
    public final android.widget.RelativeLayout signInLayout;
    public final android.widget.TextView signOutButton;
    public final android.widget.LinearLayout signedInLayout;
    public final android.widget.TextView userProfileName;
    // variables
    @Bindable
    protected com.qualalix.qualalix_useraccounts.UserAccountModel mUserModel;
    @Bindable
    protected com.qualalix.connect_common.useraccount.UserAccountLinks mController;

    public com.qualalix.qualalix_useraccounts.UserAccountModel getUserModel() {
        return mUserModel;
    }
    public com.qualalix.connect_common.useraccount.UserAccountLinks getController() {
        return mController;
    }
    /**
     * Abstract so that the implementation decides whether a new value marks flags and schedules a
     * rebind.
     */
    public abstract void setUserModel(com.qualalix.qualalix_useraccounts.UserAccountModel userModel);
    public abstract void setController(com.qualalix.connect_common.useraccount.UserAccountLinks controller);
    /**
     * _localFieldCount is forwarded to the superclass, which uses it as the number of observed
     * fields.
     */
    protected ProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView defaultProfileImage
        , android.view.View extraDivider
        , android.widget.TextView notSignedInHeading
        , android.widget.LinearLayout notSignedInLayout
        , android.widget.TextView notSignedInMarketingMessage
        , com.qualalix.connect_common.baseclasses.RecyclerView profileActionRecyclerView
        , com.qualalix.connect_common.baseclasses.RecyclerView profileLinksRecyclerView
        , android.widget.RelativeLayout signInLayout
        , android.widget.TextView signOutButton
        , android.widget.LinearLayout signedInLayout
        , android.widget.TextView userProfileName
    ) {
        // The superclass is initialised before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.defaultProfileImage = defaultProfileImage;
        this.extraDivider = extraDivider;
        this.notSignedInHeading = notSignedInHeading;
        this.notSignedInLayout = notSignedInLayout;
        this.notSignedInMarketingMessage = notSignedInMarketingMessage;
        this.profileActionRecyclerView = profileActionRecyclerView;
        this.profileLinksRecyclerView = profileLinksRecyclerView;
        this.signInLayout = signInLayout;
        this.signOutButton = signOutButton;
        this.signedInLayout = signedInLayout;
        this.userProfileName = userProfileName;
    }

    public static ProfileFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component for bindings that are built without an explicit one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true the view is added to root; otherwise root only supplies layout
        // parameters.
        return (ProfileFragmentBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.qualalix.connect.R.layout.profile_fragment, root, attachToRoot, bindingComponent);
    }
    public static ProfileFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileFragmentBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Passes null and false, so the view comes back without a parent.
        return (ProfileFragmentBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.qualalix.connect.R.layout.profile_fragment, null, false, bindingComponent);
    }
    public static ProfileFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileFragmentBinding bind(android.view.View view, Object bindingComponent) {
        // The cast assumes the view was inflated from profile_fragment.
        return (ProfileFragmentBinding)bind(bindingComponent, view, com.qualalix.connect.R.layout.profile_fragment);
    }
}
