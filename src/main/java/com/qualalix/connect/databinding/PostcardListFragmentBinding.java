/*
 * Declares the binding for the postcard list fragment layout: three view fields (the floating
 * action menu, the empty-list view and the recycler view) and one bindable variable, the
 * empty-list controller. The getter here reads the protected field, but writing it is left to the
 * abstract setter, so the implementing class can mark it dirty and request a rebind. All static
 * inflate and bind overloads resolve to ViewDataBinding calls with the postcard_list_fragment
 * layout id, using DataBindingUtil's default component when none is given.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class PostcardListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu createNewPostCard;
    @NonNull
    public final com.qualalix.connect_common.customviews.EmptyListView emptyListView;
    @NonNull
    public final com.qualalix.connect_common.baseclasses.RecyclerView postcardRecyclerView;
    // variables
    @Bindable
    protected com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController mEmptyListViewController;

    protected PostcardListFragmentBinding(Object bindingComponent, View root, int localFieldCount, com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu createNewPostCard, com.qualalix.connect_common.customviews.EmptyListView emptyListView, com.qualalix.connect_common.baseclasses.RecyclerView postcardRecyclerView) {
        // localFieldCount is the number of observable fields ViewDataBinding may watch;
        // PostcardListFragmentBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.createNewPostCard = createNewPostCard;
        this.emptyListView = emptyListView;
        this.postcardRecyclerView = postcardRecyclerView;
    }

    //getters and setters
    public abstract void setEmptyListViewController(@Nullable com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController emptyListViewController);

    /**
     * Returns the stored controller as is; it stays null until the setter first runs, since the
     * field has no initializer.
     */
    public com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController getEmptyListViewController() {
        return mEmptyListViewController;
    }

    //Inflate
    @NonNull
    public static PostcardListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component, which stays null unless one was registered with
        // DataBindingUtil.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostcardListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root comes back detached and without layout params from a
        // parent.
        return (PostcardListFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.qualalix.connect.R.layout.postcard_list_fragment, null, false, bindingComponent);
    }

    //Inflate
    @NonNull
    public static PostcardListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PostcardListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true and root is non-null, the inflated layout is also added to
        // root.
        return (PostcardListFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.qualalix.connect.R.layout.postcard_list_fragment, root, attachToRoot, bindingComponent);
    }

    //Bind View
    public static PostcardListFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PostcardListFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id picks which binding class is built for view, and the cast narrows the
        // result to this type.
        return (PostcardListFragmentBinding)bind(bindingComponent, view, com.qualalix.connect.R.layout.postcard_list_fragment);
    }

}
