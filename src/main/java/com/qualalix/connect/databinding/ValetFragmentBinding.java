/*
 * Exposes the five interactive views of one form layout as public final fields and offers static
 * factories that inflate that layout or bind an already inflated view. Every overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.valet_fragment, so the
 * subclass registered for that layout id locates the views and passes them to the constructor. No
 * variables are declared; callers read and write the fields directly.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;
import com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout;

/**
 * Binding for R.layout.valet_fragment: ticket number, name, pickup time, additional instructions, and
 * the floating send menu.
 */
public abstract class ValetFragmentBinding extends ViewDataBinding {
    /**
     * The floating menu. Like the other fields, it is set once in the constructor and never
     * reassigned.
     */
    @NonNull
    public final CustomFloatingActionMenu MenuFab;
    @NonNull
    public final EditText additionalInstructionsEditText;
    @NonNull
    public final DateTimePickerControllerLayout dateTimeController;
    @NonNull
    public final EditText nameEditText;
    @NonNull
    public final EditText ticketEditText;

    /**
     * Arguments come in the same sorted order as the fields, with the capitalised MenuFab first.
     * Swapping two of the EditText arguments would still compile but would wire the wrong views.
     */
    protected ValetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomFloatingActionMenu MenuFab
        , EditText additionalInstructionsEditText
        , DateTimePickerControllerLayout dateTimeController
        , EditText nameEditText
        , EditText ticketEditText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.MenuFab = MenuFab;
        this.additionalInstructionsEditText = additionalInstructionsEditText;
        this.dateTimeController = dateTimeController;
        this.nameEditText = nameEditText;
        this.ticketEditText = ticketEditText;
    }

    /**
     * Uses the default component. With attachToRoot true the inflated root is also added to root.
     */
    @NonNull
    public static ValetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Explicit-component variant that the three-argument overload calls.
     */
    @NonNull
    @Deprecated
    public static ValetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ValetFragmentBinding>inflateInternal(inflater, R.layout.valet_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, by way of the two-argument overload.
     */
    @NonNull
    public static ValetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ValetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ValetFragmentBinding>inflateInternal(inflater, R.layout.valet_fragment, null, false, component);
    }

    /**
     * Binds an existing view. It must come from valet_fragment for the cast to succeed.
     */
    public static ValetFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ValetFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ValetFragmentBinding)bind(component, view, R.layout.valet_fragment);
    }
}
