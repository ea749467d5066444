/*
 * Exposes the views of the explore navigation row layout, together with one nullable navigation
 * menu model that feeds them. Callers get an instance from an inflate overload, which creates the
 * layout's views, or from bind, which attaches to a view already inflated from the same layout.
 * Both paths go through ViewDataBinding with R.layout.explore_navigation_view_holder and return
 * the concrete subclass. The model goes in through setMobileMenu, which the subclass implements,
 * and comes back out through getMobileMenu.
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

public abstract class ExploreNavigationViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RelativeLayout transLayout;
    @NonNull
    public final TextView transportationText;

    /**
     * Holds the model last passed to setMobileMenu. It may be null, and the subclass writes it
     * directly before it schedules a refresh.
     */
    @Bindable
    protected MobileMenuModel.NavigationModel mMobileMenu;

    /**
     * The three views arrive already resolved from the inflated layout, in the order icon,
     * container, text. Each one is stored once and never reassigned.
     */
    protected ExploreNavigationViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon, RelativeLayout transLayout, TextView transportationText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.transLayout = transLayout;
        this.transportationText = transportationText;
    }

    /**
     * Implementations store the model and schedule the views to refresh. A null model is allowed
     * and clears what the row shows.
     */
    public abstract void setMobileMenu(@Nullable MobileMenuModel.NavigationModel MobileMenu);

    @Nullable
    public MobileMenuModel.NavigationModel getMobileMenu() {
        return mMobileMenu;
    }

    /**
     * Passes the default binding component, so any component set through DataBindingUtil applies
     * to this layout's adapters.
     */
    @NonNull
    public static ExploreNavigationViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExploreNavigationViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ExploreNavigationViewHolderBinding>inflateInternal(inflater, R.layout.explore_navigation_view_holder, root, attachToRoot, component);
    }
    @NonNull
    public static ExploreNavigationViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExploreNavigationViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Works like the four-argument form with no parent and attachToRoot false, so the caller
        // must add the returned root view to a hierarchy itself.
        return ViewDataBinding.<ExploreNavigationViewHolderBinding>inflateInternal(inflater, R.layout.explore_navigation_view_holder, null, false, component);
    }
    /**
     * The view must come from this same layout, because the lookup goes by its layout id.
     */
    public static ExploreNavigationViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExploreNavigationViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (ExploreNavigationViewHolderBinding)bind(component, view, R.layout.explore_navigation_view_holder);
    }
}
