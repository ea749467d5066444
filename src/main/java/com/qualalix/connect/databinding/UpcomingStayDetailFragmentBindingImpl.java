/*
 * Turns a StayModel into an image and three texts and applies theme colours. setStay records the
 * stay, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the dirty
 * bits under a lock and updates only the groups whose bits are set. Bit 0x2 stands for the theme
 * bindings, which no variable feeds; only invalidateAll sets it, so colours are reapplied after a
 * full invalidation but not on every stay change.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.qualalix.connect.BR;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.customviews.AspectRatioImageView;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.qualalix_useraccounts.StayModel;

/**
 * Fills the upcoming stay's card image, property name, date range and confirmation number.
 */
public class UpcomingStayDetailFragmentBindingImpl extends UpcomingStayDetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view here is looked up by id, so mapBindings finds all five views by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ScrollView mboundView0;

    public UpcomingStayDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array follows the layout: 0 is the ScrollView root, 1 the image, 2 the property
     * name, 3 the dates and 4 the confirmation number.
     */
    private UpcomingStayDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (AspectRatioImageView) bindings[1]
            );
        // Clearing each tag removes the binding marker that mapBindings matched on.
        this.confirmationNumberTextView.setTag(null);
        this.datesTextView.setTag(null);
        this.propertyNameTextView.setTag(null);
        this.stayImage.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves every binding pending, so the first executeBindings fills both the stay views and
        // the colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only 0x2 set. The stay views still
                // refresh, because executeBindings tests 0x3 for them.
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

    /**
     * Returns true only for BR.stay; any other id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.stay == variableId) {
            // A value that is not a StayModel throws ClassCastException here.
            setStay((StayModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStay(@Nullable StayModel Stay) {
        this.mStay = Stay;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a stay set before the first rebind
            // does not drop the theme colours.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stay);
        // Only schedules the rebind; the views change when executeBindings runs.
        super.requestRebind();
    }

    /**
     * The local field count is 0, so no observable field is watched and no change is ever handled.
     */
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
            // Copying and zeroing in one locked step means a setStay arriving mid-bind sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StayModel stay = mStay;
        String stayImagePath = null;
        String propertyName = null;
        String dates = null;
        String confirmation = null;
        // 0x3 covers both the stay bit and the invalidate bit. Example: after setStay alone,
        // dirtyFlags is 0x1, so this block runs and the colour block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            if (stay != null) {
                stayImagePath = stay.mStayCardImage;
                // Each link is checked, so a stay with a missing property or place leaves the name
                // null instead of throwing.
                if (stay.mProperty != null && stay.mProperty.mPlace != null) {
                    propertyName = stay.mProperty.mPlace.mName;
                }
                // Both arrival and departure are required; if either is missing, no date text is
                // built.
                if (stay.mDates != null && stay.mDates.mArrival != null && stay.mDates.mDeparture != null) {
                    dates = DateUtility.GetAbbreviatedDateRangeString(stay.mDates.mArrival, stay.mDates.mDeparture, "MMM", "d", "yyyy");
                }
                confirmation = stay.mConfirmation;
            }
            // Runs even when stay is null and then passes null to every view, so the views do not
            // keep the last stay's values.
            ImageUtility.LoadImage(this.stayImage, stayImagePath);
            TextViewBindingAdapter.setText(this.propertyNameTextView, propertyName);
            TextViewBindingAdapter.setText(this.datesTextView, dates);
            TextViewBindingAdapter.setText(this.confirmationNumberTextView, confirmation);
        }
        // Only invalidateAll sets 0x2, so these colours are read at that point and not on a stay
        // change.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            this.propertyNameTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.datesTextView.setTextColor(ThemeUtility.GetSubTextColor());
            this.confirmationNumberTextView.setTextColor(ThemeUtility.GetSubTextColor());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stay
        flag 1 (0x2L): null
    flag mapping end*/
}
