/*
 * Binds a profile form to a user account model. It resolves the layout's twenty views, copies the
 * model's first and last name, primary email, primary phone, street line and postal code into text
 * views, and paints labels and the root background with theme colours. Setting the model or
 * calling invalidateAll sets bits in mDirtyFlags and asks for a rebind. executeBindings later
 * takes a snapshot of those bits under the object's lock and reapplies only the groups they
 * select: bit 0x1 tracks the model and bit 0x2 the theme colours, and the model text is rebound
 * when either bit is set.
 */
package com.qualalix.connect.databinding;

import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect_common.utilities.ThemeUtility;

public class MyProfileFragmentBindingImpl extends MyProfileFragmentBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 19 of the bindings array for views found by id; mapBindings
     * fills slots 0 to 12 from the layout, with the root in slot 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.genderSpinner, 13);
        sViewsWithIds.put(R.id.addressEditTexts, 14);
        sViewsWithIds.put(R.id.address2, 15);
        sViewsWithIds.put(R.id.addressLayout2, 16);
        sViewsWithIds.put(R.id.stateSpinner, 17);
        sViewsWithIds.put(R.id.countrySpinner, 18);
        sViewsWithIds.put(R.id.passwordTextView, 19);
    }
    /**
     * Root LinearLayout from slot 0, kept because executeBindings sets its background from the
     * theme.
     */
    private final android.widget.LinearLayout rootLayout;

    public MyProfileFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty slots cover indices 0 to 19, the highest being passwordTextView's slot 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private MyProfileFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must sit at the position the base constructor expects for that view. The local
        // field count is 0 because no observable fields are watched, which is why onFieldChange
        // never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Spinner) bindings[18]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Spinner) bindings[17]
            , (android.widget.EditText) bindings[12]
            );
        // Exactly slots 0 to 12 get their tags cleared after lookup, which frees the view tags for
        // other use; the views found by id in slots 13 to 19 are not touched.
        this.address1.setTag(null);
        this.addressTextView.setTag(null);
        this.emailEditText.setTag(null);
        this.emailTextView.setTag(null);
        this.firstNameEditText.setTag(null);
        this.firstNameTextView.setTag(null);
        this.genderTextView.setTag(null);
        this.lastNameEditText.setTag(null);
        this.lastNameTextView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneEditText.setTag(null);
        this.phoneTextView.setTag(null);
        this.zipEditText.setTag(null);
        // Lets the root view lead back to this binding.
        setRootTag(root);
        // Runs only after every field is assigned, so the first bind pass finds all views in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
     * Only id 107, the same id setUserModel reports through notifyPropertyChanged, is accepted.
     * Any other id returns false and stores nothing, and a value of the wrong type for 107 fails
     * the cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (107 == variableId) {
            setUserModel((com.qualalix.qualalix_useraccounts.UserAccountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x1 and notifies listeners of id 107 before scheduling a rebind,
     * so the views change on the next pass rather than during this call. A null model is accepted
     * and binds null to every model text field.
     */
    public void setUserModel(com.qualalix.qualalix_useraccounts.UserAccountModel UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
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
        java.lang.String qualalix_useraccountsAccountModelMPhonesMPrimary = null;
        java.lang.String javaLangStringStreetNumberMRouteMRoute = null;
        com.qualalix.qualalix_useraccounts.UserAccountModel.ContactModel qualalix_useraccountsAccountModelMPhones = null;
        java.lang.String javaLangStringStreetNumberMRoute = null;
        com.qualalix.qualalix_useraccounts.UserAccountModel.AddressesModel qualalix_useraccountsAccountModelMAddresses = null;
        // The model is read once into a local, so every null check and field read below uses the
        // same reference.
        com.qualalix.qualalix_useraccounts.UserAccountModel userModel = mUserModel;
        java.lang.String qualalix_useraccountsAccountModelMEmailsMPrimary = null;
        com.qualalix.qualalix_useraccounts.UserAccountModel.ContactModel qualalix_useraccountsAccountModelMEmails = null;
        java.lang.String qualalix_useraccountsAccountModelMFirstName = null;
        java.lang.String stringBuilderJavaLangStringMRoute = null;
        com.qualalix.qualalix_useraccounts.UserAccountModel.AddressesModel.AddressModel qualalix_useraccountsAccountModelMAddressesMPrimary = null;
        java.lang.String qualalix_useraccountsAccountModelMPostalCode = null;
        java.lang.String qualalix_useraccountsAccountModelMLastName = null;
        java.lang.String qualalix_useraccountsAccountModelMRoute = null;

        // Entered for bit 0x1 or 0x2. With only setUserModel pending, dirtyFlags is 0x1: 0x1 & 0x3
        // = 1 rebinds the text, while 0x1 & 0x2 = 0 skips the colours further down.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each step of the path is null-checked, so a missing model, contact or address
                // leaves its targets null instead of throwing.
                if (userModel != null) {
                    // read userModel.mPhones
                    qualalix_useraccountsAccountModelMPhones = userModel.mPhones;
                    // read userModel.mEmails
                    qualalix_useraccountsAccountModelMEmails = userModel.mEmails;
                    // read userModel.mFirstName
                    qualalix_useraccountsAccountModelMFirstName = userModel.mFirstName;
                    // read userModel.mLastName
                    qualalix_useraccountsAccountModelMLastName = userModel.mLastName;
                    // read userModel.mAddresses
                    qualalix_useraccountsAccountModelMAddresses = userModel.mAddresses;
                }


                if (qualalix_useraccountsAccountModelMPhones != null) {
                    // read userModel.mPhones.mPrimary
                    qualalix_useraccountsAccountModelMPhonesMPrimary = qualalix_useraccountsAccountModelMPhones.mPrimary;
                }

                if (qualalix_useraccountsAccountModelMEmails != null) {
                    // read userModel.mEmails.mPrimary
                    qualalix_useraccountsAccountModelMEmailsMPrimary = qualalix_useraccountsAccountModelMEmails.mPrimary;
                }
                if (qualalix_useraccountsAccountModelMAddresses != null) {
                    // read userModel.mAddresses.mPrimary
                    qualalix_useraccountsAccountModelMAddressesMPrimary = qualalix_useraccountsAccountModelMAddresses.mPrimary;
                }


                // The three primary address parts read here feed the street line built next.
                // Street number "12" and route "Main St" give "12 Main St". A null street number
                // gives "Main St". A null route gives "12 " with a trailing space, and both null
                // give "".
                if (qualalix_useraccountsAccountModelMAddressesMPrimary != null) {
                    // read userModel.mAddresses.mPrimary.mStreetNumber
                    javaLangStringStreetNumberMRoute = qualalix_useraccountsAccountModelMAddressesMPrimary.mStreetNumber;
                    // read userModel.mAddresses.mPrimary.mPostalCode
                    qualalix_useraccountsAccountModelMPostalCode = qualalix_useraccountsAccountModelMAddressesMPrimary.mPostalCode;
                    // read userModel.mAddresses.mPrimary.mRoute
                    qualalix_useraccountsAccountModelMRoute = qualalix_useraccountsAccountModelMAddressesMPrimary.mRoute;
                }


                // read (userModel.mAddresses.mPrimary.mStreetNumber) + (" ")
                javaLangStringStreetNumberMRouteMRoute = (javaLangStringStreetNumberMRoute == null ? "" : (javaLangStringStreetNumberMRoute) + (" "));
                // read (((userModel.mAddresses.mPrimary.mStreetNumber) + (" "))) + (userModel.mAddresses.mPrimary.mRoute)
                stringBuilderJavaLangStringMRoute = (javaLangStringStreetNumberMRouteMRoute) + (qualalix_useraccountsAccountModelMRoute == null ? "" : qualalix_useraccountsAccountModelMRoute);
        }
        // Applies the text, nulls included. zipEditText receives the postal code alone, while
        // address1 receives the combined street line.
        if ((dirtyFlags & 0x3L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.address1, stringBuilderJavaLangStringMRoute);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, qualalix_useraccountsAccountModelMEmailsMPrimary);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameEditText, qualalix_useraccountsAccountModelMFirstName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameEditText, qualalix_useraccountsAccountModelMLastName);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, qualalix_useraccountsAccountModelMPhonesMPrimary);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.zipEditText, qualalix_useraccountsAccountModelMPostalCode);
        }
        // Theme colours are reapplied only for bit 0x2, which invalidateAll sets; setUserModel
        // sets only 0x1 and so leaves the colours alone.
        if ((dirtyFlags & 0x2L) != 0) {

                this.addressTextView.setTextColor(ThemeUtility.GetColorPrimary());
                this.emailTextView.setTextColor(ThemeUtility.GetColorPrimary());
                this.firstNameTextView.setTextColor(ThemeUtility.GetColorPrimary());
                this.genderTextView.setTextColor(ThemeUtility.GetColorPrimary());
                this.lastNameTextView.setTextColor(ThemeUtility.GetColorPrimary());
                // The background colour value is converted to a drawable before it is set on the
                // root layout.
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
                this.phoneTextView.setTextColor(ThemeUtility.GetColorPrimary());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userModel
        flag 1 (0x2L): null
    flag mapping end*/
}
