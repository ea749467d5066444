/*
 * Declares the typed view handles and the stay variable for one layout, and offers static
 * factories that inflate that layout or attach to a view already inflated from it. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, and the concrete subclass picked for that id does the view lookup. Callers pass a
 * stay through setStay, which the subclass implements, and read it back through getStay.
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
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.AspectRatioImageView;
import com.qualalix.qualalix_useraccounts.StayModel;

/**
 * Binding for R.layout.upcoming_stay_detail_fragment: card image, property, dates and confirmation
 * number of an upcoming stay.
 */
public abstract class UpcomingStayDetailFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView confirmationNumberTextView;
    @NonNull
    public final TextView datesTextView;
    @NonNull
    public final TextView propertyNameTextView;
    @NonNull
    public final AspectRatioImageView stayImage;
    @Bindable
    protected StayModel mStay;

    /**
     * Receives views the subclass has already located. _localFieldCount is the number of
     * observable fields the subclass watches and is passed on to ViewDataBinding unchanged.
     */
    protected UpcomingStayDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView confirmationNumberTextView
        , TextView datesTextView
        , TextView propertyNameTextView
        , AspectRatioImageView stayImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmationNumberTextView = confirmationNumberTextView;
        this.datesTextView = datesTextView;
        this.propertyNameTextView = propertyNameTextView;
        this.stayImage = stayImage;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind, so the views change
     * later rather than during this call.
     */
    public abstract void setStay(@Nullable StayModel stay);

    @Nullable
    public StayModel getStay() {
        return mStay;
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated root is also added
     * to root.
     */
    @NonNull
    public static UpcomingStayDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component variant that the three-argument overload delegates to.
     */
    @NonNull
    @Deprecated
    public static UpcomingStayDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UpcomingStayDetailFragmentBinding>inflateInternal(inflater, R.layout.upcoming_stay_detail_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, by way of the two-argument overload.
     */
    @NonNull
    public static UpcomingStayDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UpcomingStayDetailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UpcomingStayDetailFragmentBinding>inflateInternal(inflater, R.layout.upcoming_stay_detail_fragment, null, false, component);
    }

    /**
     * Wraps a view already inflated from upcoming_stay_detail_fragment. The cast holds only for a
     * view from that layout, since the binding returned is the one made for that layout id.
     */
    public static UpcomingStayDetailFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpcomingStayDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (UpcomingStayDetailFragmentBinding)bind(component, view, R.layout.upcoming_stay_detail_fragment);
    }
}
