/*
 * Binds a stay card, whose root is a CardView, to a StayModel: the card image, property name,
 * dates and two action texts. setStayModel sets bit 0x1 and invalidateAll sets theme bit 0x2.
 * executeBindings rebinds the model fields when either bit is set and recolours the four text
 * views only for 0x2. The weather icon, layout and temperature views are collected by id so that
 * the outer type can expose them, but nothing here writes to them.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.BR;
import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.customviews.AspectRatioImageView;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.qualalix_useraccounts.StayModel;

/**
 * Fills a stay card: card image, property name and the stay's date range. The weather row is set by
 * MyVacationsViewHolder.
 */
public class MyVacationsViewHolderBindingImpl extends MyVacationsViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here have only an id, not a binding tag. mapBindings places them at the
        // given indexes, so the weather row fills slots 6 to 8 of the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weatherLayout, 6);
        sViewsWithIds.put(R.id.weatherIcon, 7);
        sViewsWithIds.put(R.id.weatherTempTextView, 8);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public MyVacationsViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the CardView root at 0, the five tagged views and the three weather
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MyVacationsViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (AspectRatioImageView) bindings[1]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[8]
            );
        // Only the tagged views have their tags cleared. The weather views found by id are left as
        // they are.
        this.datesTextView.setTag(null);
        this.exploreResortTextView.setTag(null);
        this.propertyNameTextView.setTag(null);
        this.reservationDetailsButton.setTag(null);
        this.stayImage.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // As in the other row bindings, only the theme bit is set. The model block still
                // runs because it tests the mask 0x3.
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
        // Only BR.stayModel is accepted. Any other id returns false.
        if (BR.stayModel == variableId) {
            setStayModel((StayModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStayModel(@Nullable StayModel StayModel) {
        // The model is stored before the dirty bit is set, so the next executeBindings reads the
        // newest value.
        this.mStayModel = StayModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stayModel);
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
        StayModel stayModel = mStayModel;
        String stayImagePath = null;
        String propertyName = null;
        String dates = null;
        // This runs for a new model or a full invalidate, and it writes null to views whose source
        // data is missing.
        if ((dirtyFlags & 0x3L) != 0) {
            if (stayModel != null) {
                stayImagePath = stayModel.mStayCardImage;
                // The property name needs both mProperty and its mPlace. If either is null, the
                // name stays null and the text view gets null.
                if (stayModel.mProperty != null && stayModel.mProperty.mPlace != null) {
                    propertyName = stayModel.mProperty.mPlace.mName;
                }
                // A date range is built only when mDates and both its arrival and departure are
                // present. DateUtility receives the month pattern "MMM", the day pattern "d" and
                // the year pattern "yyyy" for the abbreviated range.
                if (stayModel.mDates != null && stayModel.mDates.mArrival != null && stayModel.mDates.mDeparture != null) {
                    dates = DateUtility.GetAbbreviatedDateRangeString(stayModel.mDates.mArrival, stayModel.mDates.mDeparture, "MMM", "d", "yyyy");
                }
            }
            // The image load runs even when stayImagePath is null, so a reused card is given null
            // rather than its old path.
            ImageUtility.LoadImage(this.stayImage, stayImagePath);
            TextViewBindingAdapter.setText(this.propertyNameTextView, propertyName);
            TextViewBindingAdapter.setText(this.datesTextView, dates);
        }
        // The property name gets the header colour, the dates get the secondary text colour, and
        // both action texts get the primary colour.
        if ((dirtyFlags & 0x2L) != 0) {
            this.propertyNameTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.datesTextView.setTextColor(ThemeUtility.GetSubTextColor());
            this.reservationDetailsButton.setTextColor(ThemeUtility.GetColorPrimary());
            this.exploreResortTextView.setTextColor(ThemeUtility.GetColorPrimary());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stayModel
        flag 1 (0x2L): null
    flag mapping end*/
}
