/*
 * Binding base for request_category_view_holder: keeps the RequestTemplateModel shown in a row and
 * exposes the row's RelativeLayout, two image views and text view as public final fields.
 * setRequestCategory is left to the subclass, which stores the model and schedules a refresh.
 * getRequestCategory returns what was stored, which is null before any set. The static inflate and
 * bind overloads build or attach the binding, those without a component substituting
 * DataBindingUtil's default.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect_common.R;
import com.qualalix.qualalix_requests.RequestTemplateModel;

public abstract class RequestCategoryViewHolderBinding extends ViewDataBinding {
    @Bindable
    protected RequestTemplateModel mRequestCategory;
    /**
     * Receives the views already resolved by the subclass, in this order: layout, category
     * indicator, image, text.
     */
    protected RequestCategoryViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layout_2, ImageView templateCategoryIndicator, ImageView templateImage, TextView templateTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout_2 = layout_2;
        this.templateCategoryIndicator = templateCategoryIndicator;
        this.templateImage = templateImage;
        this.templateTextView = templateTextView;
    }
    public final RelativeLayout layout_2;
    public final ImageView templateCategoryIndicator;
    public final ImageView templateImage;
    public final TextView templateTextView;
    public abstract void setRequestCategory(RequestTemplateModel requestCategory);
    public RequestTemplateModel getRequestCategory() {
        return mRequestCategory;
    }
    public static RequestCategoryViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RequestCategoryViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Passes the layout id so inflateInternal can build the view and its binding in one step.
        return ViewDataBinding.<RequestCategoryViewHolderBinding>inflateInternal(inflater, R.layout.request_category_view_holder, root, attachToRoot, component);
    }
    public static RequestCategoryViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RequestCategoryViewHolderBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<RequestCategoryViewHolderBinding>inflateInternal(inflater, R.layout.request_category_view_holder, null, false, component);
    }
    public static RequestCategoryViewHolderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RequestCategoryViewHolderBinding bind(View view, Object component) {
        return (RequestCategoryViewHolderBinding)bind(component, view, R.layout.request_category_view_holder);
    }
}
