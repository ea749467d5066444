/*
 * Holds typed references to the consent screen's two buttons, their container, a divider and the
 * consent text, and builds them from R.layout.checkin_consent_fragment. The inflate overloads make
 * a new tree and the bind overloads wrap an existing one. Those without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;

public abstract class CheckinConsentFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button acceptButton;
    @NonNull
    public final RelativeLayout buttonList;
    @NonNull
    public final TextView consentText;
    @NonNull
    public final Button declineButton;
    /**
     * Typed only as View, so no widget-specific calls are available on the divider without a cast.
     */
    @NonNull
    public final View divider;
    /**
     * acceptButton and declineButton are both Button and come first and fourth. A call that swaps
     * them compiles and binds the two buttons reversed.
     */
    protected CheckinConsentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button acceptButton
        , RelativeLayout buttonList
        , TextView consentText
        , Button declineButton
        , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptButton = acceptButton;
        this.buttonList = buttonList;
        this.consentText = consentText;
        this.declineButton = declineButton;
        this.divider = divider;
    }
    /**
     * When attachToRoot is true the new tree is added to root; when false root only supplies
     * layout parameters.
     */
    @NonNull
    public static CheckinConsentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CheckinConsentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CheckinConsentFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.checkin_consent_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CheckinConsentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CheckinConsentFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attachment, so the root element's layout_ attributes are not resolved
        // against any parent.
        return (CheckinConsentFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.checkin_consent_fragment, null, false, bindingComponent);
    }
    /**
     * Wraps a tree already inflated from checkin_consent_fragment rather than inflating one.
     */
    @NonNull
    public static CheckinConsentFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CheckinConsentFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (CheckinConsentFragmentBinding)bind(bindingComponent, view, com.qualalix.connect.R.layout.checkin_consent_fragment);
    }
}
