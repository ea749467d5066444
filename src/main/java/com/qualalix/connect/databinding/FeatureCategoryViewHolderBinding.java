/*
 * Exposes the views of the feature category row, a container with a thumbnail, a text view and a
 * shown-indicator image, together with one nullable AmenityListModel that feeds them. Callers get
 * an instance from inflate, which creates the views from R.layout.feature_category_view_holder, or
 * from bind on a view already inflated from it. The model goes in through setAmenityModel, which
 * the subclass implements, and comes back out through getAmenityModel.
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
import com.qualalix.qualalix_features.AmenityListModel;

public abstract class FeatureCategoryViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final ImageView categoryShownIndicator;
    @NonNull
    public final TextView categoryTextView;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final ImageView thumbnail;

    /**
     * Holds the model last passed to setAmenityModel. It may be null, and the subclass writes it
     * directly before it schedules a refresh.
     */
    @Bindable
    protected AmenityListModel mAmenityModel;

    /**
     * The views arrive already resolved, in the order indicator, text, container, thumbnail, and
     * each one is stored once.
     */
    protected FeatureCategoryViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView categoryShownIndicator, TextView categoryTextView, RelativeLayout layout, ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.categoryShownIndicator = categoryShownIndicator;
        this.categoryTextView = categoryTextView;
        this.layout = layout;
        this.thumbnail = thumbnail;
    }

    /**
     * Implementations store the model and schedule a refresh. A null model resets the row's text
     * and hides its thumbnail.
     */
    public abstract void setAmenityModel(@Nullable AmenityListModel AmenityModel);

    @Nullable
    public AmenityListModel getAmenityModel() {
        return mAmenityModel;
    }

    /**
     * Passes the default binding component, so any component set through DataBindingUtil applies.
     */
    @NonNull
    public static FeatureCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeatureCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeatureCategoryViewHolderBinding>inflateInternal(inflater, R.layout.feature_category_view_holder, root, attachToRoot, component);
    }
    @NonNull
    public static FeatureCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeatureCategoryViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must attach the returned root view
        // itself.
        return ViewDataBinding.<FeatureCategoryViewHolderBinding>inflateInternal(inflater, R.layout.feature_category_view_holder, null, false, component);
    }
    /**
     * The view must come from feature_category_view_holder, because the lookup goes by that layout
     * id.
     */
    public static FeatureCategoryViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FeatureCategoryViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FeatureCategoryViewHolderBinding)bind(component, view, R.layout.feature_category_view_holder);
    }
}
