/*
 * Connects a UserAccountModel to the four EditTexts of the profile form. Setting the model marks a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits and, if either
 * one is set, copies first name, last name, primary email and trimmed primary phone into the
 * fields. mDirtyFlags is the state shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings, and every access to it locks on this.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect_common.BR;

public class UpdateProfileFragmentBindingImpl extends UpdateProfileFragmentBinding  {

    /**
     * Both tables are null: the layout includes no other layouts, and no view is looked up by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slot 0 of the bindings array; it is kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UpdateProfileFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UpdateProfileFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings fills slots 1 to 4 as first name, last name, email, phone, so the arguments
        // are reordered to fit the superclass parameters. A localFieldCount of 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            );
        this.emailEditText.setTag(null);
        this.firstNameEditText.setTag(null);
        this.lastNameEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEditText.setTag(null);
        // Ties the root view to this binding so a later lookup on the same view finds it.
        setRootTag(root);
        // Sets the first dirty bit so the first pass runs with the still-null model, which clears
        // all four fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value and any pending 0x1.
                // Nothing is lost, because executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not yet used up a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the currentUser id is accepted; any other id returns false and stores nothing.
        if (BR.currentUser == variableId) {
            setCurrentUser((com.qualalix.qualalix_useraccounts.UserAccountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentUser(@Nullable com.qualalix.qualalix_useraccounts.UserAccountModel CurrentUser) {
        this.mCurrentUser = CurrentUser;
        synchronized(this) {
            // ORed so a pending invalidation survives. For example, right after construction the
            // flags go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currentUser);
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
            // Reading and resetting in one locked step means a setter running at the same time
            // sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalix.qualalix_useraccounts.UserAccountModel currentUser = mCurrentUser;
        com.qualalix.qualalix_useraccounts.UserAccountModel.ContactModel currentUserPhones = null;
        java.lang.String currentUserPhonesPrimary = null;
        java.lang.String currentUserFirstName = null;
        com.qualalix.qualalix_useraccounts.UserAccountModel.ContactModel currentUserEmails = null;
        java.lang.String currentUserEmailsPrimary = null;
        java.lang.String currentUserLastName = null;

        // 0x3 covers both the model bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model, or a null phones or emails object, leaves the matching strings
                // null, so those fields are cleared.
                if (currentUser != null) {
                    // read currentUser.phones
                    currentUserPhones = currentUser.mPhones;
                    // read currentUser.firstName
                    currentUserFirstName = currentUser.mFirstName;
                    // read currentUser.emails
                    currentUserEmails = currentUser.mEmails;
                    // read currentUser.lastName
                    currentUserLastName = currentUser.mLastName;
                }


                if (currentUserPhones != null) {
                    // read currentUser.phones.primary
                    currentUserPhonesPrimary = currentUserPhones.mPrimary;
                }
                if (currentUserEmails != null) {
                    // read currentUser.emails.primary
                    currentUserEmailsPrimary = currentUserEmails.mPrimary;
                }

                // Only the phone is trimmed: a primary of " 555 0100 " shows as "555 0100", while
                // the email is shown as stored.
                if(currentUserPhonesPrimary != null) {
                    // read currentUser.phones.primary.trim()
                    currentUserPhonesPrimary = currentUserPhonesPrimary.trim();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, currentUserEmailsPrimary);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, currentUserFirstName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, currentUserLastName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, currentUserPhonesPrimary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentUser
        flag 1 (0x2L): null
    flag mapping end*/
}
