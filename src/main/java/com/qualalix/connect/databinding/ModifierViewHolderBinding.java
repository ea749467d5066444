/*
 * Typed access to the modifier_view_holder layout: a name text view, a RadioGroup and a
 * LinearLayout. There are no bindable variables, so callers fill these views directly. The static
 * inflate and bind overloads go through the library's inflateInternal or bind with this layout id.
 * They use DataBindingUtil's default component when none is passed, and cast the result to this
 * type.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

public abstract class ModifierViewHolderBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final TextView modifierName;
    @NonNull
    public final RadioGroup modifierRadioGroup;
    @NonNull
    public final LinearLayout modifierTextViewLayout;

    /**
     * The views arrive resolved by the subclass and are stored after the base class records the
     * root and field count.
     */
    protected ModifierViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView modifierName, RadioGroup modifierRadioGroup, LinearLayout modifierTextViewLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.modifierName = modifierName;
        this.modifierRadioGroup = modifierRadioGroup;
        this.modifierTextViewLayout = modifierTextViewLayout;
    }
    @NonNull
    public static ModifierViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModifierViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ModifierViewHolderBinding)android.databinding.ViewDataBinding.<ModifierViewHolderBinding>inflateInternal(inflater, com.qualalix.connect.R.layout.modifier_view_holder, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ModifierViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModifierViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ModifierViewHolderBinding)android.databinding.ViewDataBinding.<ModifierViewHolderBinding>inflateInternal(inflater, com.qualalix.connect.R.layout.modifier_view_holder, null, false, bindingComponent);
    }
    @NonNull
    public static ModifierViewHolderBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ModifierViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ModifierViewHolderBinding)bind(bindingComponent, view, com.qualalix.connect.R.layout.modifier_view_holder);
    }
}
