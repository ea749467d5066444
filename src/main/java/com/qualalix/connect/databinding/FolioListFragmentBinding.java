/*
 * Holds the folio RecyclerView of the folio_list_fragment layout and one bindable value,
 * FolioListFragment's current-or-past choice, which a subclass can use when rendering.
 * setFolioCurrentOrPast is abstract, so the subclass stores the value and requests its own rebind,
 * while the getter reads the protected field back. The static inflate and bind overloads all reach
 * ViewDataBinding with R.layout.folio_list_fragment, and those without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.useraccount.FolioListFragment;

public abstract class FolioListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.qualalix.connect_common.baseclasses.RecyclerView folioRecyclerView;
    @Bindable
    protected FolioListFragment.FolioCurrentOrPast mFolioCurrentOrPast;

    /**
     * Hands the component, root and tracked-field count to ViewDataBinding and keeps the
     * RecyclerView in a final field.
     */
    protected FolioListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qualalix.connect_common.baseclasses.RecyclerView folioRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.folioRecyclerView = folioRecyclerView;
    }

    /**
     * Abstract so the implementing class decides how a new choice, or null, triggers a rebind.
     */
    public abstract void setFolioCurrentOrPast(@Nullable FolioListFragment.FolioCurrentOrPast folioCurrentOrPast);

    @Nullable
    public FolioListFragment.FolioCurrentOrPast getFolioCurrentOrPast() {
        return mFolioCurrentOrPast;
    }

    @NonNull
    public static FolioListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FolioListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only provides layout parameters and the new view is
        // returned unattached.
        return ViewDataBinding.<FolioListFragmentBinding>inflateInternal(inflater, R.layout.folio_list_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FolioListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FolioListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller attaches the returned root view itself.
        return ViewDataBinding.<FolioListFragmentBinding>inflateInternal(inflater, R.layout.folio_list_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static FolioListFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FolioListFragmentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view that already shows this layout; the cast narrows the inherited result type.
        return (FolioListFragmentBinding)bind(bindingComponent, view, R.layout.folio_list_fragment);
    }
}
