/*
 * Applies theme colours and stored credentials to the login screen and runs the included sign-in
 * binding alongside it. invalidateAll sets bit 0x2 and also invalidates the nested binding.
 * executeBindings does its own work only when that bit is set, then always lets the nested binding
 * flush its pending work. The nested binding is observed as local field 0: a whole-object change
 * there sets bit 0x1 and forces a pass, but that bit alone updates none of this layout's views. No
 * variables are accepted, and setLifecycleOwner is mirrored to the nested binding.
 */
package com.qualalix.connect.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qualalix.connect.BR;
import com.qualalix.connect.R;
import com.qualalix.connect.databinding.SignInFragmentBinding;
import com.qualalix.connect.useraccount.LoginFragment;
import com.qualalix.connect.utilities.ThemeUtility;

/**
 * On a full rebind the fields are prefilled from LoginFragment.sUserName / sPassword, which
 * CreateAccountFragment sets after a successful registration. The login button's text colour is left to
 * the fragment (the DRI login sets an enabled/disabled colour list).
 */
public class LoginFragmentBindingImpl extends LoginFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    static {
        // Seven slots: the root in 0, email 1, password 2, login 3, forgot-password 4,
        // create-account 5, and the included sign_in_fragment in slot 6 under the root at index 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
                new String[] {"sign_in_fragment"},
                new int[] {6},
                new int[] {R.layout.sign_in_fragment});
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public LoginFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LoginFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, handled as id 0 in onFieldChange. The casts must match the slot numbers
        // set up in the static block.
        super(bindingComponent, root, 1
            , (TextView) bindings[5]
            , (EditText) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (EditText) bindings[2]
            , (SignInFragmentBinding) bindings[6]
            );
        this.createAccountButton.setTag(null);
        this.emailEditText.setTag(null);
        this.forgotPasswordButton.setTag(null);
        this.loginButton.setTag(null);
        this.passwordEditText.setTag(null);
        // Registers the included binding as contained in this one before the first invalidateAll,
        // which touches signInLayout.
        setContainedBinding(this.signInLayout);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included binding, so a full refresh redraws the banner as well as
        // this layout.
        signInLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (signInLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner as the parent.
        signInLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change (BR._all) reported for the included binding dirties
                // this one. A change to a single property returns false and sets nothing.
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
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
        // Runs on a full refresh only. After invalidateAll, dirtyFlags is 0x2, so the background,
        // fields and colours are set. With only 0x1 set, this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            // The static fields are read at bind time. Any text the user has typed is replaced
            // each time this block runs.
            TextViewBindingAdapter.setText(this.emailEditText, LoginFragment.sUserName);
            TextViewBindingAdapter.setText(this.passwordEditText, LoginFragment.sPassword);
            ViewBindingAdapter.setBackground(this.loginButton, Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
            this.forgotPasswordButton.setTextColor(ThemeUtility.GetColorPrimary());
            this.createAccountButton.setTextColor(ThemeUtility.GetColorPrimary());
        }
        // Sits outside the flag test, so the included binding gets a chance to run on every pass
        // of this one.
        executeBindingsOn(signInLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): signInLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
