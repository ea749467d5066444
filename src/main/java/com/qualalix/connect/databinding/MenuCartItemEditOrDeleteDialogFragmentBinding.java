/*
 * Exposes the delete and edit buttons of menu_cart_item_edit_or_delete_dialog_fragment together
 * with a bindable item name string. setItemName is abstract.
 * MenuCartItemEditOrDeleteDialogFragmentBindingImpl stores the name and builds both button labels
 * from it. The static inflate and bind overloads all resolve against the same layout id and fill
 * in DataBindingUtil.getDefaultComponent() when no component is given.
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
import android.widget.Button;

import com.qualalix.connect.R;

public abstract class MenuCartItemEditOrDeleteDialogFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button deleteCartButton;
    @NonNull
    public final Button editCartButton;
    @Bindable
    protected String mItemName;

    /**
     * Only the two buttons are exposed as fields; the subclass keeps the layout root privately.
     */
    protected MenuCartItemEditOrDeleteDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button deleteCartButton, Button editCartButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteCartButton = deleteCartButton;
        this.editCartButton = editCartButton;
    }

    public abstract void setItemName(@Nullable String itemName);

    @Nullable
    public String getItemName() {
        return mItemName;
    }

    @NonNull
    public static MenuCartItemEditOrDeleteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Convenience overload that supplies the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuCartItemEditOrDeleteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot has no effect and the view comes back detached.
        return ViewDataBinding.<MenuCartItemEditOrDeleteDialogFragmentBinding>inflateInternal(inflater, R.layout.menu_cart_item_edit_or_delete_dialog_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MenuCartItemEditOrDeleteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return MenuCartItemEditOrDeleteDialogFragmentBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MenuCartItemEditOrDeleteDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached: parent null, attachToRoot false.
        return ViewDataBinding.<MenuCartItemEditOrDeleteDialogFragmentBinding>inflateInternal(inflater, R.layout.menu_cart_item_edit_or_delete_dialog_fragment, null, false, component);
    }

    public static MenuCartItemEditOrDeleteDialogFragmentBinding bind(@NonNull View view) {
        return MenuCartItemEditOrDeleteDialogFragmentBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MenuCartItemEditOrDeleteDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only holds if view is the root of this dialog layout.
        return (MenuCartItemEditOrDeleteDialogFragmentBinding) bind(component, view, R.layout.menu_cart_item_edit_or_delete_dialog_fragment);
    }
}
