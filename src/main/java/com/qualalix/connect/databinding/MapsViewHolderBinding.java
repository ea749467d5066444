/*
 * Gives callers typed access to the views of the maps_view_holder layout and stores a bindable
 * MapModel for them. Every inflate and bind overload ends in ViewDataBinding's inflateInternal or
 * bind, always with the layout id R.layout.maps_view_holder. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(). setMapModel is abstract, so a subclass
 * decides how the model reaches the views.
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
import com.qualalix.qualalix_maps.MapModel;

public abstract class MapsViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mapImage;
    @NonNull
    public final RelativeLayout mapItemLayout;
    @NonNull
    public final TextView mapName;
    @NonNull
    public final TextView mapPageNumber;
    @Bindable
    protected MapModel mMapModel;

    /**
     * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding, and the four
     * views are stored as given in the final fields.
     */
    protected MapsViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView mapImage, RelativeLayout mapItemLayout, TextView mapName, TextView mapPageNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapImage = mapImage;
        this.mapItemLayout = mapItemLayout;
        this.mapName = mapName;
        this.mapPageNumber = mapPageNumber;
    }

    public abstract void setMapModel(@Nullable MapModel mapModel);

    @Nullable
    public MapModel getMapModel() {
        return mMapModel;
    }

    @NonNull
    public static MapsViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapsViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot only matters when root is non-null; with a null root the inflated view
        // comes back without a parent.
        return ViewDataBinding.<MapsViewHolderBinding>inflateInternal(inflater, R.layout.maps_view_holder, root, attachToRoot, component);
    }

    @NonNull
    public static MapsViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return MapsViewHolderBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapsViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the result is never attached to a parent
        // by this call.
        return ViewDataBinding.<MapsViewHolderBinding>inflateInternal(inflater, R.layout.maps_view_holder, null, false, component);
    }

    public static MapsViewHolderBinding bind(@NonNull View view) {
        return MapsViewHolderBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapsViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of a layout inflated from maps_view_holder.
        return (MapsViewHolderBinding) bind(component, view, R.layout.maps_view_holder);
    }
}
