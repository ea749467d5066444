/*
 * Abstract binding type for a place row. It exposes addressTextView and a bindable PlaceModel that
 * the subclass's setPlaceModel writes, while getPlaceModel returns the stored value. Static
 * inflate overloads inflate R.layout.place_view_holder through ViewDataBinding.inflateInternal,
 * and bind overloads wrap a view that was inflated earlier. The variants without a component
 * argument pass DataBindingUtil.getDefaultComponent().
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
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.qualalix_places.PlaceModel;

/**
 * Binding for R.layout.place_view_holder: a place row with its name and address (the address is shown
 * only where the app enables it).
 */
public abstract class PlaceViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final TextView addressTextView;
    @Bindable
    protected PlaceModel mPlaceModel;

    protected PlaceViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView addressTextView) {
        // _localFieldCount tells the base class how many observable fields the concrete binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressTextView = addressTextView;
    }

    /**
     * Implementations are expected to store the model and schedule a rebind rather than update the
     * views at once.
     */
    public abstract void setPlaceModel(@Nullable PlaceModel placeModel);

    @Nullable
    public PlaceModel getPlaceModel() {
        return mPlaceModel;
    }

    @NonNull
    public static PlaceViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaceViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the row is added to root. With false, root only provides layout
        // parameters.
        return ViewDataBinding.<PlaceViewHolderBinding>inflateInternal(inflater, R.layout.place_view_holder, root, attachToRoot, component);
    }

    @NonNull
    public static PlaceViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaceViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The row is inflated detached, with a null parent and no parent layout parameters.
        return ViewDataBinding.<PlaceViewHolderBinding>inflateInternal(inflater, R.layout.place_view_holder, null, false, component);
    }

    public static PlaceViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaceViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // bind matches the view against R.layout.place_view_holder, and the result is cast to this
        // type. The bind methods are not annotated @NonNull.
        return (PlaceViewHolderBinding)bind(component, view, R.layout.place_view_holder);
    }
}
