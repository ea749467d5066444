/*
 * Declares the typed binding for the more_website_view_holder layout: public references to the
 * root RelativeLayout, the viewSite TextView and the websiteLayout LinearLayout, plus one bindable
 * MoreModel. The static inflate and bind factories pass that layout id to the data-binding
 * library, and overloads without a component use the default one. The subclass implements
 * setMoreModel to store the model and refresh the label text.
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

import com.qualalix.connect.R;
import com.qualalix.qualalix_places.MoreModel;

public abstract class MoreWebsiteViewHolderBinding extends ViewDataBinding {

    /**
     * These three are final and set only in the constructor, so they refer to the views found at
     * binding time.
     */
    @NonNull
    public final android.widget.RelativeLayout layout;
    @NonNull
    public final android.widget.TextView viewSite;
    @NonNull
    public final android.widget.LinearLayout websiteLayout;


    /**
     * Written by the subclass's setMoreModel; null until then.
     */
    @Bindable
    protected MoreModel mMoreModel;

    /**
     * Parameter order is layout, viewSite, websiteLayout; subclasses must pass views in this
     * order, since the casts decide which view lands in which field.
     */
    protected MoreWebsiteViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RelativeLayout layout, android.widget.TextView viewSite, android.widget.LinearLayout websiteLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.viewSite = viewSite;
        this.websiteLayout = websiteLayout;
    }

    public abstract void setMoreModel(@Nullable MoreModel moreModel);

    /**
     * Returns null before any model is set.
     */
    @Nullable
    public MoreModel getMoreModel() {
        return mMoreModel;
    }

    @NonNull
    public static MoreWebsiteViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static MoreWebsiteViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding for more_website_view_holder.
        return (MoreWebsiteViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.more_website_view_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MoreWebsiteViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return (MoreWebsiteViewHolderBinding) inflate( inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static MoreWebsiteViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MoreWebsiteViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.more_website_view_holder, null, false, bindingComponent);
    }

    @NonNull
    public static MoreWebsiteViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoreWebsiteViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is passed explicitly, so the view must come from more_website_view_holder.
        return (MoreWebsiteViewHolderBinding)bind(bindingComponent, view, R.layout.more_website_view_holder);
    }

}
