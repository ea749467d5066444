/*
 * Declares the binding type for one brand navigation button: a LinearLayout and an icon, plus a
 * MobileMenuModel.NavigationModel held for a subclass to render. The static factories inflate or
 * bind the brand_view_holder layout through the data binding library and cast the result, using
 * the default binding component when none is given.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.qualalix.connect.R;
import com.qualalix.core_sdk.MobileMenuModel;

public abstract class BrandViewHolderBinding extends android.databinding.ViewDataBinding {
    // variables
    @Bindable
    protected MobileMenuModel.NavigationModel mMobileMenu;

    // views
    @NonNull
    public final android.widget.LinearLayout buttonStackButton;
    @NonNull
    public final android.widget.ImageView icon;

    /**
     * Stores the two views passed in and forwards the component, root and local field count to the
     * superclass.
     */
    protected BrandViewHolderBinding(@Nullable java.lang.Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , @NonNull android.widget.LinearLayout buttonStackButton
        , @NonNull android.widget.ImageView icon
    ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonStackButton = buttonStackButton;
        this.icon = icon;
    }

    /**
     * Implementations store the model in mMobileMenu, which getMobileMenu returns; it is null
     * until first set.
     */
    public abstract void setMobileMenu(@Nullable MobileMenuModel.NavigationModel mobileMenu);

    public MobileMenuModel.NavigationModel getMobileMenu() {
        return mMobileMenu;
    }

    /**
     * attachToRoot with a non-null root adds the inflated view to that parent.
     */
    public static BrandViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrandViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (BrandViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.brand_view_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BrandViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrandViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent, so the caller attaches the returned view.
        return (BrandViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.brand_view_holder, null, false, bindingComponent);
    }

    public static BrandViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrandViewHolderBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The cast expects the view's binding to belong to the brand_view_holder layout.
        return (BrandViewHolderBinding)bind(bindingComponent, view, R.layout.brand_view_holder);
    }

}
