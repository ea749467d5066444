/*
 * Concrete binding for flights_list_header. It colours four text views with the theme header
 * colour and fills the second one with the "from" or "to" string, depending on the flight status
 * type. Bit 0x1 marks a changed status type and bit 0x2 a full invalidation. Bits 0x4 and 0x8 are
 * set only on the local copy in executeBindings. FlightsListFragmentBindingImpl sets the status
 * type and runs this binding's pending work through executeBindingsOn.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect.R;

public class FlightsListHeaderBindingImpl extends FlightsListHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 12 hold the views that have ids. Slots 0 to 4 hold the root and four text
        // views, which the constructor reads directly.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flightLayout, 5);
        sViewsWithIds.put(R.id.flightImageView, 6);
        sViewsWithIds.put(R.id.destLayout, 7);
        sViewsWithIds.put(R.id.destImageView, 8);
        sViewsWithIds.put(R.id.gateLayout, 9);
        sViewsWithIds.put(R.id.gateImageView, 10);
        sViewsWithIds.put(R.id.timeLayout, 11);
        sViewsWithIds.put(R.id.timeImageView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public FlightsListHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots cover indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FlightsListHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed. The argument order follows the parameter list, not the
        // slot order, so dest (slot 8) comes first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            );
        // The root and text views 1 to 4 are reachable only through these private fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone updates everything, because it satisfies mask 0x2 for the colours
                // and mask 0x3 for the label.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 48 is the id notified by setFlightStatusType. Any other id returns false.
        if (48 == variableId) {
            setFlightStatusType((com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlightStatusType(@Nullable com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting FlightStatusType) {
        this.mFlightStatusType = FlightStatusType;
        synchronized(this) {
            // Bit 0x1 only satisfies mask 0x3, so the label is rebuilt but the colours are not
            // reapplied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change reports false and does not trigger a rebind.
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
        java.lang.String flightsListFragmentFlightStatusTypeKArrivingFromTo = null;
        com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting flightStatusType = mFlightStatusType;
        boolean flightStatusTypeKArriving = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // Compares enum identity, so a null status type gives false.
            flightStatusTypeKArriving = (flightStatusType) == (com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting.kArriving);
            if((dirtyFlags & 0x3L) != 0) {
                // Records in the local flags which branch was taken. They are not read again in
                // this method.
                if(flightStatusTypeKArriving) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // arriving flights show "from", departing flights show "to"
                flightsListFragmentFlightStatusTypeKArrivingFromTo = ((flightStatusTypeKArriving) ? (com.qualalix.core_sdk.utilities.ResourceUtility.GetString(R.string.from)) : (com.qualalix.core_sdk.utilities.ResourceUtility.GetString(R.string.to)));
        }
        // Header colours refresh only on invalidateAll, since no setter sets bit 0x2.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
            this.mboundView2.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
            this.mboundView3.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
            this.mboundView4.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // kArriving shows the R.string.from text. Any other value, including null, shows the
            // R.string.to text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, flightsListFragmentFlightStatusTypeKArrivingFromTo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flightStatusType
        flag 1 (0x2L): null
        flag 2 (0x4L): flightStatusType is not kArriving
        flag 3 (0x8L): flightStatusType is kArriving
    flag mapping end*/
}
