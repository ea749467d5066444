/*
 * Declares the binding for the prearrival planning fragment layout. It holds twenty-two final view
 * fields, covering the brand logo, the check-in date and time inputs with their seek bar, the
 * confirmation and special-request text fields, contact and disclaimer text, the place image and
 * the toolbar. It also holds one bindable variable with a SliderTextController. The constructor
 * only stores the views it is given, so the implementing class decides which inflated view lands
 * in which field. The variable is read here and written through the abstract setter, and each
 * static inflate and bind overload reduces to one ViewDataBinding call with the
 * prearrival_planning_fragment layout id.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class PrearrivalPlanningFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView brandLogoImageView;
    @NonNull
    public final android.widget.TextView checkInButtonText;
    @NonNull
    public final android.widget.EditText checkInDate;
    @NonNull
    public final android.support.design.widget.TextInputLayout checkInDateLayout;
    @NonNull
    public final android.widget.RelativeLayout checkInLayout;
    @NonNull
    public final com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout checkInTime;
    @NonNull
    public final android.widget.EditText checkInTimeEditText;
    @NonNull
    public final android.support.design.widget.TextInputLayout checkInTimeLayout;
    @NonNull
    public final android.support.v7.widget.AppCompatSeekBar checkInTimeSeekBar;
    @NonNull
    public final android.widget.TextView checkInValueTextView;
    @NonNull
    public final android.widget.EditText confirmationEditText;
    @NonNull
    public final android.support.design.widget.TextInputLayout confirmationLayout;
    @NonNull
    public final android.widget.LinearLayout contactLayout;
    @NonNull
    public final android.widget.TextView contactText;
    @NonNull
    public final android.widget.TextView disclaimerTextView;
    @NonNull
    public final android.widget.LinearLayout expressCheckInStatusLayout;
    @NonNull
    public final com.qualalix.connect_common.customviews.AspectRatioImageView placeImage;
    @NonNull
    public final android.widget.TextView placeTextView;
    @NonNull
    public final android.widget.LinearLayout seekBarLayout;
    @NonNull
    public final android.widget.EditText specialRequestsEditText;
    @NonNull
    public final android.support.v7.widget.Toolbar toolBar;
    @NonNull
    public final android.widget.FrameLayout toolBarFrame;
    // variables
    @Bindable
    protected com.qualalix.connect.useraccount.SliderTextController mSliderText;

    /**
     * The parameters follow the same order as the fields, so the implementing class must pass its
     * views in exactly this order. Swapping two arguments of the same type, such as two EditText
     * or two TextInputLayout views, would still compile and put a view in the wrong field.
     */
    protected PrearrivalPlanningFragmentBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView brandLogoImageView, android.widget.TextView checkInButtonText, android.widget.EditText checkInDate, android.support.design.widget.TextInputLayout checkInDateLayout, android.widget.RelativeLayout checkInLayout, com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout checkInTime, android.widget.EditText checkInTimeEditText, android.support.design.widget.TextInputLayout checkInTimeLayout, android.support.v7.widget.AppCompatSeekBar checkInTimeSeekBar, android.widget.TextView checkInValueTextView, android.widget.EditText confirmationEditText, android.support.design.widget.TextInputLayout confirmationLayout, android.widget.LinearLayout contactLayout, android.widget.TextView contactText, android.widget.TextView disclaimerTextView, android.widget.LinearLayout expressCheckInStatusLayout, com.qualalix.connect_common.customviews.AspectRatioImageView placeImage, android.widget.TextView placeTextView, android.widget.LinearLayout seekBarLayout, android.widget.EditText specialRequestsEditText, android.support.v7.widget.Toolbar toolBar, android.widget.FrameLayout toolBarFrame) {
        // ViewDataBinding keeps localFieldCount as the number of observable fields it may watch
        // for this layout.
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
        this.expressCheckInStatusLayout = expressCheckInStatusLayout;
        this.placeImage = placeImage;
        this.placeTextView = placeTextView;
        this.seekBarLayout = seekBarLayout;
        this.specialRequestsEditText = specialRequestsEditText;
        this.toolBar = toolBar;
        this.toolBarFrame = toolBarFrame;
    }

    //getters and setters
    public abstract void setSliderText(@Nullable com.qualalix.connect.useraccount.SliderTextController sliderText);

    /**
     * Returns the stored controller as is; it stays null until setSliderText runs, since the field
     * has no initializer.
     */
    public com.qualalix.connect.useraccount.SliderTextController getSliderText() {
        return mSliderText;
    }

    //Inflate
    @NonNull
    public static PrearrivalPlanningFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Falls through to the deprecated overload with DataBindingUtil's default component, which
        // stays null unless one was registered.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrearrivalPlanningFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root comes back detached and
        // without layout params from a parent, and the caller must attach it.
        return (PrearrivalPlanningFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.qualalix.connect.R.layout.prearrival_planning_fragment, null, false, bindingComponent);
    }

    //Inflate
    @NonNull
    public static PrearrivalPlanningFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Lets the caller pass the parent, which LayoutInflater uses to build the root's layout
        // params even when attachToRoot is false.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PrearrivalPlanningFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated layout is also added to
        // root.
        return (PrearrivalPlanningFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.qualalix.connect.R.layout.prearrival_planning_fragment, root, attachToRoot, bindingComponent);
    }

    //Bind View
    public static PrearrivalPlanningFragmentBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrearrivalPlanningFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks which binding class is built for view, and the cast narrows the
        // result to this type.
        return (PrearrivalPlanningFragmentBinding)bind(bindingComponent, view, com.qualalix.connect.R.layout.prearrival_planning_fragment);
    }

}
