/*
 * Holds the one LinearLayout of a nearby_category_view_holder row together with the bindable
 * recommendation category it displays. Static factories inflate the row or bind an existing view
 * of it. The overloads without a component pass DataBindingUtil's default component to
 * inflateInternal or bind along with the layout id. Applying a category to the view is left to the
 * subclass that implements setCategory.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;

public abstract class NearbyCategoryViewHolderBinding extends ViewDataBinding {
    public final android.widget.LinearLayout layout;
    /**
     * Bindable category returned by getCategory; only a subclass assigns it.
     */
    @Bindable
    protected com.qualalix.qualalix_recommendations.RecommendationCategoryModel mCategory;

    protected NearbyCategoryViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.LinearLayout layout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
    }
    public abstract void setCategory(com.qualalix.qualalix_recommendations.RecommendationCategoryModel category);
    public com.qualalix.qualalix_recommendations.RecommendationCategoryModel getCategory() {
        return mCategory;
    }
    /**
     * With attachToRoot false, the row receives the parent's layout parameters but is not added to
     * the parent.
     */
    public static NearbyCategoryViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NearbyCategoryViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (NearbyCategoryViewHolderBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.nearby_category_view_holder, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, leaving the row detached.
     */
    public static NearbyCategoryViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NearbyCategoryViewHolderBinding inflate(LayoutInflater inflater, Object component) {
        return (NearbyCategoryViewHolderBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.nearby_category_view_holder, null, false, component);
    }
    /**
     * Attaches to a view already inflated from nearby_category_view_holder instead of inflating a
     * new one.
     */
    public static NearbyCategoryViewHolderBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NearbyCategoryViewHolderBinding bind(View view, Object component) {
        return (NearbyCategoryViewHolderBinding)bind(component, view, R.layout.nearby_category_view_holder);
    }
}
