/*
 * Declares the views and bindable variables of the button_stack_view_holder layout: a LinearLayout
 * button, a label and an icon. It also provides the static inflate and bind entry points that
 * return this type. The setters for layout mode and menu are abstract, so a subclass decides how
 * each change is recorded and applied. The getters just return the fields. Every overload without
 * a component passes DataBindingUtil's default component to the one that takes it.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.core_sdk.MobileMenuModel;

public abstract class ButtonStackViewHolderBinding extends ViewDataBinding {

    // views
    public final LinearLayout buttonStackButton;
    public final TextView buttonStackButtonLabel;
    public final ImageView icon;
    // variables
    @Bindable
    protected boolean mIsVerticalMode;
    @Bindable
    protected MobileMenuModel.NavigationModel mMobileMenu;

    /**
     * The views arrive already located by the subclass; localFieldCount goes to ViewDataBinding as
     * the number of observed fields.
     */
    protected ButtonStackViewHolderBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout buttonStackButton
        , TextView buttonStackButtonLabel
        , ImageView icon
        ) {
        super(bindingComponent, root, localFieldCount);
        this.buttonStackButton = buttonStackButton;
        this.buttonStackButtonLabel = buttonStackButtonLabel;
        this.icon = icon;
    }
    public abstract void setIsVerticalMode(boolean isVerticalMode);
    public boolean getIsVerticalMode() {
        return mIsVerticalMode;
    }
    public abstract void setMobileMenu(MobileMenuModel.NavigationModel MobileMenu);
    public MobileMenuModel.NavigationModel getMobileMenu() {
        return mMobileMenu;
    }
    public static ButtonStackViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ButtonStackViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout by resource id and returns the binding attached to
        // it; the cast holds because this layout maps to this type.
        return (ButtonStackViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.button_stack_view_holder, root, attachToRoot, bindingComponent);
    }
    public static ButtonStackViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ButtonStackViewHolderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root view is not attached
        // to any hierarchy.
        return (ButtonStackViewHolderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.button_stack_view_holder, null, false, bindingComponent);
    }
    public static ButtonStackViewHolderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ButtonStackViewHolderBinding bind(View view, Object bindingComponent) {
        // Binds a view that already shows this layout instead of inflating a new one.
        return (ButtonStackViewHolderBinding) bind(bindingComponent, view, R.layout.button_stack_view_holder);
    }
}
