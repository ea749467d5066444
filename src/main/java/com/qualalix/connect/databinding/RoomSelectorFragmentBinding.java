/*
 * Declares the binding for the room selector layout. Its only exposed view is
 * roomSelectorRecyclerView, typed as the RecyclerView from the common base-classes package rather
 * than the platform class, and it has no variables. The static inflate and bind methods resolve
 * R.layout.room_selector_fragment. Those without a component supply
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which inflate or bind.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;

public abstract class RoomSelectorFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView roomSelectorRecyclerView;

    /**
     * The list view comes from the mapped tree and stays fixed for the binding's lifetime.
     */
    protected RoomSelectorFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView roomSelectorRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.roomSelectorRecyclerView = roomSelectorRecyclerView;
    }
    @NonNull
    public static RoomSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; attachToRoot decides whether the tree joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RoomSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RoomSelectorFragmentBinding>inflateInternal(inflater, R.layout.room_selector_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static RoomSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RoomSelectorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates a detached tree with no parent.
        return ViewDataBinding.<RoomSelectorFragmentBinding>inflateInternal(inflater, R.layout.room_selector_fragment, null, false, component);
    }
    public static RoomSelectorFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RoomSelectorFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from room_selector_fragment.
        return (RoomSelectorFragmentBinding)bind(component, view, R.layout.room_selector_fragment);
    }
}
