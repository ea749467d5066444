/*
 * Declares the views and two bindable variables for the request list screen, an empty-list
 * controller and a place, with both setters left to a subclass. The loading animation is held as
 * its own binding object rather than a view, because it belongs to another layout. Static inflate
 * and bind methods create or attach a binding for request_list_fragment, the short forms passing
 * the default binding component.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.qualalix_places.PlaceModel;

public abstract class RequestListFragmentBinding extends ViewDataBinding {
    public final RelativeLayout containerLayout;
    public final EmptyListView emptyListView;
    /**
     * A binding, not a view: its views and variables are reached through it.
     */
    public final com.qualalix.connect_common.databinding.LoadingAnimationBinding loadingAnimation;
    public final com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu makeNewRequestFAB;
    public final RecyclerView requestListRecyclerView;
    @Bindable
    protected EmptyListView.EmptyListViewController mEmptyListViewController;
    @Bindable
    protected PlaceModel mPlace;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches.
     */
    protected RequestListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout containerLayout,
            EmptyListView emptyListView, com.qualalix.connect_common.databinding.LoadingAnimationBinding loadingAnimation,
            com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu makeNewRequestFAB,
            RecyclerView requestListRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.emptyListView = emptyListView;
        this.loadingAnimation = loadingAnimation;
        this.makeNewRequestFAB = makeNewRequestFAB;
        this.requestListRecyclerView = requestListRecyclerView;
    }

    /**
     * Left to the subclass, which decides how a new controller reaches emptyListView.
     */
    public abstract void setEmptyListViewController(EmptyListView.EmptyListViewController
EmptyListViewController);

    public EmptyListView.EmptyListViewController getEmptyListViewController() {
        return mEmptyListViewController;
    }

    public abstract void setPlace(PlaceModel Place);

    /**
     * Returns the last place stored, or null before any setPlace call.
     */
    public PlaceModel getPlace() {
        return mPlace;
    }

    public static RequestListFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    public static RequestListFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false the container only supplies layout parameters.
        return (RequestListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.request_list_fragment, root, attachToRoot, component);

    }
    public static RequestListFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    public static RequestListFragmentBinding inflate(LayoutInflater inflater,
            Object component) {
        // No container, so the returned root has no parent until the caller adds it.
        return (RequestListFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.request_list_fragment, null, false, component);

    }
    public static RequestListFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    public static RequestListFragmentBinding bind(View view, Object component) {
        // Expects a view inflated from request_list_fragment.
        return (RequestListFragmentBinding)bind(component, view, com.qualalix.connect.R.layout.request_list_fragment);

    }
}
