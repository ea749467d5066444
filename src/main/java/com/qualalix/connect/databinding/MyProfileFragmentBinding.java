/*
 * Declares the typed binding for the my_profile_fragment layout. It holds final references to the
 * profile form's nineteen views: seven EditTexts, seven TextViews, three Spinners and two
 * LinearLayouts. It also holds a bindable UserAccountModel. The static inflate and bind factories
 * pass that layout id to the data-binding library, and overloads without a component use the
 * default one. A subclass supplies the views through the constructor and implements setUserModel
 * to store the model and schedule a rebind.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.qualalix_useraccounts.UserAccountModel;

public abstract class MyProfileFragmentBinding extends ViewDataBinding {

    /**
     * The two address lines are separate EditTexts.
     */
    @NonNull
    public final android.widget.EditText address1;
    @NonNull
    public final android.widget.EditText address2;
    /**
     * addressEditTexts and addressLayout2 are the only two LinearLayout containers among the
     * fields.
     */
    @NonNull
    public final android.widget.LinearLayout addressEditTexts;
    @NonNull
    public final android.widget.LinearLayout addressLayout2;
    /**
     * The address label is a TextView, and nothing here ties it to the address inputs.
     */
    @NonNull
    public final android.widget.TextView addressTextView;
    /**
     * countrySpinner is one of the three Spinners on the form, with genderSpinner and
     * stateSpinner.
     */
    @NonNull
    public final android.widget.Spinner countrySpinner;
    @NonNull
    public final android.widget.EditText emailEditText;
    @NonNull
    public final android.widget.TextView emailTextView;
    @NonNull
    public final android.widget.EditText firstNameEditText;
    @NonNull
    public final android.widget.TextView firstNameTextView;
    @NonNull
    public final android.widget.Spinner genderSpinner;
    @NonNull
    public final android.widget.TextView genderTextView;
    @NonNull
    public final android.widget.EditText lastNameEditText;
    @NonNull
    public final android.widget.TextView lastNameTextView;
    /**
     * passwordTextView has no matching EditText field in this class.
     */
    @NonNull
    public final android.widget.TextView passwordTextView;
    @NonNull
    public final android.widget.EditText phoneEditText;
    @NonNull
    public final android.widget.TextView phoneTextView;
    @NonNull
    public final android.widget.Spinner stateSpinner;
    /**
     * zipEditText has no matching TextView field in this class.
     */
    @NonNull
    public final android.widget.EditText zipEditText;


    /**
     * Written by the subclass's setUserModel and read back through getUserModel; null until set.
     */
    @Bindable
    protected UserAccountModel mUserModel;

    /**
     * Views arrive in name order, and several share a type, so a subclass that swapped two
     * EditTexts or TextViews would still compile but bind the wrong views. _localFieldCount goes
     * straight to the base class.
     */
    protected MyProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText address1, android.widget.EditText address2, android.widget.LinearLayout addressEditTexts, android.widget.LinearLayout addressLayout2, android.widget.TextView addressTextView, android.widget.Spinner countrySpinner, android.widget.EditText emailEditText, android.widget.TextView emailTextView, android.widget.EditText firstNameEditText, android.widget.TextView firstNameTextView, android.widget.Spinner genderSpinner, android.widget.TextView genderTextView, android.widget.EditText lastNameEditText, android.widget.TextView lastNameTextView, android.widget.TextView passwordTextView, android.widget.EditText phoneEditText, android.widget.TextView phoneTextView, android.widget.Spinner stateSpinner, android.widget.EditText zipEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address1 = address1;
        this.address2 = address2;
        this.addressEditTexts = addressEditTexts;
        this.addressLayout2 = addressLayout2;
        this.addressTextView = addressTextView;
        this.countrySpinner = countrySpinner;
        this.emailEditText = emailEditText;
        this.emailTextView = emailTextView;
        this.firstNameEditText = firstNameEditText;
        this.firstNameTextView = firstNameTextView;
        this.genderSpinner = genderSpinner;
        this.genderTextView = genderTextView;
        this.lastNameEditText = lastNameEditText;
        this.lastNameTextView = lastNameTextView;
        this.passwordTextView = passwordTextView;
        this.phoneEditText = phoneEditText;
        this.phoneTextView = phoneTextView;
        this.stateSpinner = stateSpinner;
        this.zipEditText = zipEditText;
    }

    /**
     * Implemented by the subclass; the model may be null.
     */
    public abstract void setUserModel(@Nullable UserAccountModel userModel);

    /**
     * Returns null until setUserModel has been called.
     */
    @Nullable
    public UserAccountModel getUserModel() {
        return mUserModel;
    }

    @NonNull
    public static MyProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static MyProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding for my_profile_fragment.
        return (MyProfileFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_profile_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return (MyProfileFragmentBinding) inflate( inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static MyProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the result is never attached.
        return (MyProfileFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.my_profile_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static MyProfileFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MyProfileFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from my_profile_fragment, since that layout id is passed explicitly.
        return (MyProfileFragmentBinding)bind(bindingComponent, view, R.layout.my_profile_fragment);
    }

}
