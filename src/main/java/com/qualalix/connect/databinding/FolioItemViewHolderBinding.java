/*
 * Holds the three TextViews of the folio_item_view_holder layout, for an item's name, price and
 * quantity, and one bindable FolioItemModel nested inside FolioModel's section model. The subclass
 * implements setFolioItem to store the item and refresh the texts; getFolioItem reads the
 * protected field back. Every static inflate and bind overload resolves to ViewDataBinding with
 * R.layout.folio_item_view_holder, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.qualalix_useraccounts.FolioModel;

public abstract class FolioItemViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final TextView itemNameTextView;
    @NonNull
    public final TextView priceTextView;
    @NonNull
    public final TextView quantityTextView;
    @Bindable
    protected FolioModel.FolioSectionModel.FolioItemModel mFolioItem;

    /**
     * Parameter order is name, price, quantity; subclasses must pass the views in this order
     * whatever slots they come from.
     */
    protected FolioItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemNameTextView, TextView priceTextView, TextView quantityTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemNameTextView = itemNameTextView;
        this.priceTextView = priceTextView;
        this.quantityTextView = quantityTextView;
    }

    /**
     * Abstract so the implementing class decides how a new item, possibly null, marks the texts
     * for rebinding.
     */
    public abstract void setFolioItem(@Nullable FolioModel.FolioSectionModel.FolioItemModel folioItem);

    @Nullable
    public FolioModel.FolioSectionModel.FolioItemModel getFolioItem() {
        return mFolioItem;
    }

    @NonNull
    public static FolioItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FolioItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only provides layout parameters and the view is returned
        // detached.
        return ViewDataBinding.<FolioItemViewHolderBinding>inflateInternal(inflater, R.layout.folio_item_view_holder, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FolioItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FolioItemViewHolderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, leaving the caller to add the root view to a container.
        return ViewDataBinding.<FolioItemViewHolderBinding>inflateInternal(inflater, R.layout.folio_item_view_holder, null, false, bindingComponent);
    }

    @NonNull
    public static FolioItemViewHolderBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FolioItemViewHolderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps a view already inflated from this layout; the cast narrows the inherited
        // ViewDataBinding.
        return (FolioItemViewHolderBinding)bind(bindingComponent, view, R.layout.folio_item_view_holder);
    }
}
