/*
 * Declares the binding for the postcard view holder layout, holding its root LinearLayout and the
 * AspectRatioImageView inside it as final fields. Each static inflate or bind overload ends in one
 * ViewDataBinding call with the postcard_view_holder layout id. The shorter forms supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class PostcardViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final com.qualalix.connect_common.customviews.AspectRatioImageView postcardImageView;

    protected PostcardViewHolderBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout layout, com.qualalix.connect_common.customviews.AspectRatioImageView postcardImageView) {
        // localFieldCount is the number of observable fields ViewDataBinding may watch;
        // PostcardViewHolderBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.layout = layout;
        this.postcardImageView = postcardImageView;
    }

    //Inflate
    @NonNull
    public static PostcardViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostcardViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the inflated root is returned detached, and LayoutInflater gives it no
        // layout params from a parent.
        return (PostcardViewHolderBinding) ViewDataBinding.inflateInternal(inflater, com.qualalix.connect.R.layout.postcard_view_holder, null, false, bindingComponent);
    }

    //Inflate
    @NonNull
    public static PostcardViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostcardViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated layout is also added to
        // root.
        return (PostcardViewHolderBinding) ViewDataBinding.inflateInternal(inflater, com.qualalix.connect.R.layout.postcard_view_holder, root, attachToRoot, bindingComponent);
    }

    //Bind View
    public static PostcardViewHolderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PostcardViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks which binding class is built for view, and the result is then cast
        // to this type.
        return (PostcardViewHolderBinding)bind(bindingComponent, view, com.qualalix.connect.R.layout.postcard_view_holder);
    }

}
