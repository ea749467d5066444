/*
 * Exposes the six views of the express check-in screen layout: two buttons, two header texts, an
 * aspect-ratio image and a toolbar. It declares no model variable, so the class only holds view
 * references. Instances come from the inflate overloads, which create the views from
 * R.layout.express_checkin_fragment, or from bind, which attaches to a view already inflated from
 * that layout. In both cases ViewDataBinding returns the concrete subclass.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.AspectRatioImageView;

/**
 * Callers reach the screen's views through these public final fields instead of looking them up by
 * id.
 */
public abstract class ExpressCheckinFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button expressCheckinButton;
    @NonNull
    public final TextView expressCheckinHeaderText;
    @NonNull
    public final AspectRatioImageView image;
    @NonNull
    public final TextView imageHeaderText;
    @NonNull
    public final Button preRegisterButton;
    @NonNull
    public final Toolbar toolBar;

    /**
     * The views arrive already resolved by the subclass, in the order listed, and each one is
     * stored once.
     */
    protected ExpressCheckinFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button expressCheckinButton, TextView expressCheckinHeaderText, AspectRatioImageView image, TextView imageHeaderText, Button preRegisterButton, Toolbar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expressCheckinButton = expressCheckinButton;
        this.expressCheckinHeaderText = expressCheckinHeaderText;
        this.image = image;
        this.imageHeaderText = imageHeaderText;
        this.preRegisterButton = preRegisterButton;
        this.toolBar = toolBar;
    }


    /**
     * Uses the default binding component; attachToRoot decides whether the new root view is added
     * to the given parent.
     */
    @NonNull
    public static ExpressCheckinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpressCheckinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that lets a caller supply its own component. The other overloads
        // delegate here or to its no-parent counterpart.
        return ViewDataBinding.<ExpressCheckinFragmentBinding>inflateInternal(inflater, R.layout.express_checkin_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static ExpressCheckinFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ExpressCheckinFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller is responsible for placing the
        // returned root view in a hierarchy.
        return ViewDataBinding.<ExpressCheckinFragmentBinding>inflateInternal(inflater, R.layout.express_checkin_fragment, null, false, component);
    }
    /**
     * The view must have been inflated from express_checkin_fragment, because the lookup goes by
     * that layout id.
     */
    public static ExpressCheckinFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ExpressCheckinFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the lookup goes by this layout id, whose bindings are of this
        // type.
        return (ExpressCheckinFragmentBinding)bind(component, view, R.layout.express_checkin_fragment);
    }
}
