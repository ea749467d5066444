/*
 * Exposes twenty views of the check_in_fragment layout as public final fields. They cover the
 * toolbar, images, date, time and confirmation inputs, a time seek bar, contact and disclaimer
 * text and a check-in label. Static inflate and bind methods return this binding. The layout has
 * no bindable variables, so callers work directly with the fields. Overloads without a component
 * pass DataBindingUtil's default one.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatSeekBar;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.AspectRatioImageView;
import com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout;

public abstract class CheckInFragmentBinding extends ViewDataBinding {

    // views
    public final ImageView brandLogoImageView;
    public final TextView checkInButtonText;
    public final EditText checkInDate;
    public final TextInputLayout checkInDateLayout;
    public final RelativeLayout checkInLayout;
    /**
     * This field has the shared DateTimePickerControllerLayout type, unlike the plain EditText
     * checkInTimeEditText.
     */
    public final DateTimePickerControllerLayout checkInTime;
    public final EditText checkInTimeEditText;
    public final TextInputLayout checkInTimeLayout;
    public final AppCompatSeekBar checkInTimeSeekBar;
    public final TextView checkInValueTextView;
    public final EditText confirmationEditText;
    public final TextInputLayout confirmationLayout;
    public final LinearLayout contactLayout;
    public final TextView contactText;
    public final TextView disclaimerTextView;
    public final AspectRatioImageView placeImage;
    public final TextView placeTextView;
    public final LinearLayout seekBarLayout;
    public final Toolbar toolBar;
    public final FrameLayout toolBarFrame;

    /**
     * The views must be passed in exactly this order: three EditText, three TextInputLayout, five
     * TextView and two LinearLayout parameters share types. Swapping two of the same type still
     * compiles but points the fields at the wrong views.
     */
    protected CheckInFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView brandLogoImageView
        , TextView checkInButtonText
        , EditText checkInDate
        , TextInputLayout checkInDateLayout
        , RelativeLayout checkInLayout
        , DateTimePickerControllerLayout checkInTime
        , EditText checkInTimeEditText
        , TextInputLayout checkInTimeLayout
        , AppCompatSeekBar checkInTimeSeekBar
        , TextView checkInValueTextView
        , EditText confirmationEditText
        , TextInputLayout confirmationLayout
        , LinearLayout contactLayout
        , TextView contactText
        , TextView disclaimerTextView
        , AspectRatioImageView placeImage
        , TextView placeTextView
        , LinearLayout seekBarLayout
        , Toolbar toolBar
        , FrameLayout toolBarFrame
        ) {
        // localFieldCount goes to ViewDataBinding before the view fields are set.
        super(bindingComponent, root, localFieldCount);
        this.brandLogoImageView = brandLogoImageView;
        this.checkInButtonText = checkInButtonText;
        this.checkInDate = checkInDate;
        this.checkInDateLayout = checkInDateLayout;
        this.checkInLayout = checkInLayout;
        this.checkInTime = checkInTime;
        this.checkInTimeEditText = checkInTimeEditText;
        this.checkInTimeLayout = checkInTimeLayout;
        this.checkInTimeSeekBar = checkInTimeSeekBar;
        this.checkInValueTextView = checkInValueTextView;
        this.confirmationEditText = confirmationEditText;
        this.confirmationLayout = confirmationLayout;
        this.contactLayout = contactLayout;
        this.contactText = contactText;
        this.disclaimerTextView = disclaimerTextView;
        this.placeImage = placeImage;
        this.placeTextView = placeTextView;
        this.seekBarLayout = seekBarLayout;
        this.toolBar = toolBar;
        this.toolBarFrame = toolBarFrame;
    }
    /**
     * Uses the default component; attachToRoot decides whether the inflated view is added to root.
     */
    public static CheckInFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CheckInFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates check_in_fragment by resource id and returns its binding; the
        // cast holds because this layout maps to this type.
        return (CheckInFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.check_in_fragment, root, attachToRoot, bindingComponent);
    }
    public static CheckInFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CheckInFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false the root view comes back unattached.
        return (CheckInFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.check_in_fragment, null, false, bindingComponent);
    }
    public static CheckInFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CheckInFragmentBinding bind(View view, Object bindingComponent) {
        // Binds a view already showing check_in_fragment instead of inflating a new one.
        return (CheckInFragmentBinding) bind(bindingComponent, view, R.layout.check_in_fragment);
    }
}
