/*
 * Draws one row from a FoodAndBeverageModel and a selected flag. Each setter stores its value,
 * sets its own dirty bit and requests a rebind. executeBindings then snapshots the bits and
 * updates only the affected views: the time text when the model changes, the frame and text
 * colours when the selection changes, and the outer background once per full refresh. The outer
 * layout, an inner frame and a text view fill the three tagged slots of the layout.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.core_sdk.DateTime;
import com.qualalix.qualalix_useraccounts.FoodAndBeverageModel;

public class CreateReservationTimeViewHolderBindingImpl extends CreateReservationTimeViewHolderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no id-only views, so all three slots are found
        // through the layout's binding markers.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final FrameLayout timeFrame;
    private final TextView timeTextView;

    public CreateReservationTimeViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CreateReservationTimeViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            );
        this.layout.setTag(null);
        this.timeFrame =  (FrameLayout) bindings[1];
        this.timeFrame.setTag(null);
        this.timeTextView = (TextView) bindings[2];
        this.timeTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both 0x5 and 0x6 include it, so every view is
                // redrawn, and the outer background is drawn only under this bit.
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

    /**
     * Unknown ids return false. Id 94 unboxes its value, so passing null there throws
     * NullPointerException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (53 == variableId) {
            setFoodAndBeverageTimeInfo((FoodAndBeverageModel) variable);
        }
        else if (94 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFoodAndBeverageTimeInfo(FoodAndBeverageModel FoodAndBeverageTimeInfo) {
        this.mFoodAndBeverageTimeInfo = FoodAndBeverageTimeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FoodAndBeverageModel foodAndBeverageTimeInfo = mFoodAndBeverageTimeInfo;
        boolean selected = mSelected;
        DateTime foodAndBeverageTimeInfoDate = null;
        String foodAndBeverageTimeInfoDateTimeDate = null;
        int frameColor = 0;
        int textColor = 0;

        // Runs for a model change (0x1) or a full refresh (0x4). A null model or a null mDate
        // passes null to DateUtility.GetTimeString.
        if ((dirtyFlags & 0x5L) != 0) {
            if (foodAndBeverageTimeInfo != null) {
                foodAndBeverageTimeInfoDate = foodAndBeverageTimeInfo.mDate;
            }
            foodAndBeverageTimeInfoDateTimeDate = DateUtility.GetTimeString(foodAndBeverageTimeInfoDate);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The bits 0x8 to 0x40 record which branch the selection took. The colours themselves
            // come from the two ternaries below.
            if(selected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }

            // a selected time is shown as primary-coloured text on white (-1), otherwise inverted
            frameColor = selected ? -1 : ThemeUtility.GetColorPrimary();
            textColor = selected ? ThemeUtility.GetColorPrimary() : -1;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The outer layout always takes the theme colour, whatever the selection. It is set
            // once per full refresh.
            ViewBindingAdapter.setBackground(this.layout, Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Frame and text colours always swap together, so selected and unselected rows use the
            // same two colours in opposite roles.
            ViewBindingAdapter.setBackground(this.timeFrame, Converters.convertColorToDrawable(frameColor));
            this.timeTextView.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.timeTextView, foodAndBeverageTimeInfoDateTimeDate);
        }
    }
    /**
     * Overwritten with 0x4 by invalidateAll at the end of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
