/*
 * Declares the binding for one row of the locale dialog, the screenshot_locale_select_dialog_item
 * layout, exposing its CheckBox as a public field. Every inflate and bind overload resolves to
 * that one layout resource, and the forms without a component argument pass DataBindingUtil's
 * default component to the deprecated forms that take one.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.qualalix.connect_common.R;

public abstract class ScreenshotLocaleSelectDialogItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox languageCheckBox;

    protected ScreenshotLocaleSelectDialogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox languageCheckBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.languageCheckBox = languageCheckBox;
    }

    @NonNull
    public static ScreenshotLocaleSelectDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the row view is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenshotLocaleSelectDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ScreenshotLocaleSelectDialogItemBinding>inflateInternal(inflater, R.layout.screenshot_locale_select_dialog_item, root, attachToRoot, component);
    }
    @NonNull
    public static ScreenshotLocaleSelectDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenshotLocaleSelectDialogItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the row view.
        return ViewDataBinding.<ScreenshotLocaleSelectDialogItemBinding>inflateInternal(inflater, R.layout.screenshot_locale_select_dialog_item, null, false, component);
    }
    @NonNull
    public static ScreenshotLocaleSelectDialogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ScreenshotLocaleSelectDialogItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps a view already inflated from this layout to its binding and casts it to this type.
        return (ScreenshotLocaleSelectDialogItemBinding)bind(component, view, R.layout.screenshot_locale_select_dialog_item);
    }
}
