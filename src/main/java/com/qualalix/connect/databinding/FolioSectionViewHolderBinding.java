/*
 * Declares the typed binding for the folio section row. Three views with ids are exposed as public
 * final fields, and a bindable FolioSectionModel is left for subclasses to store and apply. Every
 * static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with the
 * folio_section_view_holder layout and casts the result to this type. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.qualalix_useraccounts.FolioModel;

public abstract class FolioSectionViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateTextView;
    @NonNull
    public final com.qualalix.connect_common.baseclasses.RecyclerView folioItemRecyclerView;
    @NonNull
    public final TextView sectionNameTextView;
    @Bindable
    protected FolioModel.FolioSectionModel mFolioSection;

    /**
     * The subclass supplies these views after pulling them out of its mapped bindings array.
     * _localFieldCount is passed on to ViewDataBinding unchanged.
     */
    protected FolioSectionViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateTextView
        , com.qualalix.connect_common.baseclasses.RecyclerView folioItemRecyclerView
        , TextView sectionNameTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTextView = dateTextView;
        this.folioItemRecyclerView = folioItemRecyclerView;
        this.sectionNameTextView = sectionNameTextView;
    }
    public abstract void setFolioSection(@Nullable FolioModel.FolioSectionModel FolioSection);
    @Nullable
    public FolioModel.FolioSectionModel getFolioSection() {
        return mFolioSection;
    }

    @NonNull
    public static FolioSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FolioSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FolioSectionViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.folio_section_view_holder, root, attachToRoot, component);
    }
    @NonNull
    public static FolioSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned root has no parent
        // layout parameters applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FolioSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FolioSectionViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.folio_section_view_holder, null, false, component);
    }
    @NonNull
    public static FolioSectionViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FolioSectionViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FolioSectionViewHolderBinding)bind(component, view, R.layout.folio_section_view_holder);
    }
}
