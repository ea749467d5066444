/*
 * Turns the navigation_list layout into a NavigationListBinding, either by inflating it or by
 * attaching to a view already inflated from it. Each overload that takes no component looks up
 * DataBindingUtil's default component and forwards to the matching overload that takes one. As a
 * result, the layout id R.layout.navigation_list appears only in the three component-taking
 * methods.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;

public abstract class NavigationListBinding extends ViewDataBinding {
    protected NavigationListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static NavigationListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NavigationListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<NavigationListBinding>inflateInternal(inflater, R.layout.navigation_list, root, attachToRoot, component);
    }
    /**
     * Passes a null parent and attachToRoot false, so the returned root view is not added to any
     * view group.
     */
    public static NavigationListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NavigationListBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<NavigationListBinding>inflateInternal(inflater, R.layout.navigation_list, null, false, component);
    }
    public static NavigationListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NavigationListBinding bind(View view, Object component) {
        // The view must come from navigation_list, because bind looks the binding up by that
        // layout id before the cast.
        return (NavigationListBinding)bind(component, view, R.layout.navigation_list);
    }
}
