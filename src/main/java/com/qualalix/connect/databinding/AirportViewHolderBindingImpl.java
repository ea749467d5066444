/*
 * Fills one airport row from an AirportModel. The id goes to the code text view, the name to
 * airportMID and the address's city, state and country text to airportName, and text colours come
 * from the theme. setAirportModel and invalidateAll record dirty bits under the instance lock and
 * request a rebind. executeBindings consumes those bits, so a new model rewrites only the texts
 * while a full refresh also reapplies the colours.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect.utilities.ThemeUtility;

public class AirportViewHolderBindingImpl extends AirportViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public AirportViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No ids are mapped, so mapBindings fills all four slots: 0 is the LinearLayout and 1 to 3
        // are the text views, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AirportViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.airportCodeTextView.setTag(null);
        this.airportMID.setTag(null);
        this.airportName.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        // The first pass applies both the texts and the colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 also satisfies the 0x3 mask, so texts and colours are both
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of airportModel
        if (20 == variableId) {
            setAirportModel((com.qualalix.qualalix_flights.AirportModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAirportModel(@Nullable com.qualalix.qualalix_flights.AirportModel AirportModel) {
        this.mAirportModel = AirportModel;
        synchronized(this) {
            // Bit 0x1 alone rewrites the three texts but keeps the colours already applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared together under the lock, so a concurrent setter's bit
        // survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String airportAddressCityOrStateAndCountry = null;
        java.lang.String airportInfoId = null;
        // variable declarations
        com.qualalix.qualalix_flights.AirportModel airportModel = mAirportModel;
        java.lang.String airportInfoName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves all three strings null, and the text views are then set with
                // null.
                if (airportModel != null) {
                    // read airportModel.name
                    airportInfoName = airportModel.mName;
                    // read airportModel.id
                    airportInfoId = airportModel.mId;
                    // read airportModel.address
                    @Nullable com.qualalix.core_sdk.commonmodels.AddressModel airportAddress = airportModel.mAddress;
                    // read airportModel.address.cityOrStateAndCountry
                    airportAddressCityOrStateAndCountry = airportAddress != null ? airportAddress.GetCityOrStateAndCountry() : null;
                }
        }
        // For example, a model whose address is null still sets the id and name text, while
        // airportName gets null.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.airportCodeTextView, airportInfoId);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.airportMID, airportInfoName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.airportName, airportAddressCityOrStateAndCountry);
        }
        // Colours depend only on the theme, so they are reapplied on a full refresh but not on a
        // model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.airportCodeTextView.setTextColor(ThemeUtility.GetSubTextColor());
            this.airportMID.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.airportName.setTextColor(ThemeUtility.GetSubTextColor());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): airportModel
        flag 1 (0x2L): null
    flag mapping end*/
}
