/*
 * Abstract binding for the postcard layout that exposes its single image view. The static inflate
 * overloads create a new view tree, and the bind overloads attach to one already inflated, both
 * keyed by R.layout.postcard_fragment. The overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads that take one.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.AspectRatioImageView;

/**
 * Binding for R.layout.postcard_fragment: the chosen postcard image, loaded by PostcardFragment.
 */
public abstract class PostcardFragmentBinding extends ViewDataBinding {
    @NonNull
    public final AspectRatioImageView selectedPostcardImageView;

    /**
     * _localFieldCount is the number of observable local fields the concrete subclass tracks; it
     * is handed unchanged to ViewDataBinding.
     */
    protected PostcardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AspectRatioImageView selectedPostcardImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectedPostcardImageView = selectedPostcardImageView;
    }

    @NonNull
    public static PostcardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostcardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params; with true, the inflated view
        // is also added to root.
        return ViewDataBinding.<PostcardFragmentBinding>inflateInternal(inflater, R.layout.postcard_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static PostcardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PostcardFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is created detached and without parent
        // layout params.
        return ViewDataBinding.<PostcardFragmentBinding>inflateInternal(inflater, R.layout.postcard_fragment, null, false, component);
    }

    public static PostcardFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PostcardFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for an existing view under the postcard layout id and
        // casts it to this type.
        return (PostcardFragmentBinding)bind(component, view, R.layout.postcard_fragment);
    }
}
