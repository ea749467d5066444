/*
 * Declares the view fields and the bindable empty-list controller for the my_vacations_fragment
 * layout. Static factories either inflate that layout or attach to an existing view of it. Each
 * factory ends in inflateInternal or bind with the layout id and casts the result to this type,
 * and the overloads without a component pass DataBindingUtil's default component. The controller
 * setter is left abstract, so a subclass decides what a new value does.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;

public abstract class MyVacationsFragmentBinding extends ViewDataBinding {
    public final com.qualalix.connect_common.customviews.AspectRatioImageView emptyListImageView;
    public final android.widget.LinearLayout emptyListView;
    public final android.widget.TextView emptyTextView;
    public final android.widget.Button startPlanningButton;
    public final com.qualalix.connect_common.baseclasses.RecyclerView staysRecyclerView;
    /**
     * Bindable field returned by getEmptyListViewController; a subclass assigns it in
     * setEmptyListViewController.
     */
    @Bindable
    protected com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController mEmptyListViewController;

    protected MyVacationsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.qualalix.connect_common.customviews.AspectRatioImageView emptyListImageView,
        android.widget.LinearLayout emptyListView,
        android.widget.TextView emptyTextView,
        android.widget.Button startPlanningButton,
        com.qualalix.connect_common.baseclasses.RecyclerView staysRecyclerView) {
        // The local field count tells the base class how many observable fields a subclass may
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyListImageView = emptyListImageView;
        this.emptyListView = emptyListView;
        this.emptyTextView = emptyTextView;
        this.startPlanningButton = startPlanningButton;
        this.staysRecyclerView = staysRecyclerView;
    }
    public abstract void setEmptyListViewController(com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController emptyListViewController);
    public com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController getEmptyListViewController() {
        return mEmptyListViewController;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view itself.
     */
    public static MyVacationsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyVacationsFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MyVacationsFragmentBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.my_vacations_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root view is detached and has no parent layout parameters.
     */
    public static MyVacationsFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyVacationsFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return (MyVacationsFragmentBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.my_vacations_fragment, null, false, component);
    }
    /**
     * Binds a view already inflated from my_vacations_fragment instead of inflating a new one.
     */
    public static MyVacationsFragmentBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyVacationsFragmentBinding bind(View view, Object component) {
        return (MyVacationsFragmentBinding)bind(component, view, R.layout.my_vacations_fragment);
    }
}
