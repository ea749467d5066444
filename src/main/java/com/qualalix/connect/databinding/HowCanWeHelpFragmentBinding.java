/*
 * Declares the typed binding for the help screen layout. It exposes the navigation RecyclerView,
 * the time icon and the time text as public final fields, and it declares no bindable variables.
 * The static inflate and bind overloads all reach ViewDataBinding.inflateInternal or bind with the
 * how_can_we_help_fragment layout and cast the result to this type. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualalix.connect.R;

public abstract class HowCanWeHelpFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.qualalix.connect_common.baseclasses.RecyclerView navigationRecyclerView;
    @NonNull
    public final ImageView timeImage;
    @NonNull
    public final TextView timeText;

    /**
     * The subclass passes these views by position, reading them from its bindings array. They
     * arrive in the order RecyclerView, image, text, so reordering the parameters would mismatch
     * the casts.
     */
    protected HowCanWeHelpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qualalix.connect_common.baseclasses.RecyclerView navigationRecyclerView
        , ImageView timeImage
        , TextView timeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navigationRecyclerView = navigationRecyclerView;
        this.timeImage = timeImage;
        this.timeText = timeText;
    }

    @NonNull
    public static HowCanWeHelpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HowCanWeHelpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (HowCanWeHelpFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.how_can_we_help_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static HowCanWeHelpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HowCanWeHelpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HowCanWeHelpFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.how_can_we_help_fragment, null, false, component);
    }
    @NonNull
    public static HowCanWeHelpFragmentBinding bind(@NonNull View view) {
        // Wraps an existing view inflated from how_can_we_help_fragment instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HowCanWeHelpFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (HowCanWeHelpFragmentBinding)bind(component, view, R.layout.how_can_we_help_fragment);
    }
}
