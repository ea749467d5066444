/*
 * Abstract data binding for a picklist option row: a header TextView above a Spinner, both bound
 * to a single request option model. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with
 * R.layout.request_template_option_picklist_view_holder. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The model is stored in mRequestOptionsModel, which only a
 * concrete subclass writes, through its setRequestOptionsModel. The two view references are final
 * and are fixed when the binding is constructed.
 */
package com.qualalix.connect_common.databinding;

import com.qualalix.connect_common.R;

public abstract class RequestTemplateOptionPicklistViewHolderBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final android.widget.Spinner picklistOptionSpinner;
    @android.support.annotation.NonNull
    public final android.widget.TextView spinnerOptionHeader;
    @android.databinding.Bindable
    protected com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel mRequestOptionsModel;
    /**
     * The subclass passes in views it has already located in the inflated layout. localFieldCount
     * tells ViewDataBinding how many observable fields to track.
     */
    protected RequestTemplateOptionPicklistViewHolderBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.Spinner picklistOptionSpinner, android.widget.TextView spinnerOptionHeader
        ) {
        super(bindingComponent, root, localFieldCount);
        this.picklistOptionSpinner = picklistOptionSpinner;
        this.spinnerOptionHeader = spinnerOptionHeader;
    }
    /**
     * Implementations must store the model in mRequestOptionsModel and schedule a rebind; null is
     * allowed and clears the header text on the next pass.
     */
    public abstract void setRequestOptionsModel(@android.support.annotation.Nullable com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel requestOptionsModel);
    @android.support.annotation.Nullable
    public com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel getRequestOptionsModel() {
        return mRequestOptionsModel;
    }
    @android.support.annotation.NonNull
    public static RequestTemplateOptionPicklistViewHolderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component, so callers
        // need not supply one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    @Deprecated
    public static RequestTemplateOptionPicklistViewHolderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable java.lang.Object bindingComponent) {
        // Standard LayoutInflater rules apply: a non-null root with attachToRoot false supplies
        // only the layout params. The cast is needed because inflateInternal returns the generic
        // ViewDataBinding type.
        return (RequestTemplateOptionPicklistViewHolderBinding)android.databinding.ViewDataBinding.<RequestTemplateOptionPicklistViewHolderBinding>inflateInternal(inflater, R.layout.request_template_option_picklist_view_holder, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static RequestTemplateOptionPicklistViewHolderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    @Deprecated
    public static RequestTemplateOptionPicklistViewHolderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable java.lang.Object bindingComponent) {
        // The root is null and nothing is attached, so the returned view has no parent layout
        // params until the caller adds it to a parent.
        return (RequestTemplateOptionPicklistViewHolderBinding)android.databinding.ViewDataBinding.<RequestTemplateOptionPicklistViewHolderBinding>inflateInternal(inflater, R.layout.request_template_option_picklist_view_holder, null, false, bindingComponent);
    }
    public static RequestTemplateOptionPicklistViewHolderBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RequestTemplateOptionPicklistViewHolderBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable java.lang.Object bindingComponent) {
        // Wraps an already inflated view, which must come from this same layout resource, since
        // the layout id selects the concrete binding class.
        return (RequestTemplateOptionPicklistViewHolderBinding)bind(bindingComponent, view, R.layout.request_template_option_picklist_view_holder);
    }
}
