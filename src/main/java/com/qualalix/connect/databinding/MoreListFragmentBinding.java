/*
 * Typed access to the more_list_fragment layout: a loading animation, a RecyclerView of the type
 * from the baseclasses package, and a separator View. The loading animation is held as its own
 * LoadingAnimationBinding, so its views are reached through that binding. The static inflate and
 * bind overloads call the library's inflateInternal or bind with this layout id. They pass
 * DataBindingUtil's default component when none is given, and cast the result to this type.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.databinding.LoadingAnimationBinding;

public abstract class MoreListFragmentBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final LoadingAnimationBinding loadingAnimation;
    @NonNull
    public final RecyclerView moreRecyclerView;
    @NonNull
    public final View seperatorRect;

    protected MoreListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LoadingAnimationBinding loadingAnimation, RecyclerView moreRecyclerView, View seperatorRect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingAnimation = loadingAnimation;
        this.moreRecyclerView = moreRecyclerView;
        this.seperatorRect = seperatorRect;
    }
    @NonNull
    public static MoreListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MoreListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MoreListFragmentBinding)android.databinding.ViewDataBinding.<MoreListFragmentBinding>inflateInternal(inflater, com.qualalix.connect.R.layout.more_list_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MoreListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MoreListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MoreListFragmentBinding)android.databinding.ViewDataBinding.<MoreListFragmentBinding>inflateInternal(inflater, com.qualalix.connect.R.layout.more_list_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static MoreListFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MoreListFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MoreListFragmentBinding)bind(bindingComponent, view, com.qualalix.connect.R.layout.more_list_fragment);
    }
}
