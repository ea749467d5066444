/*
 * Holds the views of one my_vacations_view_holder row and the bindable stay model shown in it. The
 * views are dates, property name, image, weather and two action texts. Static factories inflate
 * the row layout or attach to an existing view of it. The overloads without a component pass
 * DataBindingUtil's default component to inflateInternal or bind along with the layout id. How a
 * new stay model reaches the views is left to the subclass that implements setStayModel.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;

public abstract class MyVacationsViewHolderBinding extends ViewDataBinding {
    public final android.widget.TextView datesTextView;
    public final android.widget.TextView exploreResortTextView;
    public final android.widget.TextView propertyNameTextView;
    public final android.widget.TextView reservationDetailsButton;
    public final com.qualalix.connect_common.customviews.AspectRatioImageView stayImage;
    public final android.widget.ImageView weatherIcon;
    public final android.widget.LinearLayout weatherLayout;
    public final android.widget.TextView weatherTempTextView;
    /**
     * Bindable stay model returned by getStayModel; only a subclass assigns it.
     */
    @Bindable
    protected com.qualalix.qualalix_useraccounts.StayModel mStayModel;

    /**
     * Each view argument is stored in the final field of the same name, so callers must pass the
     * views in exactly this parameter order.
     */
    protected MyVacationsViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView datesTextView,
        android.widget.TextView exploreResortTextView,
        android.widget.TextView propertyNameTextView,
        android.widget.TextView reservationDetailsButton,
        com.qualalix.connect_common.customviews.AspectRatioImageView stayImage,
        android.widget.ImageView weatherIcon,
        android.widget.LinearLayout weatherLayout,
        android.widget.TextView weatherTempTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datesTextView = datesTextView;
        this.exploreResortTextView = exploreResortTextView;
        this.propertyNameTextView = propertyNameTextView;
        this.reservationDetailsButton = reservationDetailsButton;
        this.stayImage = stayImage;
        this.weatherIcon = weatherIcon;
        this.weatherLayout = weatherLayout;
        this.weatherTempTextView = weatherTempTextView;
    }
    public abstract void setStayModel(com.qualalix.qualalix_useraccounts.StayModel stayModel);
    public com.qualalix.qualalix_useraccounts.StayModel getStayModel() {
        return mStayModel;
    }
    /**
     * Passing a parent with attachToRoot false gives the row the parent's layout parameters
     * without adding it to the parent.
     */
    public static MyVacationsViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyVacationsViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MyVacationsViewHolderBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.my_vacations_view_holder, root, attachToRoot, component);
    }
    /**
     * Without a parent the row is inflated detached and has no parent layout parameters.
     */
    public static MyVacationsViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyVacationsViewHolderBinding inflate(LayoutInflater inflater, Object component) {
        return (MyVacationsViewHolderBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.my_vacations_view_holder, null, false, component);
    }
    /**
     * Attaches to a view already inflated from my_vacations_view_holder instead of inflating a new
     * one.
     */
    public static MyVacationsViewHolderBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyVacationsViewHolderBinding bind(View view, Object component) {
        return (MyVacationsViewHolderBinding)bind(component, view, R.layout.my_vacations_view_holder);
    }
}
