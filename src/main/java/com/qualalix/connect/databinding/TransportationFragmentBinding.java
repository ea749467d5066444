/*
 * Abstract binding for the transportation form layout that exposes its floating action menu,
 * instructions EditText and date-time picker. Static inflate overloads build a new tree and bind
 * overloads attach to an existing view, both under R.layout.transportation_fragment. Overloads
 * without a component forward DataBindingUtil's default component to the deprecated component
 * overloads.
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
 * Binding for R.layout.transportation_fragment: pickup date and time, additional instructions, and the
 * floating send menu.
 */
public abstract class TransportationFragmentBinding extends ViewDataBinding {
    /**
     * The three view fields are final, set once by the constructor from views the subclass has
     * already located.
     */
    @NonNull
    public final CustomFloatingActionMenu MenuFab;
    @NonNull
    public final EditText additionalInstructionsEditText;
    @NonNull
    public final DateTimePickerControllerLayout dateTimeController;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding; the subclass passes 0 because it
     * observes no fields.
     */
    protected TransportationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomFloatingActionMenu MenuFab
        , EditText additionalInstructionsEditText
        , DateTimePickerControllerLayout dateTimeController) {
        super(_bindingComponent, _root, _localFieldCount);
        this.MenuFab = MenuFab;
        this.additionalInstructionsEditText = additionalInstructionsEditText;
        this.dateTimeController = dateTimeController;
    }

    @NonNull
    public static TransportationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and forwards to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TransportationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // contributes layout params.
        return ViewDataBinding.<TransportationFragmentBinding>inflateInternal(inflater, R.layout.transportation_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static TransportationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TransportationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with a null parent and attachToRoot false.
        return ViewDataBinding.<TransportationFragmentBinding>inflateInternal(inflater, R.layout.transportation_fragment, null, false, component);
    }

    public static TransportationFragmentBinding bind(@NonNull View view) {
        // Forwards to the component overload using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TransportationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Obtains the binding for an existing view under the transportation layout id and casts it
        // to this type.
        return (TransportationFragmentBinding)bind(component, view, R.layout.transportation_fragment);
    }
}
