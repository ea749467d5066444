/*
 * Declares the binding for the postcard frame view holder layout, with its image view and the
 * RelativeLayout that holds it as final fields set once by the constructor. Each static inflate or
 * bind overload ends in one call into ViewDataBinding with the postcard_frame_view_holder layout
 * id. The overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class PostcardFrameViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final com.qualalix.connect_common.customviews.AspectRatioImageView gridImageView;
    @NonNull
    public final android.widget.RelativeLayout imageRelativeView;

    protected PostcardFrameViewHolderBinding(Object bindingComponent, View root, int localFieldCount, com.qualalix.connect_common.customviews.AspectRatioImageView gridImageView, android.widget.RelativeLayout imageRelativeView) {
        // localFieldCount is the number of observable fields ViewDataBinding may watch;
        // PostcardFrameViewHolderBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.gridImageView = gridImageView;
        this.imageRelativeView = imageRelativeView;
    }

    //Inflate
    @NonNull
    public static PostcardFrameViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Falls through to the deprecated overload with the default component, which stays null
        // unless one was registered with DataBindingUtil.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostcardFrameViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root comes back detached, and
        // LayoutInflater builds no layout params for it from a parent.
        return (PostcardFrameViewHolderBinding) ViewDataBinding.inflateInternal(inflater, com.qualalix.connect.R.layout.postcard_frame_view_holder, null, false, bindingComponent);
    }

    //Inflate
    @NonNull
    public static PostcardFrameViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostcardFrameViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated layout is also added to
        // root.
        return (PostcardFrameViewHolderBinding) ViewDataBinding.inflateInternal(inflater, com.qualalix.connect.R.layout.postcard_frame_view_holder, root, attachToRoot, bindingComponent);
    }

    //Bind View
    public static PostcardFrameViewHolderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PostcardFrameViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks which binding class is built for view, and the cast narrows the
        // result to this type.
        return (PostcardFrameViewHolderBinding)bind(bindingComponent, view, com.qualalix.connect.R.layout.postcard_frame_view_holder);
    }

}
