/*
 * Declares the binding surface for the weather screen layout: three views exposed as final fields,
 * four bindable values with getters and abstract setters, and static factories that inflate or
 * bind R.layout.weather_fragment. A subclass supplies the setters and the view lookup. Callers
 * obtain an instance through inflate or bind, which return that subclass cast to this type.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.ViewPager;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.core_sdk.utilities.LocaleUtility;
import com.qualalix.qualalix_weather.WeatherModel;

public abstract class WeatherFragmentBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor, from the views the subclass maps out of the
     * layout.
     */
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager tabViewPager;
    /**
     * The bindable values are written only by the subclass setters; each getter returns the last
     * value stored, or null if none was set.
     */
    @Bindable
    protected LocaleUtility.UnitFormats mUnitFormat;
    @Bindable
    protected WeatherModel mWeatherModel;
    @Bindable
    protected String mWeatherPlaceName;
    @Bindable
    protected EmptyListView.EmptyListViewController mEmptyListViewController;

    /**
     * _localFieldCount goes straight to ViewDataBinding as the number of observable fields it must
     * track.
     */
    protected WeatherFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layout, TabLayout tabLayout, ViewPager tabViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.tabLayout = tabLayout;
        this.tabViewPager = tabViewPager;
    }
    public abstract void setUnitFormat(@Nullable LocaleUtility.UnitFormats unitFormat);
    @Nullable
    public LocaleUtility.UnitFormats getUnitFormat() {
        return mUnitFormat;
    }
    public abstract void setWeatherModel(@Nullable WeatherModel weatherModel);
    @Nullable
    public WeatherModel getWeatherModel() {
        return mWeatherModel;
    }
    public abstract void setWeatherPlaceName(@Nullable String weatherPlaceName);
    @Nullable
    public String getWeatherPlaceName() {
        return mWeatherPlaceName;
    }
    public abstract void setEmptyListViewController(@Nullable EmptyListView.EmptyListViewController emptyListViewController);
    @Nullable
    public EmptyListView.EmptyListViewController getEmptyListViewController() {
        return mEmptyListViewController;
    }
    @NonNull
    public static WeatherFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent, which is null when none has been
        // registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WeatherFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot follows LayoutInflater rules: when it is true, the inflated layout is added
        // to root.
        return (WeatherFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.weather_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WeatherFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root view's layout params are not
        // resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WeatherFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (WeatherFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.weather_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static WeatherFragmentBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WeatherFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (WeatherFragmentBinding)bind(bindingComponent, view, R.layout.weather_fragment);
    }
}
