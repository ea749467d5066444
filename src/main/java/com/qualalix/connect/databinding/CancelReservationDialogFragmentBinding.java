/*
 * Holds the three text views of the cancel_reservation_dialog_fragment layout, a message and yes
 * and no buttons. It provides static inflate and bind methods that return a binding for that
 * layout. The layout declares no bindable variables, so callers use only the view fields.
 * Overloads without a component delegate to the ones taking DataBindingUtil's default component.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.connect.R;

public abstract class CancelReservationDialogFragmentBinding extends ViewDataBinding {

    // views
    public final TextView messageText;
    public final TextView noButton;
    public final TextView yesButton;

    /**
     * The subclass locates the views and passes them in; localFieldCount is forwarded to
     * ViewDataBinding unchanged.
     */
    protected CancelReservationDialogFragmentBinding(Object bindingComponent, View root, int localFieldCount
        , TextView messageText
        , TextView noButton
        , TextView yesButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.noButton = noButton;
        this.yesButton = yesButton;
    }
    public static CancelReservationDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CancelReservationDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds because this layout resource maps to a binding of this type.
        return (CancelReservationDialogFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cancel_reservation_dialog_fragment, root, attachToRoot, bindingComponent);
    }
    public static CancelReservationDialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CancelReservationDialogFragmentBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent and attachToRoot false leave the inflated root unattached.
        return (CancelReservationDialogFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cancel_reservation_dialog_fragment, null, false, bindingComponent);
    }
    public static CancelReservationDialogFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CancelReservationDialogFragmentBinding bind(View view, Object bindingComponent) {
        // Binds a view already showing this layout instead of inflating a new one.
        return (CancelReservationDialogFragmentBinding) bind(bindingComponent, view, R.layout.cancel_reservation_dialog_fragment);
    }
}
