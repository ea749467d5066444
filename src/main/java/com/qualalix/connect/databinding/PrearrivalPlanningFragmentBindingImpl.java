/*
 * Binds the prearrival planning layout's views and styles them with ThemeUtility colours. A static
 * table places views with ids into slots 8 to 24 of the 25-entry array that mapBindings fills from
 * the root view. The constructor passes those slots to the superclass, keeps three more views as
 * private fields, and calls invalidateAll. invalidateAll sets bit 0x2 and requests a rebind.
 * executeBindings then reads and clears the flags under the lock and applies the colours, the
 * check-in time heading and the check-in time mode. One variable, sliderText, can be set by id.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;

public class PrearrivalPlanningFragmentBindingImpl extends PrearrivalPlanningFragmentBinding  {

    /**
     * Null because the layout maps no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with the array slot where mapBindings stores that view. Each
        // slot must match the cast in the private constructor; for example, R.id.checkInDate at
        // slot 17 is passed on as an EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brandLogoImageView, 8);
        sViewsWithIds.put(R.id.placeImage, 9);
        sViewsWithIds.put(R.id.toolBarFrame, 10);
        sViewsWithIds.put(R.id.toolBar, 11);
        sViewsWithIds.put(R.id.placeTextView, 12);
        sViewsWithIds.put(R.id.confirmationLayout, 13);
        sViewsWithIds.put(R.id.confirmationEditText, 14);
        sViewsWithIds.put(R.id.expressCheckInStatusLayout, 15);
        sViewsWithIds.put(R.id.checkInDateLayout, 16);
        sViewsWithIds.put(R.id.checkInDate, 17);
        sViewsWithIds.put(R.id.checkInTimeLayout, 18);
        sViewsWithIds.put(R.id.checkInTimeEditText, 19);
        sViewsWithIds.put(R.id.seekBarLayout, 20);
        sViewsWithIds.put(R.id.checkInTimeSeekBar, 21);
        sViewsWithIds.put(R.id.checkInValueTextView, 22);
        sViewsWithIds.put(R.id.checkInButtonText, 23);
        sViewsWithIds.put(R.id.contactLayout, 24);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.TextView labelTextView;
    private final android.widget.ImageView iconImageView;

    public PrearrivalPlanningFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 is the array length, so slots 0 to 24 are available, one for each view this binding
        // keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PrearrivalPlanningFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots below 8 are not in the id table and come from views the layout marks for binding.
        // The argument order must follow the superclass constructor's parameter order. The 0 means
        // no observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[17]
            , (android.support.design.widget.TextInputLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout) bindings[1]
            , (android.widget.EditText) bindings[19]
            , (android.support.design.widget.TextInputLayout) bindings[18]
            , (android.support.v7.widget.AppCompatSeekBar) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.EditText) bindings[14]
            , (android.support.design.widget.TextInputLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (com.qualalix.connect_common.customviews.AspectRatioImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.EditText) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Tags are cleared once the views are taken, so the marks used for mapping do not stay on
        // the views.
        this.checkInLayout.setTag(null);
        this.checkInTime.setTag(null);
        this.contactText.setTag(null);
        this.disclaimerTextView.setTag(null);
        // Slots 0, 5 and 6 have no public field in the superclass, so they are kept here as
        // private fields.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelTextView = (android.widget.TextView) bindings[5];
        this.labelTextView.setTag(null);
        this.iconImageView = (android.widget.ImageView) bindings[6];
        this.iconImageView.setTag(null);
        this.specialRequestsEditText.setTag(null);
        // Attaches this binding to the root view so a later lookup from that view finds it.
        setRootTag(root);
        // Runs last so the first binding pass applies the theme to views that are already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests. Plain assignment replaces the
                // all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 96 is the generated variable id of sliderText
        if (96 == variableId) {
            setSliderText((com.qualalix.connect.useraccount.SliderTextController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSliderText(com.qualalix.connect.useraccount.SliderTextController SliderText) {
        // Stores the reference only. No flag is set and executeBindings does not read mSliderText,
        // so calling this changes no view.
        this.mSliderText = SliderText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear use the same lock as invalidateAll, so a flag set while binding is in
        // progress is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll, since no other code sets bit 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.checkInLayout, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
            com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout.SetTextColor(this.checkInTime, ThemeUtility.GetHeaderTextColor());
            com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout.SetHeading(this.checkInTime, R.string.CheckInTime);
            com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout.SetMode(this.checkInTime, com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment.Mode.kTimeShowDate);
            com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout.SetValueTextColor(this.checkInTime, ThemeUtility.GetSubTextColor());
            this.contactText.setTextColor(ThemeUtility.GetSubTextColor());
            this.disclaimerTextView.setTextColor(ThemeUtility.GetSubTextColor());
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            this.labelTextView.setTextColor(ThemeUtility.GetSubTextColor());
            this.specialRequestsEditText.setTextColor(ThemeUtility.GetHeaderTextColor());
            // setImageTintList exists from API level 21; on older builds the icon keeps its
            // untinted image.
            if(getBuildSdkInt() >= 21) { 
                {
                    this.iconImageView.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(ThemeUtility.GetSubTextColor()));
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
