/*
 * Declares the typed binding for the more_view_holder layout: it has no public view fields and one
 * bindable PhoneModel. The static inflate and bind factories pass that layout id to the
 * data-binding library, and the overloads without a component use the default component. The
 * subclass implements setPhoneModel to store the model and schedule the text update.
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

import com.qualalix.connect.R;
import com.qualalix.core_sdk.commonmodels.PhoneModel;

public abstract class MoreViewHolderBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setPhoneModel; null until then.
     */
    @Bindable
    protected PhoneModel mPhoneModel;

    /**
     * There are no view parameters, so the row's views stay private to the subclass.
     */
    protected MoreViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setPhoneModel(@Nullable PhoneModel phoneModel);

    /**
     * Returns null until setPhoneModel has been called.
     */
    @Nullable
    public PhoneModel getPhoneModel() {
        return mPhoneModel;
    }

    @NonNull
    public static MoreViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static MoreViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding for more_view_holder.
        return (MoreViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.more_view_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MoreViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return (MoreViewHolderBinding) inflate( inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @SuppressWarnings("unchecked")
    @NonNull
    public static MoreViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MoreViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.more_view_holder, null, false, bindingComponent);
    }

    @NonNull
    public static MoreViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoreViewHolderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from more_view_holder, since that layout id is passed explicitly.
        return (MoreViewHolderBinding)bind(bindingComponent, view, R.layout.more_view_holder);
    }

}
