/*
 * Exposes the single category recycler view of the nearby_category_selection_fragment layout, plus
 * static factories that inflate that layout or bind an existing view of it. Factories without a
 * component call their component-taking overloads with DataBindingUtil's default component, which
 * pass the layout id to inflateInternal or bind. No bindable variable is declared.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;

public abstract class NearbyCategorySelectionFragmentBinding extends ViewDataBinding {
    public final com.qualalix.connect_common.baseclasses.RecyclerView categoryRecyclerView;

    protected NearbyCategorySelectionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.qualalix.connect_common.baseclasses.RecyclerView categoryRecyclerView) {
        // The local field count is passed straight through to the base class.
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryRecyclerView = categoryRecyclerView;
    }
    /**
     * With attachToRoot false, root only supplies layout parameters for the inflated view.
     */
    public static NearbyCategorySelectionFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NearbyCategorySelectionFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (NearbyCategorySelectionFragmentBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.nearby_category_selection_fragment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, leaving the root view detached.
     */
    public static NearbyCategorySelectionFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NearbyCategorySelectionFragmentBinding inflate(LayoutInflater inflater, Object component) {
        return (NearbyCategorySelectionFragmentBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.nearby_category_selection_fragment, null, false, component);
    }
    /**
     * Binds a view already inflated from nearby_category_selection_fragment.
     */
    public static NearbyCategorySelectionFragmentBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NearbyCategorySelectionFragmentBinding bind(View view, Object component) {
        return (NearbyCategorySelectionFragmentBinding)bind(component, view, R.layout.nearby_category_selection_fragment);
    }
}
