/*
 * Declares the typed binding for the property_page_explore_view_holder layout. It exposes the
 * layout's root LinearLayout and title TextView and holds one bindable NavigationModel. Static
 * inflate and bind factories delegate to ViewDataBinding, which returns the concrete
 * PropertyPageExploreViewHolderBindingImpl. Callers then pass a model through
 * setMobileMenuItemModel, and the subclass writes its fields into the views on the next rebind.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.core_sdk.MobileMenuModel;

public abstract class PropertyPageExploreViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout driExploreMenuItem;
    @NonNull
    public final TextView titleTextView;
    /**
     * Read by getMobileMenuItemModel and written only through the subclass setter; it stays null
     * until a model is set.
     */
    @Bindable
    protected MobileMenuModel.NavigationModel mMobileMenuItemModel;

    /**
     * The views arrive already resolved from the inflated layout, so the public final fields are
     * non-null for the binding's lifetime.
     */
    protected PropertyPageExploreViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout driExploreMenuItem, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.driExploreMenuItem = driExploreMenuItem;
        this.titleTextView = titleTextView;
    }

    /**
     * Implementations store the model and schedule a rebind; null is accepted and binds null text
     * and a null image path.
     */
    public abstract void setMobileMenuItemModel(@Nullable MobileMenuModel.NavigationModel mobileMenuItemModel);

    @Nullable
    public MobileMenuModel.NavigationModel getMobileMenuItemModel() {
        return mMobileMenuItemModel;
    }

    /**
     * Inflates the layout under root using the default binding component; with attachToRoot false,
     * root only supplies layout params.
     */
    @NonNull
    public static PropertyPageExploreViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same inflation with an explicit component; the cast holds because inflateInternal returns
     * the binding for property_page_explore_view_holder.
     */
    @NonNull
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static PropertyPageExploreViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (PropertyPageExploreViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.property_page_explore_view_holder, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent, so no parent-derived layout params are applied to the root
     * LinearLayout.
     */
    @NonNull
    public static PropertyPageExploreViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static PropertyPageExploreViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (PropertyPageExploreViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.property_page_explore_view_holder, null, false, _bindingComponent);
    }

    /**
     * Attaches a binding to a view already inflated from property_page_explore_view_holder, using
     * the default binding component.
     */
    @NonNull
    public static PropertyPageExploreViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static PropertyPageExploreViewHolderBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (PropertyPageExploreViewHolderBinding)bind(_bindingComponent, view, R.layout.property_page_explore_view_holder);
    }
}
