/*
 * Gives typed access to the views of the menu_cart_fragment cart screen and to the binding of its
 * included options layout. Unlike the holders with a bindable model, it declares no variable, so
 * nothing is pushed in from outside. MenuCartFragmentBindingImpl resolves the views from the
 * layout, passes them to the protected constructor and fills two of them from theme and string
 * resources. The static inflate and bind overloads all resolve against R.layout.menu_cart_fragment
 * and fall back to DataBindingUtil.getDefaultComponent() when no component is given.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout;
import com.qualalix.connect_common.databinding.RequestTemplateOptionsLayoutBinding;

public abstract class MenuCartFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button cartCheckoutButton;
    @NonNull
    public final DateTimePickerControllerLayout deliverTime;
    @NonNull
    public final EditText deliverTo;
    @NonNull
    public final TextView deliverToHeader;
    @NonNull
    public final RelativeLayout deliverToLayout;
    /**
     * A child binding for an included layout rather than a plain view; the subclass runs its
     * bindings whenever this binding executes.
     */
    @NonNull
    public final RequestTemplateOptionsLayoutBinding options;
    /**
     * The type is the connect_common base class RecyclerView imported above, not the support
     * library widget of the same simple name.
     */
    @NonNull
    public final RecyclerView previewItemsRecyclerView;
    @NonNull
    public final TextView totalAmountTextView;
    @NonNull
    public final RelativeLayout totalLayout;

    /**
     * Every view argument is stored unchanged; the caller must already have cast each slot of its
     * binding array to the declared type.
     */
    protected MenuCartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button cartCheckoutButton, DateTimePickerControllerLayout deliverTime, EditText deliverTo
            , TextView deliverToHeader, RelativeLayout deliverToLayout, RequestTemplateOptionsLayoutBinding options
            , RecyclerView previewItemsRecyclerView, TextView totalAmountTextView, RelativeLayout totalLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartCheckoutButton = cartCheckoutButton;
        this.deliverTime = deliverTime;
        this.deliverTo = deliverTo;
        this.deliverToHeader = deliverToHeader;
        this.deliverToLayout = deliverToLayout;
        this.options = options;
        this.previewItemsRecyclerView = previewItemsRecyclerView;
        this.totalAmountTextView = totalAmountTextView;
        this.totalLayout = totalLayout;
    }

    @NonNull
    public static MenuCartFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuCartFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot has no effect and the view is returned detached.
        return ViewDataBinding.<MenuCartFragmentBinding>inflateInternal(inflater, R.layout.menu_cart_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MenuCartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return MenuCartFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuCartFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached: parent null, attachToRoot false.
        return ViewDataBinding.<MenuCartFragmentBinding>inflateInternal(inflater, R.layout.menu_cart_fragment, null, false, component);
    }

    public static MenuCartFragmentBinding bind(@NonNull View view) {
        return MenuCartFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuCartFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds if view is the root of a menu_cart_fragment layout.
        return (MenuCartFragmentBinding) bind(component, view, R.layout.menu_cart_fragment);
    }
}
