/*
 * Gives typed access to the three views of the folio_fragment layout: a RelativeLayout, a
 * TabLayout and the project's own ViewPager, which a caller can pair with the tabs. There is no
 * bindable variable, so nothing is set after creation; the subclass only applies fixed values when
 * it binds. Each inflate and bind overload resolves to ViewDataBinding with
 * R.layout.folio_fragment, and each overload without a component argument uses
 * DataBindingUtil.getDefaultComponent().
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.ViewPager;

public abstract class FolioFragmentBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager tabViewPager;

    /**
     * Passes the component, root and tracked-field count to ViewDataBinding, then keeps the three
     * views in final fields for the lifetime of the binding.
     */
    protected FolioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layout, TabLayout tabLayout, ViewPager tabViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.tabLayout = tabLayout;
        this.tabViewPager = tabViewPager;
    }

    /**
     * With attachToRoot true the new layout is added to root; with false, root only provides
     * layout parameters.
     */
    @NonNull
    public static FolioFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FolioFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FolioFragmentBinding>inflateInternal(inflater, R.layout.folio_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FolioFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FolioFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns a detached view whose layout parameters wait
        // for whichever parent adds it.
        return ViewDataBinding.<FolioFragmentBinding>inflateInternal(inflater, R.layout.folio_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static FolioFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FolioFragmentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds to a view that already exists rather than inflating; the cast narrows the
        // inherited ViewDataBinding result.
        return (FolioFragmentBinding)bind(bindingComponent, view, R.layout.folio_fragment);
    }
}
