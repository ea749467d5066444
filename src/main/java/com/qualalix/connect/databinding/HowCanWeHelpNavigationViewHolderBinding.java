/*
 * Declares the typed binding for a help navigation row. The icon image, its label and the
 * enclosing RelativeLayout are public final fields, and a bindable NavigationModel holds the menu
 * entry that the subclass displays. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with the how_can_we_help_navigation_view_holder layout
 * and cast the result. The overloads without a component argument use DataBindingUtil's default
 * component.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.core_sdk.MobileMenuModel;

public abstract class HowCanWeHelpNavigationViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView iconTextView;
    /**
     * In the subclass this is the layout's root view, not a child of it.
     */
    @NonNull
    public final RelativeLayout layout;
    @Bindable
    protected MobileMenuModel.NavigationModel mMobileMenu;

    /**
     * The subclass supplies the three views in the order icon, label, layout.
     */
    protected HowCanWeHelpNavigationViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
        , TextView iconTextView
        , RelativeLayout layout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.iconTextView = iconTextView;
        this.layout = layout;
    }
    public abstract void setMobileMenu(@Nullable MobileMenuModel.NavigationModel MobileMenu);
    @Nullable
    public MobileMenuModel.NavigationModel getMobileMenu() {
        return mMobileMenu;
    }

    @NonNull
    public static HowCanWeHelpNavigationViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The boolean decides whether the inflated row is added to root or only takes layout
        // parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HowCanWeHelpNavigationViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HowCanWeHelpNavigationViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.how_can_we_help_navigation_view_holder, root, attachToRoot, component);
    }
    @NonNull
    public static HowCanWeHelpNavigationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HowCanWeHelpNavigationViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the row goes.
        return (HowCanWeHelpNavigationViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.how_can_we_help_navigation_view_holder, null, false, component);
    }
    @NonNull
    public static HowCanWeHelpNavigationViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HowCanWeHelpNavigationViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from how_can_we_help_navigation_view_holder.
        return (HowCanWeHelpNavigationViewHolderBinding)bind(component, view, R.layout.how_can_we_help_navigation_view_holder);
    }
}
