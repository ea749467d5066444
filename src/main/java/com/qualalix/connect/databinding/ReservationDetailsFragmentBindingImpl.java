/*
 * Binds a ReservationModel to five TextViews inside a LinearLayout and themes the whole screen.
 * setReservation sets dirty bit 0x1 and invalidateAll sets 0x2, and executeBindings copies and
 * clears both under the lock. The confirmation and date text refresh on either bit. Background and
 * all text colours apply only on 0x2.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.BR;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.qualalix_useraccounts.ReservationModel;

/**
 * Shows the fetched reservation's confirmation number and date. The title and venue name come from the
 * fragment's arguments and are set by ReservationDetailsFragment.
 */
public class ReservationDetailsFragmentBindingImpl extends ReservationDetailsFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ReservationDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slot 0 is the root LinearLayout and slots 1 to 5 are the TextViews handed to
        // the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReservationDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Every view reached by tag gets its tag cleared here, before setRootTag marks the root.
        this.confirmationNumberTextView.setTag(null);
        this.createReservationTextView.setTag(null);
        this.dateTextView.setTag(null);
        this.reservationTitleTextView.setTag(null);
        this.venueNameTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value and any pending 0x1 bit. The 0x3 text
                // mask still covers 0x2, so the reservation text is rebound too.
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
        // Only BR.reservation is accepted; every other id returns false.
        if (BR.reservation == variableId) {
            setReservation((ReservationModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReservation(@Nullable ReservationModel Reservation) {
        this.mReservation = Reservation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reservation);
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
        ReservationModel reservation = mReservation;
        // Both strings stay null for a null reservation, clearing the two fields instead of
        // leaving earlier text.
        String confirmation = null;
        String date = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (reservation != null) {
                // The reservation's mId is what the confirmation number view shows.
                confirmation = reservation.mId;
                if (reservation.mReservationDateTime != null) {
                    // The date is passed through getTime() before formatting; a null
                    // mReservationDateTime leaves the date view empty while the confirmation still
                    // shows.
                    date = DateUtility.GetDateTimeString(reservation.mReservationDateTime.getTime());
                }
            }
            TextViewBindingAdapter.setText(this.confirmationNumberTextView, confirmation);
            TextViewBindingAdapter.setText(this.dateTextView, date);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // setBackground needs a Drawable, so the theme colour int is wrapped in a
            // ColorDrawable by Converters.convertColorToDrawable.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            this.reservationTitleTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.venueNameTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.confirmationNumberTextView.setTextColor(ThemeUtility.GetSubTextColor());
            this.dateTextView.setTextColor(ThemeUtility.GetSubTextColor());
            // The create-reservation text takes the primary colour, unlike the header and sub-text
            // colours of the other views. The title and venue get colours here but no text.
            this.createReservationTextView.setTextColor(ThemeUtility.GetColorPrimary());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reservation
        flag 1 (0x2L): null
    flag mapping end*/
}
