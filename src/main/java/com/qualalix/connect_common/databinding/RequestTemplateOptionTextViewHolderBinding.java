/*
 * Abstract data binding for a free-text option row: a TextInputLayout that wraps a
 * TextInputEditText, both tied to a single request option model. All the static inflate and bind
 * overloads funnel into ViewDataBinding.inflateInternal or bind with
 * R.layout.request_template_option_text_view_holder. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Only the concrete subclass's setRequestOptionsModel
 * assigns the shared model field, and the getter reads it back.
 */
package com.qualalix.connect_common.databinding;

import com.qualalix.connect_common.R;

public abstract class RequestTemplateOptionTextViewHolderBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final android.support.design.widget.TextInputLayout optionInputLayout;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TextInputEditText textOptionEditText;
    @android.databinding.Bindable
    protected com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel mRequestOptionsModel;
    /**
     * The two view references come from the subclass after it has mapped the inflated layout; they
     * are final and never reassigned.
     */
    protected RequestTemplateOptionTextViewHolderBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , android.support.design.widget.TextInputLayout optionInputLayout, android.support.design.widget.TextInputEditText textOptionEditText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.optionInputLayout = optionInputLayout;
        this.textOptionEditText = textOptionEditText;
    }
    /**
     * Implementations must store the model and request a rebind. A null model leaves the input
     * layout's hint null on the next pass.
     */
    public abstract void setRequestOptionsModel(@android.support.annotation.Nullable com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel requestOptionsModel);
    @android.support.annotation.Nullable
    public com.qualalix.qualalix_requests.RequestTemplateModel.RequestTemplateOptionModel getRequestOptionsModel() {
        return mRequestOptionsModel;
    }
    @android.support.annotation.NonNull
    public static RequestTemplateOptionTextViewHolderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default binding component and forwards the call to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    @Deprecated
    public static RequestTemplateOptionTextViewHolderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable java.lang.Object bindingComponent) {
        // With attachToRoot false, a non-null root only supplies layout params, following normal
        // LayoutInflater behaviour. The cast narrows the generic return type.
        return (RequestTemplateOptionTextViewHolderBinding)android.databinding.ViewDataBinding.<RequestTemplateOptionTextViewHolderBinding>inflateInternal(inflater, R.layout.request_template_option_text_view_holder, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static RequestTemplateOptionTextViewHolderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    @Deprecated
    public static RequestTemplateOptionTextViewHolderBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return (RequestTemplateOptionTextViewHolderBinding)android.databinding.ViewDataBinding.<RequestTemplateOptionTextViewHolderBinding>inflateInternal(inflater, R.layout.request_template_option_text_view_holder, null, false, bindingComponent);
    }
    public static RequestTemplateOptionTextViewHolderBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RequestTemplateOptionTextViewHolderBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable java.lang.Object bindingComponent) {
        // The view passed in must be the root of this same layout, because the layout id
        // determines which binding class is created.
        return (RequestTemplateOptionTextViewHolderBinding)bind(bindingComponent, view, R.layout.request_template_option_text_view_holder);
    }
}
