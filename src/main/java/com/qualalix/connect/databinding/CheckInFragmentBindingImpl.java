/*
 * Binds the check-in screen's inflated view tree to the fields of CheckInFragmentBinding and
 * paints it with theme colours. The constructor collects views into an array through mapBindings
 * and hands them to the superclass. It then clears their binding tags and calls invalidateAll,
 * which sets the single dirty bit and asks for a rebind. executeBindings later reads that bit
 * under the object lock and clears it. When the bit was set, it pulls colours from ThemeUtility
 * and applies them to the layout, time picker, texts, toolbar and an icon.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect.R;

public class CheckInFragmentBindingImpl extends CheckInFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Indices 0 to 7 are absent because
     * mapBindings fills those slots from tagged views. The array size 23 passed below is those 8
     * plus these 15. For example R.id.placeImage maps to 9, so that view lands in bindings[9] and
     * reaches the superclass as an AspectRatioImageView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.brandLogoImageView, 8);
        sViewsWithIds.put(R.id.placeImage, 9);
        sViewsWithIds.put(R.id.toolBarFrame, 10);
        sViewsWithIds.put(R.id.placeTextView, 11);
        sViewsWithIds.put(R.id.confirmationLayout, 12);
        sViewsWithIds.put(R.id.confirmationEditText, 13);
        sViewsWithIds.put(R.id.checkInDateLayout, 14);
        sViewsWithIds.put(R.id.checkInDate, 15);
        sViewsWithIds.put(R.id.checkInTimeLayout, 16);
        sViewsWithIds.put(R.id.checkInTimeEditText, 17);
        sViewsWithIds.put(R.id.seekBarLayout, 18);
        sViewsWithIds.put(R.id.checkInTimeSeekBar, 19);
        sViewsWithIds.put(R.id.checkInValueTextView, 20);
        sViewsWithIds.put(R.id.checkInButtonText, 21);
        sViewsWithIds.put(R.id.contactLayout, 22);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    /**
     * These views are coloured below but not exposed by the superclass; they come from tagged
     * slots 5 and 6, not from ids.
     */
    private final android.widget.TextView unnamedTextView;
    private final android.widget.ImageView unnamedImageView;

    public CheckInFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 must exceed the highest slot used, 22, or that slot would be out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private CheckInFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, matching the empty onFieldChange. Each view is
        // cast from its slot, so a slot of the wrong type throws ClassCastException while the
        // binding is built.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[15]
            , (android.support.design.widget.TextInputLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout) bindings[2]
            , (android.widget.EditText) bindings[17]
            , (android.support.design.widget.TextInputLayout) bindings[16]
            , (android.support.v7.widget.AppCompatSeekBar) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.EditText) bindings[13]
            , (android.support.design.widget.TextInputLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (com.qualalix.connect_common.customviews.AspectRatioImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Clearing the tags removes the binding markers that mapBindings read, leaving the views'
        // tags free.
        this.checkInLayout.setTag(null);
        this.checkInTime.setTag(null);
        this.contactText.setTag(null);
        this.disclaimerTextView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.unnamedTextView = (android.widget.TextView) bindings[5];
        this.unnamedTextView.setTag(null);
        this.unnamedImageView = (android.widget.ImageView) bindings[6];
        this.unnamedImageView.setTag(null);
        this.toolBar.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view.
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with the single bit and requests
        // the first pass, so colours are applied even though no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs; 0x1 is the only bit this class tests, so any pending state
        // collapses to it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Both arguments are ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every change report returns false and never triggers a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked step means an invalidateAll arriving during the bind
        // below sets a fresh bit and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int checkInLayoutColorProvidersGetColorPrimary = 0;
        int checkInTimeGetHeaderTextColor = 0;
        int checkInTimeGetSubTextColor = 0;
        int disclaimerTextViewGetSubTextColor = 0;
        int rootLayoutColorProvidersGetBackgroundColor = 0;
        int contactTextGetSubTextColor = 0;
        int unnamedTextViewGetSubTextColor1 = 0;
        int toolBarColorProvidersGetColorPrimary = 0;
        android.content.res.ColorStateList unnamedImageViewSubTextColorColorStateList = null;

        // All colours are read first and applied in the next block. GetSubTextColor is called once
        // per view that uses it.
        if ((dirtyFlags & 0x1L) != 0) {

                    checkInLayoutColorProvidersGetColorPrimary = com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary();
                    checkInTimeGetHeaderTextColor = com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor();
                    checkInTimeGetSubTextColor = com.qualalix.connect.utilities.ThemeUtility.GetSubTextColor();
                    disclaimerTextViewGetSubTextColor = com.qualalix.connect.utilities.ThemeUtility.GetSubTextColor();
                    rootLayoutColorProvidersGetBackgroundColor = com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor();
                    contactTextGetSubTextColor = com.qualalix.connect.utilities.ThemeUtility.GetSubTextColor();
                    unnamedTextViewGetSubTextColor1 = com.qualalix.connect.utilities.ThemeUtility.GetSubTextColor();
                    toolBarColorProvidersGetColorPrimary = com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary();
                // The state list is built only where setImageTintList can be called; otherwise it
                // stays null and unused.
                if(getBuildSdkInt() >= 21) {

                        // Wraps one colour int into a list that uses that colour for every state.
                        unnamedImageViewSubTextColorColorStateList = android.databinding.adapters.Converters.convertColorToColorStateList(com.qualalix.connect.utilities.ThemeUtility.GetSubTextColor());
                }
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // convertColorToDrawable turns each colour int into a ColorDrawable so it can
                // serve as a background.
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.checkInLayout, android.databinding.adapters.Converters.convertColorToDrawable(checkInLayoutColorProvidersGetColorPrimary));
                com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout.SetTextColor(this.checkInTime, checkInTimeGetHeaderTextColor);
                com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout.SetHeading(this.checkInTime, R.string.CheckInTime);
                com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout.SetMode(this.checkInTime, com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment.Mode.kTimeShowDate);
                com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout.SetValueTextColor(this.checkInTime, checkInTimeGetSubTextColor);
                this.contactText.setTextColor(contactTextGetSubTextColor);
                this.disclaimerTextView.setTextColor(disclaimerTextViewGetSubTextColor);
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, android.databinding.adapters.Converters.convertColorToDrawable(rootLayoutColorProvidersGetBackgroundColor));
                this.unnamedTextView.setTextColor(unnamedTextViewGetSubTextColor1);
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolBar, android.databinding.adapters.Converters.convertColorToDrawable(toolBarColorProvidersGetColorPrimary));
            // image tint lists need API 21
            if(getBuildSdkInt() >= 21) {
                this.unnamedImageView.setImageTintList(unnamedImageViewSubTextColorColorStateList);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
