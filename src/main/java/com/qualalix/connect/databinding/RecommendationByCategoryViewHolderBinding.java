/*
 * Typed binding for recommendation_by_category_view_holder. It exposes an ImageView, a
 * RecyclerView, a TextView and the root RelativeLayout, and holds one bindable
 * RecommendationListModel. Static factories inflate or wrap the layout through ViewDataBinding and
 * return RecommendationByCategoryViewHolderBindingImpl, which fills the image and text from the
 * model. The RecyclerView is only exposed, so its adapter and contents are left to the caller.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.qualalix_recommendations.RecommendationListModel;

public abstract class RecommendationByCategoryViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView recommendationByCategoryImageView;
    /**
     * This RecyclerView type comes from the common baseclasses package, not from the support
     * library.
     */
    @NonNull
    public final RecyclerView recommendationByCategoryRecyclerView;
    @NonNull
    public final TextView recommendationByCategoryTextView;
    /**
     * The layout's root view; the subclass takes it from mapping slot 0.
     */
    @NonNull
    public final RelativeLayout requestByCategoryLayout;
    /**
     * Exposed through getRecommendation; it stays null until setRecommendation runs.
     */
    @Bindable
    protected RecommendationListModel mRecommendation;

    /**
     * The views are resolved from the inflated layout before this constructor runs, so the final
     * fields are non-null for the binding's life.
     */
    protected RecommendationByCategoryViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView recommendationByCategoryImageView, RecyclerView recommendationByCategoryRecyclerView, TextView recommendationByCategoryTextView, RelativeLayout requestByCategoryLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recommendationByCategoryImageView = recommendationByCategoryImageView;
        this.recommendationByCategoryRecyclerView = recommendationByCategoryRecyclerView;
        this.recommendationByCategoryTextView = recommendationByCategoryTextView;
        this.requestByCategoryLayout = requestByCategoryLayout;
    }

    /**
     * Implementations store the model and request a rebind; a null model binds no name and a null
     * image path.
     */
    public abstract void setRecommendation(@Nullable RecommendationListModel recommendation);

    @Nullable
    public RecommendationListModel getRecommendation() {
        return mRecommendation;
    }

    /**
     * Default-component inflation under root; with attachToRoot false, root only contributes
     * layout params.
     */
    @NonNull
    public static RecommendationByCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same inflation with an explicit component; the cast depends on inflateInternal returning
     * this layout's binding.
     */
    @NonNull
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static RecommendationByCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (RecommendationByCategoryViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recommendation_by_category_view_holder, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates without a parent, leaving the root RelativeLayout without parent-derived layout
     * params.
     */
    @NonNull
    public static RecommendationByCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static RecommendationByCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (RecommendationByCategoryViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recommendation_by_category_view_holder, null, false, _bindingComponent);
    }

    /**
     * Wraps a view previously inflated from this layout, using the default binding component.
     */
    @NonNull
    public static RecommendationByCategoryViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static RecommendationByCategoryViewHolderBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (RecommendationByCategoryViewHolderBinding)bind(_bindingComponent, view, R.layout.recommendation_by_category_view_holder);
    }
}
