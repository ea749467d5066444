/*
 * Typed binding for recommendation_categories_fragment that gives direct references to ten views
 * of the layout. These are a toolbar and its frame, a gallery, a category RecyclerView,
 * nearby-search texts and a layout, a LinearLayout and an ImageView named transparency. It
 * declares no bindable variables, so callers use it purely to reach views and wire them up
 * themselves. Static inflate and bind factories delegate to ViewDataBinding, which produces the
 * concrete subclass for the layout.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.customviews.gallery.Gallery;

public abstract class RecommendationCategoriesFragmentBinding extends ViewDataBinding {
    /**
     * Uses the RecyclerView from the common baseclasses package; gallery below is the custom
     * Gallery view, not the platform widget.
     */
    @NonNull
    public final RecyclerView categoryRecyclerView;
    @NonNull
    public final Gallery gallery;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView nearbyDescriptionTextView;
    @NonNull
    public final RelativeLayout searchNearbyLayout;
    @NonNull
    public final TextView searchNearbyTextView;
    @NonNull
    public final TextView showNearbyTextView;
    /**
     * The support v7 Toolbar, not the platform android.widget.Toolbar.
     */
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final FrameLayout toolBarFrame;
    @NonNull
    public final ImageView transparency;

    /**
     * Each argument is assigned once to a public final field, so the references cannot change
     * after construction; _localFieldCount passes through to ViewDataBinding unchanged.
     */
    protected RecommendationCategoriesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView categoryRecyclerView, Gallery gallery, LinearLayout layout, TextView nearbyDescriptionTextView, RelativeLayout searchNearbyLayout, TextView searchNearbyTextView, TextView showNearbyTextView, Toolbar toolBar, FrameLayout toolBarFrame, ImageView transparency) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryRecyclerView = categoryRecyclerView;
        this.gallery = gallery;
        this.layout = layout;
        this.nearbyDescriptionTextView = nearbyDescriptionTextView;
        this.searchNearbyLayout = searchNearbyLayout;
        this.searchNearbyTextView = searchNearbyTextView;
        this.showNearbyTextView = showNearbyTextView;
        this.toolBar = toolBar;
        this.toolBarFrame = toolBarFrame;
        this.transparency = transparency;
    }

    /**
     * Inflates with the default component under root; with attachToRoot false, root is used only
     * for layout params.
     */
    @NonNull
    public static RecommendationCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same inflation with an explicit component; the cast holds because inflateInternal returns
     * the binding for recommendation_categories_fragment.
     */
    @NonNull
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static RecommendationCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (RecommendationCategoriesFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recommendation_categories_fragment, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates with no parent and the default component, so layout params from a container are not
     * applied.
     */
    @NonNull
    public static RecommendationCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static RecommendationCategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (RecommendationCategoriesFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recommendation_categories_fragment, null, false, _bindingComponent);
    }

    /**
     * Wraps an already inflated recommendation_categories_fragment view with the default binding
     * component.
     */
    @NonNull
    public static RecommendationCategoriesFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static RecommendationCategoriesFragmentBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (RecommendationCategoriesFragmentBinding)bind(_bindingComponent, view, R.layout.recommendation_categories_fragment);
    }
}
