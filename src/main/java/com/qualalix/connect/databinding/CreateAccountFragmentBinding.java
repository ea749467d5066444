/*
 * Gives typed access to the account-registration form: five text inputs plus a confirm-password
 * input, the show-password checkbox and the create button. Instances come from the inflate
 * overloads or from bind on an existing root. The data binding base class resolves the concrete
 * type from the layout id and passes the default component when none is given. The fields are read
 * and watched by code elsewhere; this class only holds the references.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.qualalix.connect.R;

/**
 * Binding for R.layout.create_account_fragment: the registration form (name, email, phone, password twice),
 * the show-password box and the create button.
 */
public abstract class CreateAccountFragmentBinding extends ViewDataBinding {
    @NonNull
    public final EditText confirmPasswordEditText;
    @NonNull
    public final Button createAccountButton;
    @NonNull
    public final EditText emailEditText;
    @NonNull
    public final EditText firstNameEditText;
    @NonNull
    public final EditText lastNameEditText;
    @NonNull
    public final EditText passwordEditText;
    @NonNull
    public final EditText phoneEditText;
    @NonNull
    public final CheckBox showPasswordCheckbox;

    /**
     * Only a subclass constructs this, passing the eight views found in the layout in parameter
     * order, plus the count of observable fields it tracks (zero in the subclass).
     */
    protected CreateAccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText confirmPasswordEditText
        , Button createAccountButton
        , EditText emailEditText
        , EditText firstNameEditText
        , EditText lastNameEditText
        , EditText passwordEditText
        , EditText phoneEditText
        , CheckBox showPasswordCheckbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPasswordEditText = confirmPasswordEditText;
        this.createAccountButton = createAccountButton;
        this.emailEditText = emailEditText;
        this.firstNameEditText = firstNameEditText;
        this.lastNameEditText = lastNameEditText;
        this.passwordEditText = passwordEditText;
        this.phoneEditText = phoneEditText;
        this.showPasswordCheckbox = showPasswordCheckbox;
    }

    /**
     * Same attach rules as LayoutInflater: root is a parent only when attachToRoot is true, and
     * otherwise only shapes the top view's layout params.
     */
    @NonNull
    public static CreateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the layout id to inflateInternal, which returns the concrete binding with every field
     * filled.
     */
    @NonNull
    @Deprecated
    public static CreateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CreateAccountFragmentBinding>inflateInternal(inflater, R.layout.create_account_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the caller must attach the returned root itself.
     */
    @NonNull
    public static CreateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CreateAccountFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CreateAccountFragmentBinding>inflateInternal(inflater, R.layout.create_account_fragment, null, false, component);
    }

    /**
     * The view must be the root of an inflated create_account_fragment layout, because the lookup
     * is keyed by that layout id.
     */
    public static CreateAccountFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast holds because the layout id determines which concrete binding the base lookup
     * returns.
     */
    @Deprecated
    public static CreateAccountFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (CreateAccountFragmentBinding)bind(component, view, R.layout.create_account_fragment);
    }
}
