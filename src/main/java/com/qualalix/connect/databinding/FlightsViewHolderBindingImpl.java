/*
 * Renders one flight row from two variables: a flight model and whether the list shows arrivals or
 * departures. Each setter stores its value, sets its own dirty bit, notifies observers and
 * requests a rebind. executeBindings then swaps out the flags and rebuilds all eight texts
 * whenever any bit is set. It re-applies theme colours only when the invalidate bit 0x4 is set.
 * Both variables are read in every text pass, so changing either one alone is enough to refresh
 * the whole row consistently.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.BR;
import com.qualalix.connect.R;
import com.qualalix.connect.flights.FlightsListFragment;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.qualalix_flights.AirportModel;
import com.qualalix.qualalix_flights.FlightsModel;
import com.qualalix.qualalix_flights.ShareModel;

/**
 * Fills a flight row: flight number and airline, the other airport (origin for arrivals, destination
 * for departures) with its time and gate, and both airport names in the detail section.
 */
public class FlightsViewHolderBindingImpl extends FlightsViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 8 are tagged (root, six row texts, two detail texts); 9 to 14 are id lookups.
        sViewsWithIds = new SparseIntArray();
        // The layout and container views in slots 9 to 14 are found by id and are never written
        // here.
        sViewsWithIds.put(R.id.detailLayout, 9);
        sViewsWithIds.put(R.id.departureLayout, 10);
        sViewsWithIds.put(R.id.airportDepartNameLayout, 11);
        sViewsWithIds.put(R.id.airportArrivalNameLayout, 12);
        sViewsWithIds.put(R.id.departureGateLayout, 13);
        sViewsWithIds.put(R.id.arrivalGateLayout, 14);
    }
    // views
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public FlightsViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the tagged slots 0 to 8 plus the six id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FlightsViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is both the root and flightsLayout, so the row's root is a LinearLayout exposed
        // as a field.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[13]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the binding tags on every tagged view, including the two private detail texts
        // below.
        this.airlineTextView.setTag(null);
        this.flightDepartureOrArrivalTime.setTag(null);
        this.flightDestOrOrigAirport.setTag(null);
        this.flightGateTextView.setTag(null);
        this.flightMidTextView.setTag(null);
        this.flightNumberTextView.setTag(null);
        this.flightsLayout.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit. The text block still runs on this bit because it
                // is part of the 0x7 mask, while the colour block runs only on this bit.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the id against the two declared variables. An object of the wrong type throws
        // ClassCastException from the cast.
        if (BR.flightModel == variableId) {
            setFlightModel((FlightsModel) variable);
        }
        else if (BR.flightArrivingOrDeparting == variableId) {
            setFlightArrivingOrDeparting((FlightsListFragment.FlightArrivingOrDeparting) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller the id belongs to no variable of this layout.
            return variableSet;
    }

    @Override
    public void setFlightModel(@Nullable FlightsModel FlightModel) {
        // The value is stored before the bit is set, so a pass triggered by another thread sees
        // the new model.
        this.mFlightModel = FlightModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flightModel);
        // The rebind is queued, not run here; the texts change on the next binding pass.
        super.requestRebind();
    }

    @Override
    public void setFlightArrivingOrDeparting(@Nullable FlightsListFragment.FlightArrivingOrDeparting FlightArrivingOrDeparting) {
        this.mFlightArrivingOrDeparting = FlightArrivingOrDeparting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.flightArrivingOrDeparting);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are copied once, so the whole pass uses one model and one direction.
        FlightsModel flightModel = mFlightModel;
        // A null or any other direction counts as departing, so the destination airport and
        // departure time are shown.
        boolean arriving = mFlightArrivingOrDeparting == FlightsListFragment.FlightArrivingOrDeparting.kArriving;
        String flightNumber = null;
        String airlineName = null;
        String otherAirportCode = null;
        String otherAirportName = null;
        String time = null;
        String gate = null;
        String departureAirportName = null;
        String arrivalAirportName = null;

        // Any of the three bits rebuilds the texts. For example, after setFlightModel on a row
        // already bound, the flags are 0x1; 0x1 & 0x7 is nonzero, so the texts refresh, while 0x1
        // & 0x4 is zero, so the colours stay.
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model, every text below is set to null, which blanks a recycled row
            // instead of leaving the previous flight.
            if (flightModel != null) {
                ShareModel share = flightModel.mPrimaryShare;
                if (share != null) {
                    // Without a primary share, the number and airline stay null and those views
                    // are cleared.
                    flightNumber = share.mFlightNumber;
                    // A share whose airline is null leaves the airline text empty rather than
                    // failing.
                    airlineName = share.mAirline != null ? share.mAirline.mName : null;
                }
                // Arrivals list where the flight comes from; departures where it goes.
                AirportModel otherAirport = arriving ? flightModel.mDepartureAirport : flightModel.mArrivalAirport;
                if (otherAirport != null) {
                    otherAirportCode = otherAirport.mAirportCode;
                    otherAirportName = otherAirport.mName;
                }
                // An arriving flight shows its arrival time; a departing one shows its departure
                // time.
                long ms = arriving ? flightModel.mArrivalMs : flightModel.mDepartureMs;
                // A timestamp of zero or below is treated as unknown and leaves the time blank
                // instead of formatting it.
                time = ms > 0 ? DateUtility.GetTimeString(ms) : null;
                gate = flightModel.mGate;
                // The detail section always shows departure then arrival, whatever the list
                // direction, so only the row texts above depend on it.
                departureAirportName = flightModel.mDepartureAirport != null ? flightModel.mDepartureAirport.mName : null;
                arrivalAirportName = flightModel.mArrivalAirport != null ? flightModel.mArrivalAirport.mName : null;
            }
            // Every text is written on each pass, even null, so no field keeps a value from an
            // earlier flight.
            TextViewBindingAdapter.setText(this.flightNumberTextView, flightNumber);
            TextViewBindingAdapter.setText(this.airlineTextView, airlineName);
            TextViewBindingAdapter.setText(this.flightDestOrOrigAirport, otherAirportCode);
            TextViewBindingAdapter.setText(this.flightMidTextView, otherAirportName);
            TextViewBindingAdapter.setText(this.flightDepartureOrArrivalTime, time);
            TextViewBindingAdapter.setText(this.flightGateTextView, gate);
            TextViewBindingAdapter.setText(this.mboundView7, departureAirportName);
            TextViewBindingAdapter.setText(this.mboundView8, arrivalAirportName);
        }
        // Colours are applied only on invalidation, not on each data change, so a theme change
        // needs invalidateAll on every visible row.
        if ((dirtyFlags & 0x4L) != 0) {
            this.flightNumberTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.flightDestOrOrigAirport.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.flightDepartureOrArrivalTime.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.flightGateTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.airlineTextView.setTextColor(ThemeUtility.GetSubTextColor());
            this.flightMidTextView.setTextColor(ThemeUtility.GetSubTextColor());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flightModel
        flag 1 (0x2L): flightArrivingOrDeparting
        flag 2 (0x4L): null
    flag mapping end*/
}
