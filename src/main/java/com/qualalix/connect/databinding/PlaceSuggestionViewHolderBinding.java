/*
 * Abstract binding type for one place suggestion row. It exposes the root LinearLayout, the search
 * icon and a bindable PlaceModel. The model field is protected and written only through the
 * subclass's setPlaceModel, and getPlaceModel returns whatever was stored last. Static inflate
 * overloads inflate R.layout.place_suggestion_view_holder through inflateInternal, bind overloads
 * wrap an existing view, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.LinearLayout;

import com.qualalix.connect.R;
import com.qualalix.qualalix_places.PlaceModel;

/**
 * Binding for R.layout.place_suggestion_view_holder: one tappable place suggestion with an icon for its kind
 * (current location, history, new search), which the adapter sets.
 */
public abstract class PlaceSuggestionViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final ImageView searchIcon;
    @Bindable
    protected PlaceModel mPlaceModel;

    protected PlaceSuggestionViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layout
        , ImageView searchIcon) {
        // The concrete binding passes 0 as the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.searchIcon = searchIcon;
    }

    /**
     * The implementation stores the model, marks it dirty, notifies listeners and schedules a
     * rebind. Because the views change only on a later pass, they may lag behind the stored model
     * until then.
     */
    public abstract void setPlaceModel(@Nullable PlaceModel placeModel);

    @Nullable
    public PlaceModel getPlaceModel() {
        return mPlaceModel;
    }

    @NonNull
    public static PlaceSuggestionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaceSuggestionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The attachToRoot flag decides whether the row is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<PlaceSuggestionViewHolderBinding>inflateInternal(inflater, R.layout.place_suggestion_view_holder, root, attachToRoot, component);
    }

    @NonNull
    public static PlaceSuggestionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlaceSuggestionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The row is inflated with no parent, so the list adapter can attach it later.
        return ViewDataBinding.<PlaceSuggestionViewHolderBinding>inflateInternal(inflater, R.layout.place_suggestion_view_holder, null, false, component);
    }

    public static PlaceSuggestionViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlaceSuggestionViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind result is cast to this type. The bind methods are not annotated @NonNull.
        return (PlaceSuggestionViewHolderBinding)bind(component, view, R.layout.place_suggestion_view_holder);
    }
}
