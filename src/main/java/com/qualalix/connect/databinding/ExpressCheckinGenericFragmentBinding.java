/*
 * Exposes the seven views of the generic express check-in layout: six text views, one of which is
 * named preRegisterButton, and a property image. It declares no model variable. Instances come
 * from the inflate overloads, which create the views from
 * R.layout.express_checkin_generic_fragment, or from bind on a view already inflated from that
 * layout. In both cases ViewDataBinding returns the concrete subclass.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.AspectRatioImageView;

/**
 * Holds only view references, so any content the screen shows is set by the caller through these
 * fields or by the subclass's theme pass.
 */
public abstract class ExpressCheckinGenericFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView disclaimerTextView;
    /**
     * This is typed as a TextView, not a Button, so callers treat it as a text view.
     */
    @NonNull
    public final TextView preRegisterButton;
    @NonNull
    public final TextView preRegisterTextView;
    @NonNull
    public final AspectRatioImageView propertyImage;
    @NonNull
    public final TextView propertyTitleTextView;
    @NonNull
    public final TextView relevantButtonTextView;
    @NonNull
    public final TextView titleTextView;

    /**
     * The views arrive already resolved by the subclass, in the order listed, and each one is
     * stored once.
     */
    protected ExpressCheckinGenericFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView disclaimerTextView, TextView preRegisterButton, TextView preRegisterTextView, AspectRatioImageView propertyImage, TextView propertyTitleTextView, TextView relevantButtonTextView, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.disclaimerTextView = disclaimerTextView;
        this.preRegisterButton = preRegisterButton;
        this.preRegisterTextView = preRegisterTextView;
        this.propertyImage = propertyImage;
        this.propertyTitleTextView = propertyTitleTextView;
        this.relevantButtonTextView = relevantButtonTextView;
        this.titleTextView = titleTextView;
    }


    /**
     * Uses the default binding component; attachToRoot decides whether the new root view joins the
     * given parent.
     */
    @NonNull
    public static ExpressCheckinGenericFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpressCheckinGenericFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that takes an explicit component. The other inflate overloads
        // delegate to it or to its no-parent counterpart.
        return ViewDataBinding.<ExpressCheckinGenericFragmentBinding>inflateInternal(inflater, R.layout.express_checkin_generic_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ExpressCheckinGenericFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpressCheckinGenericFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must attach the returned root view
        // itself.
        return ViewDataBinding.<ExpressCheckinGenericFragmentBinding>inflateInternal(inflater, R.layout.express_checkin_generic_fragment, null, false, component);
    }
    /**
     * The view must have been inflated from express_checkin_generic_fragment, because the lookup
     * goes by that layout id.
     */
    public static ExpressCheckinGenericFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExpressCheckinGenericFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ExpressCheckinGenericFragmentBinding)bind(component, view, R.layout.express_checkin_generic_fragment);
    }
}
