/*
 * Declares the binding type for the brand screen and exposes a gallery, a navigation list and two
 * image views as final fields. It holds no bindable variable. The static factories inflate or bind
 * the brand_fragment layout through the data binding library and cast the result, using the
 * library's default component when none is given.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.qualalix.connect.R;

public abstract class BrandFragmentBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.qualalix.connect_common.customviews.gallery.Gallery brandGallery;
    @NonNull
    public final com.qualalix.connect_common.baseclasses.RecyclerView navigationRecyclerView;
    @NonNull
    public final android.widget.ImageView titleImageView;
    @NonNull
    public final android.widget.ImageView whiteGradientTop;

    /**
     * Assigns the four views found by the subclass, which passes 0 local fields to the superclass.
     */
    protected BrandFragmentBinding(@Nullable java.lang.Object bindingComponent, @NonNull android.view.View root, int localFieldCount
        , @NonNull com.qualalix.connect_common.customviews.gallery.Gallery brandGallery
        , @NonNull com.qualalix.connect_common.baseclasses.RecyclerView navigationRecyclerView
        , @NonNull android.widget.ImageView titleImageView
        , @NonNull android.widget.ImageView whiteGradientTop
    ) {
        super(bindingComponent, root, localFieldCount);
        this.brandGallery = brandGallery;
        this.navigationRecyclerView = navigationRecyclerView;
        this.titleImageView = titleImageView;
        this.whiteGradientTop = whiteGradientTop;
    }

    /**
     * root and attachToRoot reach inflateInternal unchanged, together with the default component.
     */
    public static BrandFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrandFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object bindingComponent) {
        return (BrandFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.brand_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BrandFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BrandFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent, leaving the caller to attach the returned view.
        return (BrandFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.brand_fragment, null, false, bindingComponent);
    }

    public static BrandFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BrandFragmentBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object bindingComponent) {
        // The cast expects the view's binding to belong to the brand_fragment layout.
        return (BrandFragmentBinding)bind(bindingComponent, view, R.layout.brand_fragment);
    }

}
