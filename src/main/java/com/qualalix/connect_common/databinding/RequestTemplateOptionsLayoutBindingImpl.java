/*
 * Drives the request-options form: which fields are shown, which are enabled and how they are
 * themed. Three inputs feed it: the needsValidation and alreadyValidated variables and a full
 * invalidation. Each setter ORs its own bit into mDirtyFlags and asks for a rebind, and
 * executeBindings later consumes those bits in one pass. That pass combines the variables with
 * boolean, string and drawable resources read through ResourceUtility. It sets extra internal bits
 * to record which branch each resource took, then writes only the view properties whose inputs
 * changed. Theme colors, the checkout heading, the date mode and the spinner visibility are
 * applied only on a full invalidation.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect_common.BR;
import com.qualalix.connect_common.R;
import com.qualalix.connect_common.utilities.ThemeUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;

public class RequestTemplateOptionsLayoutBindingImpl extends RequestTemplateOptionsLayoutBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no binding expressions, each with its slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 11 and 12 hold the two recycler views, and the constructor reads them from those
        // indexes.
        sViewsWithIds.put(R.id.thumbnailRecyclerView, 11);
        sViewsWithIds.put(R.id.requestTemplateRecyclerView, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the additional-instructions border drawable and its visibility in executeBindings.
     */
    @NonNull
    private final android.support.design.widget.TextInputLayout mboundView9;

    public RequestTemplateOptionsLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 13-entry array, slots 0 to 12, which the
        // private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RequestTemplateOptionsLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, and a slot holding
        // another view type throws ClassCastException here; the 0 is the count of observed local
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.support.design.widget.TextInputLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.support.design.widget.TextInputLayout) bindings[3]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.support.design.widget.TextInputLayout) bindings[5]
            , (android.widget.Spinner) bindings[7]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[11]
            );
        // Each bound view's tag is reset to null once it has been mapped into a field.
        this.additionalInstructionsEditText.setTag(null);
        this.dateTimeController.setTag(null);
        this.firstNameEditText.setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameEditText.setTag(null);
        this.lastNameLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.support.design.widget.TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.room.setTag(null);
        this.roomLayout.setTag(null);
        this.roomSpinner.setTag(null);
        setRootTag(root);
        // Queues the first bind with the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 is the full-rebind bit, and it lies inside every
                // mask executeBindings tests (0x9, 0xc, 0x8), so one pass refreshes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidation until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false with nothing changed.
        if (BR.needsValidation == variableId) {
            // The (boolean) cast unboxes, so for this id and alreadyValidated the value must be a
            // non-null Boolean; otherwise a NullPointerException or ClassCastException is thrown.
            setNeedsValidation((boolean) variable);
        }
        else if (BR.dateTimePickerDialogFragment == variableId) {
            setDateTimePickerDialogFragment((com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment) variable);
        }
        else if (BR.alreadyValidated == variableId) {
            setAlreadyValidated((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNeedsValidation(boolean NeedsValidation) {
        this.mNeedsValidation = NeedsValidation;
        synchronized(this) {
            // Bit 0x1 feeds every block masked with 0x9, which covers the date controller and room
            // layout visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.needsValidation);
        super.requestRebind();
    }
    /**
     * Only stores the reference: it sets no dirty bit, requests no rebind, and executeBindings
     * does not read this field.
     */
    public void setDateTimePickerDialogFragment(com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment DateTimePickerDialogFragment) {
        this.mDateTimePickerDialogFragment = DateTimePickerDialogFragment;
    }
    public void setAlreadyValidated(boolean AlreadyValidated) {
        this.mAlreadyValidated = AlreadyValidated;
        synchronized(this) {
            // Bit 0x4 combines with 0x8 in mask 0xc, which controls only the enabled state of the
            // inputs.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.alreadyValidated);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during binding sets fresh bits for
        // the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean needsValidation = mNeedsValidation;
        boolean alreadyValidated = mAlreadyValidated;
        boolean showCheckoutDate = false;
        boolean hideRequestValidationFields = false;
        boolean showValidationFields = false;
        int validationFieldsVisibility = 0;
        boolean useRoomSpinner = false;
        String string_CheckoutDate = null;
        Drawable androidAppAppCompatResourcesDrawable_additional_instructions_border = null;
        int roomSpinnerVisibility = 0;
        boolean fieldsEnabled = false;
        boolean showAdditionalInstructions = false;
        int additionalInstructionsVisibility = 0;
        int dateTimeControllerVisibility = 0;
        boolean validateWithRoomNumber = false;
        // Starts true, so the room layout stays hidden unless the no-spinner branch below assigns
        // false.
        boolean hideRoomLayout = true;
        int roomLayoutVisibility = 0;


        // Runs when needsValidation changes or on a full rebind; a resource that returns null is
        // treated as false.
        if ((dirtyFlags & 0x9L) != 0) {
            Boolean boolean_showCheckoutDate = ResourceUtility.GetBoolean(R.bool.showCheckoutDate);
            Boolean boolean_hideRequestValidationFields = ResourceUtility.GetBoolean(R.bool.hideRequestValidationFields);
            showCheckoutDate = boolean_showCheckoutDate != null ? boolean_showCheckoutDate : false;

            if((dirtyFlags & 0x9L) != 0) {
                if(showCheckoutDate) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }

            hideRequestValidationFields = boolean_hideRequestValidationFields != null ? boolean_hideRequestValidationFields : false;

            // Bit 0x10000 means validation fields are shown and triggers a re-read of
            // useRequestRoomSpinner below, so the room logic has that value even when the
            // full-rebind block did not run.
            if ((dirtyFlags & 0x9L) != 0) {
                if(hideRequestValidationFields) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x8L) != 0) {
                if(hideRequestValidationFields) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }

                // Validation field visibility is computed only on a full rebind, and bit 0x80 then
                // allows the additional-instructions resource to be read.
                if ((dirtyFlags & 0x8L) != 0) {
                        showValidationFields = !hideRequestValidationFields;
                        validationFieldsVisibility = hideRequestValidationFields ? View.GONE : View.VISIBLE;
                        dirtyFlags |= showValidationFields ? 0x80L : 0x40L;
                }

        }


        // Full-rebind only: the spinner flag, the checkout heading text and the border drawable
        // are fetched here and used in the theming block near the end.
        if ((dirtyFlags & 0x8L) != 0) {
            Boolean boolean_useRequestRoomSpinner = ResourceUtility.GetBoolean(R.bool.useRequestRoomSpinner);
            string_CheckoutDate = ResourceUtility.GetString(R.string.CheckoutDate);
            androidAppAppCompatResourcesDrawable_additional_instructions_border = ResourceUtility.GetDrawable(R.drawable.additional_instructions_border);
            useRoomSpinner = boolean_useRequestRoomSpinner != null ? boolean_useRequestRoomSpinner : false;

            if((dirtyFlags & 0x8L) != 0) {
                if(useRoomSpinner) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            roomSpinnerVisibility = useRoomSpinner ? View.VISIBLE : View.GONE;
        }


        // Example: alreadyValidated true gives fieldsEnabled false, disabling the date controller,
        // both name fields and the room field.
        if ((dirtyFlags & 0xcL) != 0) {
            fieldsEnabled = !alreadyValidated;
        }
        // Keeps the current value when the resource returns null instead of falling back to false.
        if( (dirtyFlags & 0x10000L) != 0) {
            Boolean boolean_useRequestRoomSpinner = ResourceUtility.GetBoolean(R.bool.useRequestRoomSpinner);
            if (boolean_useRequestRoomSpinner != null) {
                useRoomSpinner = boolean_useRequestRoomSpinner;
            }
            if((dirtyFlags & 0x8L) != 0) {
                if(useRoomSpinner) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            Boolean boolean_showAdditionalInstructions = ResourceUtility.GetBoolean(R.bool.showAdditionalInstructions);
            showAdditionalInstructions = boolean_showAdditionalInstructions != null ? boolean_showAdditionalInstructions : false;
        }

        if ((dirtyFlags & 0x8L) != 0) {
                // Additional instructions need both the resource and visible validation fields;
                // with hideRequestValidationFields true they are GONE whatever the resource says.
                if (!showValidationFields) {
                        showAdditionalInstructions = false;
                }
                dirtyFlags |= showAdditionalInstructions ? 0x80000L : 0x40000L;
                additionalInstructionsVisibility = showAdditionalInstructions ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x9L) != 0) {
                if(hideRequestValidationFields) {
                        // Hiding the validation fields forces useRoomSpinner true, which routes
                        // the room layout to its hidden default below.
                        useRoomSpinner = true;
                }
                // Example: showCheckoutDate true with needsValidation false gives false, so the
                // date controller is GONE; both must be true to show it.
                boolean showDateTimeController = showCheckoutDate ? needsValidation : false;
                if((dirtyFlags & 0x9L) != 0) {
                    // Bit 0x4000 (no spinner) gates the validateWithRoomNumber read below.
                    if(useRoomSpinner) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= showDateTimeController ? 0x20L : 0x10L;
                }

                dateTimeControllerVisibility = showDateTimeController ? View.VISIBLE : View.GONE;
        }

        if((dirtyFlags & 0x4000L) != 0) {
                    Boolean boolean_validateWithRoomNumber = ResourceUtility.GetBoolean(R.bool.validateWithRoomNumber);
                    validateWithRoomNumber = boolean_validateWithRoomNumber != null ? boolean_validateWithRoomNumber : false;
                    if((dirtyFlags & 0x4000L) != 0) {
                        if(validateWithRoomNumber) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
        }
        // True only when bit 0x4000 is set, validateWithRoomNumber is true and needsValidation is
        // false; the next check forces false in every other case.
        boolean roomNumberNotNeeded = (dirtyFlags & 0x200L) != 0 ? !needsValidation : false;
        if ((dirtyFlags & 0x4000L) == 0 || !validateWithRoomNumber) {
                    roomNumberNotNeeded = false;
        }

        if((dirtyFlags & 0x9L) != 0) {
                // The room field is hidden when the spinner replaces it, when validation fields are hidden,
                // or when room number validation is on but no validation is needed
                if(!useRoomSpinner) {
                        // Example: needsValidation becomes false (flags 0x1), validation fields
                        // shown, spinner resource false, validateWithRoomNumber true, so
                        // roomNumberNotNeeded is true and the layout goes GONE; with
                        // needsValidation true it becomes VISIBLE.
                        hideRoomLayout = roomNumberNotNeeded;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= hideRoomLayout ? 0x800L : 0x400L;
                }
                roomLayoutVisibility = hideRoomLayout ? View.GONE : View.VISIBLE;
        }
        // Theming, heading, date mode, border and spinner visibility are written only on a full
        // rebind, so changing either variable leaves them as they were.
        if((dirtyFlags & 0x8L) != 0) {
            this.additionalInstructionsEditText.setTextColor(ThemeUtility.GetHeaderTextColor());
                com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout.SetTextColor(this.dateTimeController , 2001488972);
                com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout.SetHeading(this.dateTimeController , string_CheckoutDate);
                com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment.Mode enumMode = com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment.Mode.kDate;

                            com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout.SetMode(this.dateTimeController , enumMode);

                            int controllerTheme = ThemeUtility.GetHeaderTextColor();

                            com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout.SetValueTextColor(this.dateTimeController , controllerTheme);
                            this.firstNameEditText.setTextColor(ThemeUtility.GetHeaderTextColor());
                            this.firstNameLayout.setVisibility(validationFieldsVisibility);
                            this.lastNameEditText.setTextColor(ThemeUtility.GetHeaderTextColor());
                            this.lastNameLayout.setVisibility(validationFieldsVisibility);
                            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, androidAppAppCompatResourcesDrawable_additional_instructions_border);
                    this.mboundView9.setVisibility(additionalInstructionsVisibility);

                this.room.setTextColor(ThemeUtility.GetHeaderTextColor());

                this.roomSpinner.setVisibility(roomSpinnerVisibility);
        }
        // Runs on alreadyValidated changes or a full rebind.
        if( (dirtyFlags & 0xcL) != 0) {

                    this.dateTimeController.setEnabled(fieldsEnabled);
                    this.firstNameEditText.setEnabled(fieldsEnabled);
                    this.lastNameEditText.setEnabled(fieldsEnabled);
                    this.room.setEnabled(fieldsEnabled);
        }
        // Runs on needsValidation changes or a full rebind; these two visibilities depend on
        // needsValidation.
        if ((dirtyFlags & 0x9L) != 0) {

            this.dateTimeController.setVisibility(dateTimeControllerVisibility);
            this.roomLayout.setVisibility(roomLayoutVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
