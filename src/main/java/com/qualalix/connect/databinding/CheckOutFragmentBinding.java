/*
 * Holds typed references to the check-out screen's views and offers static ways to build them from
 * R.layout.check_out_fragment. Every view field is final and set once by the protected
 * constructor. A subclass calls that constructor with views it has pulled out of the inflated
 * tree. The inflate overloads create a new view tree, the bind overloads attach to one already
 * inflated, and each casts the library's result to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.AspectRatioImageView;
import com.qualalix.connect_common.customviews.AspectRatioRelativeLayout;
import com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout;

public abstract class CheckOutFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView brandLogoImageView;
    @NonNull
    public final EditText checkOutDateEditText;
    @NonNull
    public final TextInputLayout checkOutDateLayout;
    @NonNull
    public final Button checkOutLayout;
    @NonNull
    public final DateTimePickerControllerLayout checkOutTime;
    @NonNull
    public final LinearLayout contactLayout;
    @NonNull
    public final TextView contactText;
    @NonNull
    public final Switch emailCheckBox;
    @NonNull
    public final EditText emailEditText;
    @NonNull
    public final TextInputLayout emailLayout;
    @NonNull
    public final AspectRatioRelativeLayout imageLayout;
    @NonNull
    public final AspectRatioImageView placeImage;
    @NonNull
    public final TextView placeTextView;
    @NonNull
    public final TextView sendViaEmailTextView;
    @NonNull
    public final RelativeLayout toggleLayout;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final FrameLayout toolBarFrame;
    /**
     * Parameters are positional and several share a type: three TextView, two EditText and two
     * TextInputLayout. A call that swaps two of them still compiles but binds the wrong view.
     */
    protected CheckOutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView brandLogoImageView
        , EditText checkOutDateEditText
        , TextInputLayout checkOutDateLayout
        , Button checkOutLayout
        , DateTimePickerControllerLayout checkOutTime
        , LinearLayout contactLayout
        , TextView contactText
        , Switch emailCheckBox
        , EditText emailEditText
        , TextInputLayout emailLayout
        , AspectRatioRelativeLayout imageLayout
        , AspectRatioImageView placeImage
        , TextView placeTextView
        , TextView sendViaEmailTextView
        , RelativeLayout toggleLayout
        , Toolbar toolBar
        , FrameLayout toolBarFrame
    ) {
        // _localFieldCount sizes the library's table of observed fields;
        // CheckOutFragmentBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.brandLogoImageView = brandLogoImageView;
        this.checkOutDateEditText = checkOutDateEditText;
        this.checkOutDateLayout = checkOutDateLayout;
        this.checkOutLayout = checkOutLayout;
        this.checkOutTime = checkOutTime;
        this.contactLayout = contactLayout;
        this.contactText = contactText;
        this.emailCheckBox = emailCheckBox;
        this.emailEditText = emailEditText;
        this.emailLayout = emailLayout;
        this.imageLayout = imageLayout;
        this.placeImage = placeImage;
        this.placeTextView = placeTextView;
        this.sendViaEmailTextView = sendViaEmailTextView;
        this.toggleLayout = toggleLayout;
        this.toolBar = toolBar;
        this.toolBarFrame = toolBarFrame;
    }
    /**
     * attachToRoot behaves as in LayoutInflater: when true the new tree is added to root, and when
     * false root only supplies layout parameters.
     */
    @NonNull
    public static CheckOutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CheckOutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CheckOutFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.check_out_fragment, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and no attachment, so the root element's layout_ attributes have no
     * parent to be resolved against.
     */
    @NonNull
    public static CheckOutFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CheckOutFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CheckOutFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.check_out_fragment, null, false, bindingComponent);
    }
    /**
     * Wraps a view tree already inflated from check_out_fragment instead of inflating a new one.
     */
    @NonNull
    public static CheckOutFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CheckOutFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Passes the layout id so the library can choose the binding for check_out_fragment; the
        // cast expects that binding to extend this class.
        return (CheckOutFragmentBinding)bind(bindingComponent, view, com.qualalix.connect.R.layout.check_out_fragment);
    }
}
