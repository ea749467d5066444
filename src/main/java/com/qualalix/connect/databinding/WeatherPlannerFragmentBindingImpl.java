/*
 * Implements the weather planner screen binding. It maps the layout's views into a seven-slot
 * array and then keeps the place label and the empty-list controller in step with their variables
 * through dirty bits. Only the place name and controller setters set bits and request a rebind,
 * while the unit format, planner model and month setters only store their values, and
 * executeBindings reads none of those three. A full invalidation also configures the month
 * picker's heading, value colour and month mode. As on the list screen, a null place name falls
 * back to the current place's city.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect.R;

public class WeatherPlannerFragmentBindingImpl extends WeatherPlannerFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The id-only views take slots 5 and 6 after the five bound views at 0 to 4, and the
        // constructor's casts depend on these indices.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.weatherPlannerRecyclerView, 5);
        sViewsWithIds.put(R.id.weatherFab, 6);
    }
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public WeatherPlannerFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WeatherPlannerFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualalix.connect_common.customviews.EmptyListView) bindings[4]
            , (com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[5]
            );
        // Views at indices 0 to 4 have their tags cleared, while the recycler view and fab at 5
        // and 6 keep theirs.
        this.emptyListView.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.monthPicker.setTag(null);
        this.placeName.setTag(null);
        this.weatherHeaderLayout.setTag(null);
        setRootTag(root);
        // Forces the first pass to set up every view, including the month picker, without any
        // setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside the masks 0x21, 0x28 and 0x20, so a full invalidation refreshes
                // the label, the controller and the month picker setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts five ids. Ids 105, 111 and 114 reach setters that only store their values, and
        // any unlisted id returns false.
        if (113 == variableId) {
            setWeatherPlaceName((String) variable);
        }
        else if (105 == variableId) {
            setUnitFormat((com.qualalix.core_sdk.utilities.LocaleUtility.UnitFormats) variable);
        }
        else if (111 == variableId) {
            setWeatherMonth((String) variable);
        }
        else if (37 == variableId) {
            setEmptyListViewController((com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController) variable);
        }
        else if (114 == variableId) {
            setWeatherPlannerModel((com.qualalix.qualalix_weather.WeatherPlannerModel) variable);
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
            // Bit 0x1 joins 0x20 in mask 0x21, which decides whether placeName is rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    @Override
    public void setUnitFormat(@Nullable com.qualalix.core_sdk.utilities.LocaleUtility.UnitFormats UnitFormat) {
        // Stores the value only, with no dirty bit, notification or rebind. executeBindings never
        // reads mUnitFormat, so the value is visible only through getUnitFormat.
        this.mUnitFormat = UnitFormat;
    }
    @Override
    public void setWeatherPlannerModel(@Nullable com.qualalix.qualalix_weather.WeatherPlannerModel WeatherPlannerModel) {
        // Stores the value only, and no view of this binding reads it.
        this.mWeatherPlannerModel = WeatherPlannerModel;
    }
    @Override
    public void setWeatherMonth(@Nullable String WeatherMonth) {
        // Stores the value only, and the month picker is configured only on full invalidation,
        // never from this value.
        this.mWeatherMonth = WeatherMonth;
    }
    @Override
    public void setEmptyListViewController(@Nullable com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController EmptyListViewController) {
        this.mEmptyListViewController = EmptyListViewController;
        synchronized(this) {
            // Bit 0x8 lies in mask 0x28, which re-applies the controller to emptyListView.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so the answer is always
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits together under the lock, so a setter that runs during the
        // pass sets a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String weatherPlaceName = mWeatherPlaceName;
        com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController emptyListViewController = mEmptyListViewController;

        boolean weatherPlaceNameJavaLangObjectNull = false;
        java.lang.String javaLangJavaLangObjectNullMCityJavaLangObjectNullJavaLangStringJavaLangObjectPlaceUtilitysCurrentPlace = null;

        if ((dirtyFlags & 0x21L) != 0) {
                // The flag stays false unless 0x21 matched, so the fallback below runs only in a
                // pass that also rewrites placeName.
                weatherPlaceNameJavaLangObjectNull = (weatherPlaceName) == (null);
        }
        if((dirtyFlags & 0x21L) != 0) {
            if(weatherPlaceNameJavaLangObjectNull) {
                    // 0x80 (name is null) and 0x40 (name is present) exist only in this local copy
                    // of the bits.
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Walks from the current place to its address to its city and yields null if any link
            // is missing. The static is read only when the name is null, and a change to the
            // static alone does not trigger a rebind.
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

        if ((dirtyFlags & 0x28L) != 0) {
            // The controller is applied only when bit 0x8 or bit 0x20 is present.
            com.qualalix.connect_common.customviews.EmptyListView.SetController(this.emptyListView, emptyListViewController);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only invalidateAll sets bit 0x20, so the heading, the value colour taken from
            // ThemeUtility at that moment and the month mode are applied at construction and on
            // later full invalidations, never on variable changes.
            com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout.SetHeading(this.monthPicker, com.qualalix.core_sdk.utilities.ResourceUtility.GetString(R.string.WeatherHistory));
            this.monthPicker.SetValueTextColor(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary());
            com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerControllerLayout.SetMode(this.monthPicker, com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment.Mode.kMonth);
        }
        // without a place name, show the city of the current place
        if (weatherPlaceNameJavaLangObjectNull) {
            // For example, a name of Home stays Home, while a null name with a current city of
            // Paris becomes Paris.
            weatherPlaceName = javaLangJavaLangObjectNullMCityJavaLangObjectNullJavaLangStringJavaLangObjectPlaceUtilitysCurrentPlace;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.placeName, weatherPlaceName);
        }
    }
    /**
     * Starts with all bits set, so the binding is pending before invalidateAll narrows the value
     * to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
