/*
 * Abstract data binding for the request options screen. It gives typed access to eleven views:
 * name and room inputs with their TextInputLayouts, a room spinner, a date/time controller, an
 * additional instructions field, and two of the project's RecyclerView subclasses. It also exposes
 * three bindable variables: a DateTimePickerDialogFragment and two validation booleans. The
 * concrete subclass implements the setters and stores values into the protected fields that the
 * getters read. Each static inflate and bind overload resolves to ViewDataBinding.inflateInternal
 * or bind with R.layout.request_template_options_layout, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.qualalix.connect_common.databinding;

import com.qualalix.connect_common.R;

public abstract class RequestTemplateOptionsLayoutBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final android.widget.EditText additionalInstructionsEditText;
    /**
     * Date/time entry control from the project's datetimepicker package; it works alongside the
     * dialog fragment variable below.
     */
    @android.support.annotation.NonNull
    public final com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout dateTimeController;
    @android.support.annotation.NonNull
    public final android.widget.EditText firstNameEditText;
    /**
     * Each name EditText has its own TextInputLayout here, so hints or errors can be set on the
     * layout separately from the text field.
     */
    @android.support.annotation.NonNull
    public final android.support.design.widget.TextInputLayout firstNameLayout;
    @android.support.annotation.NonNull
    public final android.widget.EditText lastNameEditText;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TextInputLayout lastNameLayout;
    /**
     * Both lists use the project's RecyclerView subclass from baseclasses rather than the support
     * library class directly.
     */
    @android.support.annotation.NonNull
    public final com.qualalix.connect_common.baseclasses.RecyclerView requestTemplateRecyclerView;
    /**
     * The room can be entered as text (room within roomLayout) and is also backed by a separate
     * roomSpinner; both references are always present.
     */
    @android.support.annotation.NonNull
    public final android.widget.EditText room;
    @android.support.annotation.NonNull
    public final android.support.design.widget.TextInputLayout roomLayout;
    @android.support.annotation.NonNull
    public final android.widget.Spinner roomSpinner;
    @android.support.annotation.NonNull
    public final com.qualalix.connect_common.baseclasses.RecyclerView thumbnailRecyclerView;
    /**
     * Null until setDateTimePickerDialogFragment is called, so getDateTimePickerDialogFragment
     * returns null on a new binding.
     */
    @android.databinding.Bindable
    protected com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment mDateTimePickerDialogFragment;
    /**
     * Both validation flags are primitives, so they read false until their setters are called.
     */
    @android.databinding.Bindable
    protected boolean mNeedsValidation;
    @android.databinding.Bindable
    protected boolean mAlreadyValidated;
    /**
     * All eleven views are passed in by the subclass in alphabetical order of their field names;
     * each is final and assigned exactly once.
     */
    protected RequestTemplateOptionsLayoutBinding(java.lang.Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.EditText additionalInstructionsEditText, com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout dateTimeController, android.widget.EditText firstNameEditText, android.support.design.widget.TextInputLayout firstNameLayout, android.widget.EditText lastNameEditText, android.support.design.widget.TextInputLayout lastNameLayout, com.qualalix.connect_common.baseclasses.RecyclerView requestTemplateRecyclerView, android.widget.EditText room, android.support.design.widget.TextInputLayout roomLayout, android.widget.Spinner roomSpinner, com.qualalix.connect_common.baseclasses.RecyclerView thumbnailRecyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.additionalInstructionsEditText = additionalInstructionsEditText;
        this.dateTimeController = dateTimeController;
        this.firstNameEditText = firstNameEditText;
        this.firstNameLayout = firstNameLayout;
        this.lastNameEditText = lastNameEditText;
        this.lastNameLayout = lastNameLayout;
        this.requestTemplateRecyclerView = requestTemplateRecyclerView;
        this.room = room;
        this.roomLayout = roomLayout;
        this.roomSpinner = roomSpinner;
        this.thumbnailRecyclerView = thumbnailRecyclerView;
    }
    /**
     * Implementations must store the fragment and schedule a rebind for any layout expressions
     * that use it.
     */
    public abstract void setDateTimePickerDialogFragment(@android.support.annotation.Nullable com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment dateTimePickerDialogFragment);
    @android.support.annotation.Nullable
    public com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment getDateTimePickerDialogFragment() {
        return mDateTimePickerDialogFragment;
    }
    /**
     * Setting this flag does not itself validate anything here; its effect depends on the layout
     * expressions that read it.
     */
    public abstract void setNeedsValidation(boolean needsValidation);
    public boolean getNeedsValidation() {
        return mNeedsValidation;
    }
    /**
     * Stored separately from mNeedsValidation, so the two flags can be set independently of each
     * other.
     */
    public abstract void setAlreadyValidated(boolean alreadyValidated);
    public boolean getAlreadyValidated() {
        return mAlreadyValidated;
    }
    @android.support.annotation.NonNull
    public static RequestTemplateOptionsLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the overload that calls inflateInternal.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    @Deprecated
    public static RequestTemplateOptionsLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable java.lang.Object bindingComponent) {
        // Uses the normal LayoutInflater meaning of root and attachToRoot. The cast narrows the
        // generic ViewDataBinding result.
        return (RequestTemplateOptionsLayoutBinding)android.databinding.ViewDataBinding.<RequestTemplateOptionsLayoutBinding>inflateInternal(inflater, R.layout.request_template_options_layout, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static RequestTemplateOptionsLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    @Deprecated
    public static RequestTemplateOptionsLayoutBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable java.lang.Object bindingComponent) {
        // Inflates with no parent, so the screen's root has no layout params until it is attached.
        return (RequestTemplateOptionsLayoutBinding)android.databinding.ViewDataBinding.<RequestTemplateOptionsLayoutBinding>inflateInternal(inflater, R.layout.request_template_options_layout, null, false, bindingComponent);
    }
    public static RequestTemplateOptionsLayoutBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RequestTemplateOptionsLayoutBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable java.lang.Object bindingComponent) {
        // Binds an existing view hierarchy, which must come from request_template_options_layout.
        return (RequestTemplateOptionsLayoutBinding)bind(bindingComponent, view, R.layout.request_template_options_layout);
    }
}
