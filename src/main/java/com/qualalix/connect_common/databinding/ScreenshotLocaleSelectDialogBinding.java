/*
 * Declares the binding for the screenshot_locale_select_dialog layout, exposing its recycler view
 * as a public field; it holds no bound variables. Every inflate and bind overload resolves to that
 * one layout resource, and the forms without a component argument pass DataBindingUtil's default
 * component to the deprecated forms that take one.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;

public abstract class ScreenshotLocaleSelectDialogBinding extends ViewDataBinding {
    @NonNull
    public final com.qualalix.connect_common.baseclasses.RecyclerView localeSelectRecylerView;

    protected ScreenshotLocaleSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView localeSelectRecylerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.localeSelectRecylerView = localeSelectRecylerView;
    }

    @NonNull
    public static ScreenshotLocaleSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenshotLocaleSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScreenshotLocaleSelectDialogBinding>inflateInternal(inflater, R.layout.screenshot_locale_select_dialog, root, attachToRoot, component);
    }
    @NonNull
    public static ScreenshotLocaleSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenshotLocaleSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the view.
        return ViewDataBinding.<ScreenshotLocaleSelectDialogBinding>inflateInternal(inflater, R.layout.screenshot_locale_select_dialog, null, false, component);
    }
    @NonNull
    public static ScreenshotLocaleSelectDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenshotLocaleSelectDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps a view already inflated from this layout to its binding and casts it to this type.
        return (ScreenshotLocaleSelectDialogBinding)bind(component, view, R.layout.screenshot_locale_select_dialog);
    }
}
