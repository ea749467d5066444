/*
 * Concrete binding for flights_list_fragment. It owns the included header binding, passes the
 * arriving-or-departing value to the header's setFlightStatusType, and paints the root background
 * with the theme colour. Dirty bits track a header change (0x1), the variable (0x2) and full
 * invalidation (0x4). executeBindings updates its own views first and then calls
 * executeBindingsOn(header), so one pass here also runs the header's pending work.
 */
package com.qualalix.connect.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect.R;

public class FlightsListFragmentBindingImpl extends FlightsListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes flights_list_header, and that layout's binding is placed in
        // slot 1. The 3 matches the size of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"flights_list_header"},
            new int[] {1},
            new int[] {com.qualalix.connect.R.layout.flights_list_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flightsRecyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;

    public FlightsListFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the header binding at 1 and the recycler view at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FlightsListFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the header, which matches case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[2]
            , (com.qualalix.connect.databinding.FlightsListHeaderBinding) bindings[1]
            );
        // Makes this binding the container of the header binding.
        setContainedBinding(this.header);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 satisfies both masks in executeBindings (0x6 and 0x4). The header
                // therefore gets the current value and the background is set.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the header too, so its theme colours are reapplied when
        // executeBindingsOn(header) runs.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because executeBindings also drives
        // the header.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the id for flightArrivingOrDeparting, the same one notified by its setter. Any
        // other id returns false.
        if (46 == variableId) {
            setFlightArrivingOrDeparting((com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlightArrivingOrDeparting(@Nullable com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting FlightArrivingOrDeparting) {
        this.mFlightArrivingOrDeparting = FlightArrivingOrDeparting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the header observes the same lifecycle as this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is handled. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.qualalix.connect.databinding.FlightsListHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.qualalix.connect.databinding.FlightsListHeaderBinding header, int fieldId) {
        // Field id 0 marks the header as changed with bit 0x1. Returning true asks ViewDataBinding
        // to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.qualalix.connect.flights.FlightsListFragment.FlightArrivingOrDeparting flightArrivingOrDeparting = mFlightArrivingOrDeparting;
        // Mask 0x6 means the variable changed or everything was invalidated. After
        // setFlightArrivingOrDeparting only 0x2 is set, so the header is updated but the
        // background below is left alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.header.setFlightStatusType(flightArrivingOrDeparting);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.relativeLayout, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
        }
        // Runs the header's pending bindings after setFlightStatusType above, so the header shows
        // the new value in this same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): flightArrivingOrDeparting
        flag 2 (0x4L): null
    flag mapping end*/
}
