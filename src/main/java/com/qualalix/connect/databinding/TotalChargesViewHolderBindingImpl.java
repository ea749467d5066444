/*
 * Binds one StayModel.RevenueModel.ChargeModel to a charge row of three TextViews. setChargeModel
 * sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings copies and clears both under the
 * lock. Description, date and cost text refresh on either bit, while theme colours apply only on
 * 0x2.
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
import android.widget.TextView;

import com.qualalix.connect.BR;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.qualalix_useraccounts.StayModel;

/**
 * Fills one charge row: description, date, and the amount with its currency.
 */
public class TotalChargesViewHolderBindingImpl extends TotalChargesViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public TotalChargesViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the root LinearLayout and slots 1 to 3 are the TextViews passed to
        // the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TotalChargesViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.costTextView.setTag(null);
        this.datesTextView.setTag(null);
        this.itemTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting flags and any pending 0x1. 0x2 lies inside the
                // 0x3 mask, so text is rebound as well as colours.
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
        // Only BR.chargeModel is accepted; another type for that id fails the cast.
        if (BR.chargeModel == variableId) {
            setChargeModel((StayModel.RevenueModel.ChargeModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChargeModel(@Nullable StayModel.RevenueModel.ChargeModel ChargeModel) {
        this.mChargeModel = ChargeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chargeModel);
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
        StayModel.RevenueModel.ChargeModel chargeModel = mChargeModel;
        // A null charge leaves all three strings null, which clears each TextView.
        String description = null;
        String date = null;
        String cost = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (chargeModel != null) {
                description = chargeModel.mDescription;
                // A null mDate gives null text; otherwise GetLocaleDateString formats it.
                date = chargeModel.mDate != null ? DateUtility.GetLocaleDateString(chargeModel.mDate) : null;
                if (chargeModel.mCharge != null) {
                    // Amounts are formatted with two decimals, then a space and the currency if
                    // one is present. 12.5 with "USD" gives "12.50 USD", and 3.456 with no
                    // currency gives "3.46". String.format uses the default locale, so the decimal
                    // separator can be a comma. A null mCharge leaves the cost empty.
                    cost = String.format("%.2f", chargeModel.mCharge.mAmount) + (chargeModel.mCharge.mCurrency != null ? " " + chargeModel.mCharge.mCurrency : "");
                }
            }
            TextViewBindingAdapter.setText(this.itemTextView, description);
            TextViewBindingAdapter.setText(this.datesTextView, date);
            TextViewBindingAdapter.setText(this.costTextView, cost);
        }
        // Item and cost use the header colour, and the date uses the sub-text colour.
        if ((dirtyFlags & 0x2L) != 0) {
            this.itemTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.datesTextView.setTextColor(ThemeUtility.GetSubTextColor());
            this.costTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chargeModel
        flag 1 (0x2L): null
    flag mapping end*/
}
