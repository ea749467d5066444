/*
 * Declares the typed contract for the weather planner screen binding. It holds six view references
 * fixed at construction and five bindable values, each with a public getter and an abstract
 * setter. Static factories inflate or attach the weather_planner_fragment layout. Callers obtain
 * an instance through inflate or bind and then push data through the setters, and the
 * implementation decides which views each setter refreshes.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.R;

public abstract class WeatherPlannerFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.qualalix.connect_common.customviews.EmptyListView emptyListView;
    @NonNull
    public final com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout monthPicker;
    @NonNull
    public final TextView placeName;
    @NonNull
    public final com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu weatherFab;
    @NonNull
    public final LinearLayout weatherHeaderLayout;
    @NonNull
    public final com.qualalix.connect_common.baseclasses.RecyclerView weatherPlannerRecyclerView;
    /**
     * The getters below return these fields exactly as stored and do nothing else, so each one is
     * null until its value is set.
     */
    @Bindable
    protected String mWeatherPlaceName;
    @Bindable
    protected com.qualalix.core_sdk.utilities.LocaleUtility.UnitFormats mUnitFormat;
    @Bindable
    protected com.qualalix.qualalix_weather.WeatherPlannerModel mWeatherPlannerModel;
    @Bindable
    protected String mWeatherMonth;
    @Bindable
    protected com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController mEmptyListViewController;

    protected WeatherPlannerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.qualalix.connect_common.customviews.EmptyListView emptyListView
        , com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout monthPicker
        , TextView placeName
        , com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu weatherFab
        , LinearLayout weatherHeaderLayout
        , com.qualalix.connect_common.baseclasses.RecyclerView weatherPlannerRecyclerView
    ) {
        // _localFieldCount is passed straight to ViewDataBinding, and each view reference is
        // assigned once and never replaced.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyListView = emptyListView;
        this.monthPicker = monthPicker;
        this.placeName = placeName;
        this.weatherFab = weatherFab;
        this.weatherHeaderLayout = weatherHeaderLayout;
        this.weatherPlannerRecyclerView = weatherPlannerRecyclerView;
    }
    /**
     * The implementation decides whether a new value marks views dirty and schedules a rebind, or
     * is only stored.
     */
    public abstract void setWeatherPlaceName(@Nullable String WeatherPlaceName);
    @Nullable
    public String getWeatherPlaceName() {
        return mWeatherPlaceName;
    }
    public abstract void setUnitFormat(@Nullable com.qualalix.core_sdk.utilities.LocaleUtility.UnitFormats UnitFormat);
    @Nullable
    public com.qualalix.core_sdk.utilities.LocaleUtility.UnitFormats getUnitFormat() {
        return mUnitFormat;
    }
    public abstract void setWeatherPlannerModel(@Nullable com.qualalix.qualalix_weather.WeatherPlannerModel WeatherPlannerModel);
    @Nullable
    public com.qualalix.qualalix_weather.WeatherPlannerModel getWeatherPlannerModel() {
        return mWeatherPlannerModel;
    }
    public abstract void setWeatherMonth(@Nullable String WeatherMonth);
    @Nullable
    public String getWeatherMonth() {
        return mWeatherMonth;
    }
    public abstract void setEmptyListViewController(@Nullable com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController EmptyListViewController);
    @Nullable
    public com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController getEmptyListViewController() {
        return mEmptyListViewController;
    }
    @NonNull
    public static WeatherPlannerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WeatherPlannerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout being bound to this class. When attachToRoot is true the
        // inflated view is added to root, and otherwise root only supplies layout parameters.
        return (WeatherPlannerFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.weather_planner_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static WeatherPlannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static WeatherPlannerFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view gets no parent layout
        // parameters.
        return (WeatherPlannerFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.weather_planner_fragment, null, false, component);
    }
    public static WeatherPlannerFragmentBinding bind(@NonNull View view) {
        // Creates a binding for a view already inflated from weather_planner_fragment instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WeatherPlannerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (WeatherPlannerFragmentBinding)bind(component, view, R.layout.weather_planner_fragment);
    }
}
