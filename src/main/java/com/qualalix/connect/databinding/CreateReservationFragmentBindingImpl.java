/*
 * Renders the reservation form from an optional reservation being modified and a user account
 * model. Each setter stores its model, sets a dirty bit and requests a rebind. executeBindings
 * later snapshots and clears those bits under the lock and recomputes only the views they affect.
 * With no reservation, fields come from the account and stay enabled. With one, the inputs are
 * disabled and each field takes the reservation value. Salutation, names and phone fall back to
 * the account when the reservation value is null, while email and special request fall back to an
 * empty string. Theme colours and the date picker setup are applied only on a full invalidation.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout;
import com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment;
import com.qualalix.qualalix_useraccounts.CreateReservationModel;
import com.qualalix.qualalix_useraccounts.ReservationModel;
import com.qualalix.qualalix_useraccounts.UserAccountModel;

public class CreateReservationFragmentBindingImpl extends CreateReservationFragmentBinding  {

    /**
     * There are no included layouts. Three views with no expressions are located by resource id
     * into slots 15 to 17, while slots 0 to 14 are filled from views the layout marks for binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pageTitleTextView, 15);
        sViewsWithIds.put(R.id.numberOfPeopleSpinner, 16);
        sViewsWithIds.put(R.id.timeRecyclerView, 17);
    }
    /**
     * The labels are kept so they can receive the theme colour. The root layout is captured only
     * to clear its tag.
     */
    private final LinearLayout rootLayout;
    private final TextView label1;
    private final TextView label11;
    private final TextView label13;
    private final TextView label3;
    private final TextView label7;
    private final TextView label9;

    public CreateReservationFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 18 is the total slot count: indices 0 to 14 for the marked views, plus 15 to 17 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Array indices must match the layout's numbering. For example, slot 8 is the email field and
     * slot 2 the salutation spinner, and both are passed positionally to the parent constructor.
     */
    private CreateReservationFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[8]
            , (EditText) bindings[4]
            , (EditText) bindings[6]
            , (Spinner) bindings[16]
            , (TextView) bindings[15]
            , (EditText) bindings[10]
            , (DateTimePickerControllerLayout) bindings[12]
            , (Spinner) bindings[2]
            , (EditText) bindings[14]
            , (TextView) bindings[5]
            , (RecyclerView) bindings[17]
            );
        // Each view's tag is cleared once the view is captured. The public fields are assigned in
        // the super call, so this has to come after it.
        this.emailEditText.setTag(null);
        this.firstNameEditText.setTag(null);
        this.lastNameEditText.setTag(null);
        this.rootLayout =  (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.label1 = (TextView) bindings[1];
        this.label1.setTag(null);
        this.label11 = (TextView) bindings[11];
        this.label11.setTag(null);
        this.label13 = (TextView) bindings[13];
        this.label13.setTag(null);
        this.label3 = (TextView) bindings[3];
        this.label3.setTag(null);
        this.label7 = (TextView) bindings[7];
        this.label7.setTag(null);
        this.label9 = (TextView) bindings[9];
        this.label9.setTag(null);
        this.phoneNumberEditText.setTag(null);
        this.reservationDate.setTag(null);
        this.salutationsSpinner.setTag(null);
        this.specialInstructionsEditText.setTag(null);
        this.textView2.setTag(null);
        // invalidateAll schedules the first full render. Theme colours and the date picker are
        // therefore set even if no model is ever supplied.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in. Every section of executeBindings runs either on 0x8
     * directly or on bits derived from it, so the separate 0x1 and 0x2 bits are not needed here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Pending means a setter or invalidateAll has set bits that executeBindings has not yet
     * consumed.
     */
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
     * Routes a generic variable id to its typed setter. For 107 and 92 these are the same ids the
     * setters pass to notifyPropertyChanged. An unknown id returns false and changes nothing, and
     * an object of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setUserModel((UserAccountModel) variable);
        }
        else if (92 == variableId) {
            setReservationToModify((ReservationModel) variable);
        }
        else if (31 == variableId) {
            setCreateResModel((CreateReservationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the user model as dirty. It lies inside 0xb but not 0xa, so on its own it
     * refreshes the text fields and prompt but not the enabled state or the special request.
     */
    @Override
    public void setUserModel(UserAccountModel UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    /**
     * Bit 0x2 marks the reservation as dirty. It lies in both 0xa and 0xb, so this change redraws
     * the enabled state, the special request and every text field.
     */
    @Override
    public void setReservationToModify(ReservationModel ReservationToModify) {
        this.mReservationToModify = ReservationToModify;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads this field.
     */
    @Override
    public void setCreateResModel(CreateReservationModel CreateResModel) {
        this.mCreateResModel = CreateResModel;
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is no field
     * change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The dirty bits are snapshotted and zeroed under the lock, so setters that run meanwhile set
     * fresh bits for the next pass instead of losing them. The local copy is then extended with
     * derived bits from 0x10 upward, which record which null branch each field took. Later steps
     * use them to read the user model only where a fallback is needed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserAccountModel userModel = mUserModel;
        ReservationModel reservationToModify = mReservationToModify;
        int colorPrimary = 0;
        String reservationToModifySpecialRequest = null;
        boolean reservationToModifySpecialRequestNull = false;
        String reservationToModifyLastName = null;
        String reservationToModifyFirstName = null;
        String reservationToModifySalutation = null;
        String reservationToModifyPhoneNumber = null;
        String reservationToModifyEmail = null;
        boolean reservationToModifyNull = false;
        boolean reservationToModifyLastNameNull = false;
        boolean reservationToModifyFirstNameNull = false;
        boolean reservationToModifySalutationNull = false;
        boolean reservationToModifyPhoneNumberNull = false;
        boolean reservationToModifyEmailNull = false;
        String userModelTitle = null;
        String userModelFirstName = null;
        String userModelLastName = null;
        String userModelPhonesPrimary = null;
        String userModelEmailsPrimary = null;
        String email = null;

        // The theme colour is read once per full refresh. Bit 0x8 is set only by invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            colorPrimary = ThemeUtility.GetColorPrimary();
        }
        // 0xb is the union of the user bit (0x1), the reservation bit (0x2) and the full-refresh
        // bit (0x8). The inner 0xa check skips the special request when only the user model
        // changed.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (reservationToModify != null) {
                    reservationToModifySpecialRequest = reservationToModify.mSpecialRequest;
                }

                // The null flag computed here drives the empty-string substitution further down.
                reservationToModifySpecialRequestNull = reservationToModifySpecialRequest == null;
                if(reservationToModifySpecialRequestNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if (reservationToModify != null) {
                reservationToModifyLastName = reservationToModify.mLastName;
                reservationToModifyFirstName = reservationToModify.mFirstName;
                reservationToModifySalutation = reservationToModify.mSalutation;
                reservationToModifyPhoneNumber = reservationToModify.mPhoneNumber;
            }

            // without a reservation to modify the form is editable and prefilled from the user account
            reservationToModifyNull = reservationToModify == null;
            // 0x200 asks for the account's primary email, and 0x100 asks for the reservation's own
            // email.
            if(reservationToModifyNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }

            // Each null check sets one of a pair of bits: 0x800/0x400 for last name, 0x8000/0x4000
            // for first name, 0x80/0x40 for salutation and 0x20000/0x10000 for phone. The first
            // bit of each pair requests the matching account value.
            reservationToModifyLastNameNull = reservationToModifyLastName == null;
            reservationToModifyFirstNameNull = reservationToModifyFirstName == null;
            reservationToModifySalutationNull = reservationToModifySalutation == null;
            reservationToModifyPhoneNumberNull = reservationToModifyPhoneNumber == null;
            if(reservationToModifyLastNameNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            if(reservationToModifyFirstNameNull) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            if(reservationToModifySalutationNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
            if(reservationToModifyPhoneNumberNull) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        // Outside 0xa the special request is cleared to null. No view receives it in that case,
        // because its setText call sits under the same mask.
        if ((dirtyFlags & 0xaL) != 0) {
            if (reservationToModifySpecialRequestNull) {
                reservationToModifySpecialRequest = "";
            }
        }
        else {
            reservationToModifySpecialRequest = null;
        }
        // 0x28a80 is the union of the fallback bits 0x80, 0x200, 0x800, 0x8000 and 0x20000, so the
        // user model is read only if some field needs it. With no reservation, all of these bits
        // are set. A reservation whose only null field is the phone sets just 0x20000, so only
        // mPhones.mPrimary is read.
        if ((dirtyFlags & 0x28a80L) != 0) {
            if ((dirtyFlags & 0x80L) != 0 && userModel != null) {
                userModelTitle = userModel.mTitle;
            }
            if ((dirtyFlags & 0x8000L) != 0 && userModel != null) {
                userModelFirstName = userModel.mFirstName;
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                // Phones and emails are reached through a nested ContactModel. If either the
                // account or the contact is null, the value stays null.
                UserAccountModel.ContactModel userModelPhones = null;
                if (userModel != null) {
                    userModelPhones = userModel.mPhones;
                }
                if (userModelPhones != null) {
                    userModelPhonesPrimary = userModelPhones.mPrimary;
                }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                UserAccountModel.ContactModel userModelEmails = null;
                if (userModel != null) {
                    userModelEmails = userModel.mEmails;
                }
                if (userModelEmails != null) {
                    userModelEmailsPrimary = userModelEmails.mPrimary;
                }
            }
            if ((dirtyFlags & 0x800L) != 0 && userModel != null) {
                userModelLastName = userModel.mLastName;
            }
        }
        // Runs only when a reservation exists. Bit 0x2000 marks a null email and 0x1000 a present
        // one.
        if ((dirtyFlags & 0x100L) != 0) {
            if (reservationToModify != null) {
                reservationToModifyEmail = reservationToModify.mEmail;
            }

            reservationToModifyEmailNull = reservationToModifyEmail == null;
            if(reservationToModifyEmailNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        // Applies the fallbacks. For example, a null reservation last name combined with a set
        // account last name shows the account value, and if both are null the field receives null.
        if ((dirtyFlags & 0xbL) != 0) {
            if (reservationToModifySalutationNull) {
                reservationToModifySalutation = userModelTitle;
            }
            if (reservationToModifyLastNameNull) {
                reservationToModifyLastName = userModelLastName;
            }
            if (reservationToModifyFirstNameNull) {
                reservationToModifyFirstName = userModelFirstName;
            }
            if (reservationToModifyPhoneNumberNull) {
                reservationToModifyPhoneNumber = userModelPhonesPrimary;
            }
        }
        else {
            reservationToModifySalutation = null;
            reservationToModifyPhoneNumber = null;
            reservationToModifyLastName = null;
            reservationToModifyFirstName = null;
        }
        // A reservation that has no email shows an empty field, not the account email.
        if ((dirtyFlags & 0x100L) != 0) {
            if (reservationToModifyEmailNull) {
                reservationToModifyEmail = "";
            }
        }
        else {
            reservationToModifyEmail = null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Email falls back according to whether a reservation exists, not whether the field is
            // null, unlike the name, salutation and phone fields.
            email = reservationToModifyNull ? userModelEmailsPrimary : reservationToModifyEmail;
        }
        // Inputs are editable only when there is no reservation to modify. Because this block sits
        // under 0xa, a change to the user model alone leaves the enabled state as it was.
        if ((dirtyFlags & 0xaL) != 0) {
            this.emailEditText.setEnabled(reservationToModifyNull);
            this.firstNameEditText.setEnabled(reservationToModifyNull);
            this.lastNameEditText.setEnabled(reservationToModifyNull);
            this.phoneNumberEditText.setEnabled(reservationToModifyNull);
            this.salutationsSpinner.setEnabled(reservationToModifyNull);
            this.specialInstructionsEditText.setEnabled(reservationToModifyNull);
            TextViewBindingAdapter.setText(this.specialInstructionsEditText, reservationToModifySpecialRequest);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.emailEditText, email);
            TextViewBindingAdapter.setText(this.firstNameEditText, reservationToModifyFirstName);
            TextViewBindingAdapter.setText(this.lastNameEditText, reservationToModifyLastName);
            TextViewBindingAdapter.setText(this.phoneNumberEditText, reservationToModifyPhoneNumber);
            // The salutation is shown as the spinner's prompt text, not as a selected item.
            this.salutationsSpinner.setPrompt(reservationToModifySalutation);
        }
        // Static styling: the theme colours and the date picker's colour, text size, heading and
        // date mode are applied only on a full refresh, never on a model change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.label1.setTextColor(colorPrimary);
            this.label11.setTextColor(ThemeUtility.GetColorPrimary());
            this.label13.setTextColor(colorPrimary);
            this.label3.setTextColor(colorPrimary);
            this.label7.setTextColor(colorPrimary);
            this.label9.setTextColor(colorPrimary);
            DateTimePickerControllerLayout.SetTextColor(this.reservationDate, ThemeUtility.GetColorPrimary());
            DateTimePickerControllerLayout.SetTextSize(this.reservationDate, 16);
            DateTimePickerControllerLayout.SetHeading(this.reservationDate, R.string.DATE);
            DateTimePickerControllerLayout.SetMode(this.reservationDate, DateTimePickerDialogFragment.Mode.kDate);
            this.textView2.setTextColor(colorPrimary);
        }
    }
    /**
     * The field initializer runs after the super constructor returns. invalidateAll in the
     * constructor then replaces the value with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
