/*
 * Holds the RecyclerView of the folio_hotel_info_view_holder layout and one bindable FolioModel
 * that a subclass renders. The abstract setFolioModel leaves to the subclass how the model is
 * stored and the views refreshed, while getFolioModel reads the protected field back. The static
 * inflate and bind overloads all reach ViewDataBinding with R.layout.folio_hotel_info_view_holder,
 * and the ones without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.qualalix_useraccounts.FolioModel;

public abstract class FolioHotelInfoViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final com.qualalix.connect_common.baseclasses.RecyclerView folioSectionRecyclerView;
    @Bindable
    protected FolioModel mFolioModel;

    /**
     * Forwards the component, root and tracked-field count to ViewDataBinding and keeps the
     * RecyclerView in a final field.
     */
    protected FolioHotelInfoViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qualalix.connect_common.baseclasses.RecyclerView folioSectionRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.folioSectionRecyclerView = folioSectionRecyclerView;
    }

    /**
     * Abstract so the implementing class records the change and requests its own rebind; null is
     * accepted.
     */
    public abstract void setFolioModel(@Nullable FolioModel folioModel);

    @Nullable
    public FolioModel getFolioModel() {
        return mFolioModel;
    }

    @NonNull
    public static FolioHotelInfoViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FolioHotelInfoViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters and the view is
        // returned unattached.
        return ViewDataBinding.<FolioHotelInfoViewHolderBinding>inflateInternal(inflater, R.layout.folio_hotel_info_view_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FolioHotelInfoViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FolioHotelInfoViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<FolioHotelInfoViewHolderBinding>inflateInternal(inflater, R.layout.folio_hotel_info_view_holder, null, false, bindingComponent);
    }

    @NonNull
    public static FolioHotelInfoViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FolioHotelInfoViewHolderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an already-inflated view of this layout; the cast narrows the inherited result
        // type.
        return (FolioHotelInfoViewHolderBinding)bind(bindingComponent, view, R.layout.folio_hotel_info_view_holder);
    }
}
