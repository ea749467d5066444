/*
 * Binds a weather list screen's views to four variables: a place name, a unit format, an
 * empty-list controller and a weather model. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock and updates only the views whose inputs changed. Views reach the binding through
 * the array built by mapBindings: the bound views come first, and three id-only views follow them.
 * When the place name is null, the place label shows the city of PlaceUtility.sCurrentPlace
 * instead.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect.R;

public class WeatherListFragmentBindingImpl extends WeatherListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression get fixed slots after the bound views, so
        // weatherIcon is 10, weatherForecastRecyclerView is 11 and weatherFab is 12, and the casts
        // in the private constructor must use these same indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.weatherIcon, 10);
        sViewsWithIds.put(R.id.weatherForecastRecyclerView, 11);
        sViewsWithIds.put(R.id.weatherFab, 12);
    }
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public WeatherListFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 13 covers indices 0 to 12 as read by the private constructor, and it
        // must grow if a view is added to sViewsWithIds or to the bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private WeatherListFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable child objects are watched, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.qualalix.connect_common.customviews.EmptyListView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu) bindings[12]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            );
        // Every view at indices 0 to 9 has its tag reset to null after it is mapped, while the
        // id-only views at 10 to 12 keep their tags.
        this.emptyListView.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.placeName.setTag(null);
        this.weatherHeaderLayout.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Marks every input dirty so the first pass fills every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ors, because 0x10 alone is inside every mask executeBindings
                // tests (0x11, 0x1a, 0x18, 0x14), and that is enough to refresh every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value that exists before
            // the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a numeric variable id to its typed setter, and the same id is then passed to
        // notifyPropertyChanged. Any unlisted id returns false, and a value of the wrong type
        // fails the cast with ClassCastException.
        if (113 == variableId) {
            setWeatherPlaceName((String) variable);
        }
        else if (105 == variableId) {
            setUnitFormat((com.qualalix.core_sdk.utilities.LocaleUtility.UnitFormats) variable);
        }
        else if (37 == variableId) {
            setEmptyListViewController((com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController) variable);
        }
        else if (110 == variableId) {
            setWeatherModel((com.qualalix.qualalix_weather.WeatherModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeatherPlaceName(@Nullable String WeatherPlaceName) {
        this.mWeatherPlaceName = WeatherPlaceName;
        synchronized(this) {
            // Bit 0x1 is the place name, and executeBindings tests it through mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setUnitFormat(@Nullable com.qualalix.core_sdk.utilities.LocaleUtility.UnitFormats UnitFormat) {
        this.mUnitFormat = UnitFormat;
        synchronized(this) {
            // Bit 0x2 lies only in mask 0x1a. Changing the unit recomputes the four unit-dependent
            // texts but not the icon or the humidity, which depend on mask 0x18.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setEmptyListViewController(@Nullable com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController EmptyListViewController) {
        this.mEmptyListViewController = EmptyListViewController;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0x14, which re-applies the controller to emptyListView.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setWeatherModel(@Nullable com.qualalix.qualalix_weather.WeatherModel WeatherModel) {
        this.mWeatherModel = WeatherModel;
        synchronized(this) {
            // Bit 0x8 lies in both 0x18 and 0x1a, so a new model refreshes the icon, the humidity
            // and the four unit-dependent texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable field, so there is no change to react to and no
        // extra rebind is ever requested here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A setter that runs while the views are
        // being updated sets a fresh bit and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one consistent set of
        // values.
        java.lang.String weatherPlaceName = mWeatherPlaceName;
        com.qualalix.core_sdk.utilities.LocaleUtility.UnitFormats unitFormat = mUnitFormat;
        com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController emptyListViewController = mEmptyListViewController;
        com.qualalix.qualalix_weather.WeatherModel weatherModel = mWeatherModel;

        boolean weatherPlaceNameJavaLangObjectNull = false;
        java.lang.String javaLangStringWeatherModelGetHumidityStringWeatherModelUnitFormat = null;
        java.lang.String javaLangStringWeatherModelGetFeelsLikeStringWeatherModelUnitFormat = null;
        android.graphics.drawable.Drawable javaLangObjectJavaLangObjectNullJavaLangObjectWeatherModelMWeatherIconDrawableJavaLangObjectNullAndroidDrawableLegacyVectorDrawablebackground = null;
        java.lang.String javaLangJavaLangStringWeatherModelGetTempStringWeatherModelUnitFormat = null;
        java.lang.String javaLangStringWeatherModelGetPressureStringWeatherModelUnitFormat = null;
        java.lang.String javaLangJavaLangObjectNullMCityJavaLangObjectNullJavaLangStringJavaLangObjectPlaceUtilitysCurrentPlace = null;
        java.lang.String javaLangStringWeatherModelGetWindSpeedStringWeatherModelUnitFormat = null;

        // Bits 0x40 (name is null, so compute the city fallback) and 0x20 (use the name as it is)
        // are added only to this local copy and are never stored back in mDirtyFlags.
        if((dirtyFlags & 0x11L) != 0) {
            weatherPlaceNameJavaLangObjectNull = (weatherPlaceName) == (null);
            if(weatherPlaceNameJavaLangObjectNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // The icon and the humidity depend only on the model. For example, a pass with
                // only bit 0x2 set matches 0x1a but fails 0x18, so those two stay as they are.
                if ((dirtyFlags & 0x18L) != 0) {
                    javaLangObjectJavaLangObjectNullJavaLangObjectWeatherModelMWeatherIconDrawableJavaLangObjectNullAndroidDrawableLegacyVectorDrawablebackground = com.qualalix.connect.weather.WeatherListFragment.GetBackgroundResource(weatherModel);
                    javaLangStringWeatherModelGetHumidityStringWeatherModelUnitFormat = com.qualalix.connect.weather.WeatherUnitUtility.GetHumidityString(weatherModel);
                }
                javaLangJavaLangStringWeatherModelGetTempStringWeatherModelUnitFormat = com.qualalix.connect.weather.WeatherUnitUtility.GetTempString(weatherModel, unitFormat);
                javaLangStringWeatherModelGetPressureStringWeatherModelUnitFormat = com.qualalix.connect.weather.WeatherUnitUtility.GetPressureString(weatherModel, unitFormat);
                javaLangStringWeatherModelGetWindSpeedStringWeatherModelUnitFormat = com.qualalix.connect.weather.WeatherUnitUtility.GetWindSpeedString(weatherModel, unitFormat);
                javaLangStringWeatherModelGetFeelsLikeStringWeatherModelUnitFormat = com.qualalix.connect.weather.WeatherUnitUtility.GetFeelsLikeString(weatherModel, unitFormat);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Walks from the current place to its address to its city and yields null as soon as
            // any link is missing. The static is read only in this branch, so changing it alone
            // leaves the label unchanged until the place name or invalidateAll marks the label
            // dirty again.
            com.qualalix.qualalix_places.PlaceModel placeUtilitysCurrentPlace = com.qualalix.connect.places.PlaceUtility.sCurrentPlace;
            boolean placeUtilitysCurrentPlaceJavaLangObjectNull = (placeUtilitysCurrentPlace) != (null);
            com.qualalix.core_sdk.commonmodels.AddressModel placeUtilitysCurrentPlaceMAddress = null;
            if(placeUtilitysCurrentPlaceJavaLangObjectNull) {
                    placeUtilitysCurrentPlaceMAddress = placeUtilitysCurrentPlace.mAddress;
            }
            boolean placeUtilitysCurrentPlaceMAddressJavaLangObjectNull = (placeUtilitysCurrentPlaceMAddress) != (null);
            java.lang.String placeUtilitysCurrentPlaceMAddressMCity = null;
            if(placeUtilitysCurrentPlaceMAddressJavaLangObjectNull) {
                    placeUtilitysCurrentPlaceMAddressMCity = placeUtilitysCurrentPlaceMAddress.mCity;
            }

                javaLangJavaLangObjectNullMCityJavaLangObjectNullJavaLangStringJavaLangObjectPlaceUtilitysCurrentPlace = ((placeUtilitysCurrentPlaceJavaLangObjectNull) ? (placeUtilitysCurrentPlaceMAddressMCity) : (null));
        }

        // without a place name, show the city of the current place
        if (weatherPlaceNameJavaLangObjectNull) {
            // The flag can be true only when mask 0x11 matched, so this substitution always comes
            // with the placeName update below. For example, a null name with a current city of
            // Paris shows Paris, and a null name with no current place shows null.
            weatherPlaceName = javaLangJavaLangObjectNullMCityJavaLangObjectNullJavaLangStringJavaLangObjectPlaceUtilitysCurrentPlace;
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.qualalix.connect_common.customviews.EmptyListView.SetController(this.emptyListView, emptyListViewController);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // mboundView1 is the ImageView at index 1, which is not the weatherIcon view at index
            // 10 that this class never updates.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, javaLangObjectJavaLangObjectNullJavaLangObjectWeatherModelMWeatherIconDrawableJavaLangObjectNullAndroidDrawableLegacyVectorDrawablebackground);
            // The humidity text goes to the TextView at index 7.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, javaLangStringWeatherModelGetHumidityStringWeatherModelUnitFormat);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The temperature, feels-like, wind speed and pressure texts go to indices 4, 5, 6 and
            // 8, and each one depends on both the model and the unit format.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangJavaLangStringWeatherModelGetTempStringWeatherModelUnitFormat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringWeatherModelGetFeelsLikeStringWeatherModelUnitFormat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringWeatherModelGetWindSpeedStringWeatherModelUnitFormat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, javaLangStringWeatherModelGetPressureStringWeatherModelUnitFormat);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // placeName receives either the given name or the city fallback computed above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.placeName, weatherPlaceName);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
