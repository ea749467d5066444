/*
 * Data-binding base for the welcome_view_pager_page layout, exposing its header text, image and
 * body text views as public final fields filled by the protected constructor. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, either under a parent or
 * standalone with no parent. The bind overloads wrap a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil's default component to their deprecated
 * counterparts.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualalix.connect.R;

public abstract class WelcomeViewPagerPageBinding extends ViewDataBinding {
    @NonNull
    public final TextView welcomePageHeaderTextView;
    @NonNull
    public final ImageView welcomePageImageView;
    @NonNull
    public final TextView welcomePageTextView;
    /**
     * The local field count and binding component go to ViewDataBinding; the three views are
     * stored exactly as the subclass passes them.
     */
    protected WelcomeViewPagerPageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView welcomePageHeaderTextView, ImageView welcomePageImageView
        , TextView welcomePageTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.welcomePageHeaderTextView = welcomePageHeaderTextView;
        this.welcomePageImageView = welcomePageImageView;
        this.welcomePageTextView = welcomePageTextView;
    }
    @NonNull
    public static WelcomeViewPagerPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WelcomeViewPagerPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Whether the new view is added to root is decided by attachToRoot; root may be null.
        return ViewDataBinding.<WelcomeViewPagerPageBinding>inflateInternal(inflater, R.layout.welcome_view_pager_page, root, attachToRoot, component);
    }
    @NonNull
    public static WelcomeViewPagerPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument overload with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WelcomeViewPagerPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Always inflates with no parent and without attaching, so the caller must add the root
        // view itself.
        return ViewDataBinding.<WelcomeViewPagerPageBinding>inflateInternal(inflater, R.layout.welcome_view_pager_page, null, false, component);
    }
    public static WelcomeViewPagerPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WelcomeViewPagerPageBinding bind(@NonNull View view, @Nullable Object component) {
        // The base-class bind is given this layout's id, and its result is cast to this type.
        return (WelcomeViewPagerPageBinding)bind(component, view, R.layout.welcome_view_pager_page);
    }
}
