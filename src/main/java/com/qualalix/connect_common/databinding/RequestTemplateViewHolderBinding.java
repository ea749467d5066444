/*
 * Declares the binding for the request_template_view_holder layout, with public fields for its
 * root RelativeLayout, image and text view plus the bound RequestTemplateModel. All static inflate
 * and bind overloads resolve to that one layout resource; the forms without a component argument
 * pass DataBindingUtil's default component to the deprecated forms that take one.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect_common.R;
import com.qualalix.qualalix_requests.RequestTemplateModel;

public abstract class RequestTemplateViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layout_2;
    @NonNull
    public final ImageView templateImage;
    @NonNull
    public final TextView templateTextView;
    /**
     * Backing field for the bound template; subclasses assign it in setRequestTemplate, and
     * getRequestTemplate returns it, possibly null.
     */
    @Bindable
    protected RequestTemplateModel mRequestTemplate;

    protected RequestTemplateViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout layout_2, ImageView templateImage, TextView templateTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout_2 = layout_2;
        this.templateImage = templateImage;
        this.templateTextView = templateTextView;
    }
    public abstract void setRequestTemplate(@Nullable RequestTemplateModel requestTemplate);
    @Nullable
    public RequestTemplateModel getRequestTemplate() {
        return mRequestTemplate;
    }

    @NonNull
    public static RequestTemplateViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RequestTemplateViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RequestTemplateViewHolderBinding>inflateInternal(inflater, R.layout.request_template_view_holder, root, attachToRoot, component);
    }
    @NonNull
    public static RequestTemplateViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RequestTemplateViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving the caller to add the view.
        return ViewDataBinding.<RequestTemplateViewHolderBinding>inflateInternal(inflater, R.layout.request_template_view_holder, null, false, component);
    }
    @NonNull
    public static RequestTemplateViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RequestTemplateViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        // Maps a view already inflated from this layout to its binding and casts the result to
        // this type.
        return (RequestTemplateViewHolderBinding)bind(component, view, R.layout.request_template_view_holder);
    }
}
