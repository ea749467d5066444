/*
 * Binds one forecast row of a weather list, turning the forecast model and unit format it is given
 * into a day label, a rounded precipitation percentage, rounded high and low temperatures and a
 * weather icon. Each setter stores its value, sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the lock and recomputes only the values
 * those bits cover. A unit-format change refreshes just the two temperatures, while a model change
 * or a full invalidation refreshes every view.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect.R;

/**
 * Pushes the computed strings and image into the row's views, which sit at indices 0 to 6 of the
 * bindings array built by mapBindings.
 */
public class WeatherForecastViewHolderBindingImpl extends WeatherForecastViewHolderBinding  {

    /**
     * With no included sub-layouts, mapBindings resolves only this row's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The slash view is found by its resource id rather than by a binding tag and lands at
        // index 6, the last of the seven slots counted in the public constructor.
        sViewsWithIds.put(R.id.slash, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Index 1 receives the day abbreviation, index 3 the precipitation percentage and index 5 the
     * low temperature, as executeBindings shows; index 0 is the row's root layout.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks root and fills an array of 7 slots, placing tagged views at their tag
     * index and the slash view at 6, then hands the array to the private constructor.
     */
    public WeatherForecastViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WeatherForecastViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 4, 6 and 2 go to the base class as its own view fields. The 0 is the count of
        // observable local fields, so nothing here is watched for changes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            );
        // Each view's tag was needed only to locate it during mapBindings, so it is cleared once
        // the view is stored.
        this.hi.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.weatherIcon.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single full-refresh bit and schedules the
        // first executeBindings pass; until then the views stay empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x4 alone still falls inside both the 0x7
                // and 0x6 masks, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 105: unitFormat, 54: forecastModel
        if (105 == variableId) {
            setUnitFormat((com.qualalix.core_sdk.utilities.LocaleUtility.UnitFormats) variable);
        }
        else if (54 == variableId) {
            setForecastModel((com.qualalix.qualalix_weather.ForecastModel) variable);
        }
        else {
            // Returning false for ids this layout does not declare lets the caller see that the
            // variable was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnitFormat(@Nullable com.qualalix.core_sdk.utilities.LocaleUtility.UnitFormats UnitFormat) {
        this.mUnitFormat = UnitFormat;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x7 but not in 0x6, so only the high and low temperature texts
            // are redrawn.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that property 105 changed before the rebind is queued.
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setForecastModel(@Nullable com.qualalix.qualalix_weather.ForecastModel ForecastModel) {
        this.mForecastModel = ForecastModel;
        synchronized(this) {
            // Bit 0x2 lies in both masks, so every row view is redrawn from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the same lock the setters use means a bit set during
            // this pass survives for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The two fields are read once into locals, so the whole pass works from one model and one
        // format even if a setter runs meanwhile.
        com.qualalix.core_sdk.utilities.LocaleUtility.UnitFormats unitFormat = mUnitFormat;
        com.qualalix.qualalix_weather.ForecastModel forecastModel = mForecastModel;
        float chancePrecipi = 0;
        java.lang.String localHigh = null;
        java.lang.String localLow = null;
        java.lang.String imageUrlWithPrams = null;
        int chancePrecipitation = 0;
        float mLowTempFloat = 0;
        int mLow = 0;
        float mHighTempFloat = 0;
        com.qualalix.qualalix_weather.TemperatureModel highTemp = null;
        java.lang.String mLowString = null;
        java.lang.Float mHighTemp = null;
        java.lang.String chancePrecipitationString = null;
        java.lang.String dayAbbr = null;
        java.lang.String mHighString = null;
        int mHigh = 0;
        java.lang.Float mLowTemp = null;
        java.lang.String imageUrl = null;
        com.qualalix.qualalix_weather.TemperatureModel lowTemp = null;
        java.lang.Float chancePrecipi1 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // Each null check below leaves its default in place: a null model, temperature or
                // reading yields 0, so the text reads "0°".
                if (forecastModel != null) {
                    // read forecastModel.highTemperature
                    highTemp = forecastModel.mHighTemperature;
                    // read forecastModel.lowTemperature
                    lowTemp = forecastModel.mLowTemperature;
                }


                if (highTemp != null) {
                    // read forecastModel.highTemperature.GetTemp(unitFormat)
                    mHighTemp = highTemp.GetTemp(unitFormat);
                }
                if (lowTemp != null) {
                    // read forecastModel.lowTemperature.GetTemp(unitFormat)
                    mLowTemp = lowTemp.GetTemp(unitFormat);
                }


                // Each temperature is unboxed, rounded with Math.round (half up, so 21.5 becomes
                // 22 and -3.5 becomes -3) and turned into a string, and the degree sign is
                // appended after the inner block.
                if (mHighTemp != null) {
                    // read forecastModel.highTemperature.GetTemp(unitFormat).floatValue()
                    mHighTempFloat = mHighTemp.floatValue();
                }
                if (mLowTemp != null) {
                    // read forecastModel.lowTemperature.GetTemp(unitFormat).floatValue()
                    mLowTempFloat = mLowTemp.floatValue();
                }

                // read Math.round(forecastModel.highTemperature.GetTemp(unitFormat).floatValue())
                mHigh = java.lang.Math.round(mHighTempFloat);
                // read Math.round(forecastModel.lowTemperature.GetTemp(unitFormat).floatValue())
                mLow = java.lang.Math.round(mLowTempFloat);


                // read Integer.toString(Math.round(forecastModel.highTemperature.GetTemp(unitFormat).floatValue()))
                mHighString = java.lang.Integer.toString(mHigh);
                // read Integer.toString(Math.round(forecastModel.lowTemperature.GetTemp(unitFormat).floatValue()))
                mLowString = java.lang.Integer.toString(mLow);

            // Only a model change or a full refresh recomputes the day, precipitation and image
            // values; a pass triggered by a unit-format change alone skips them and leaves those
            // views as they were.
            if ((dirtyFlags & 0x6L) != 0) {
                    if (forecastModel != null) {
                        // read forecastModel.chancePrecipitation
                        chancePrecipi1 = forecastModel.mChancePrecipitation;
                        // read forecastModel.imageUrl
                        imageUrl = forecastModel.mImageUrl;
                        // read forecastModel.dayAbbr
                        dayAbbr = forecastModel.mDayAbbr;
                    }


                    // A chance of 37.6 rounds to 38 and is shown as "38%"; a null chance shows
                    // "0%".
                    if (chancePrecipi1 != null) {
                        // read forecastModel.chancePrecipitation.floatValue()
                        chancePrecipi = chancePrecipi1.floatValue();
                    }

                    // read Math.round(forecastModel.chancePrecipitation.floatValue())
                    chancePrecipitation = java.lang.Math.round(chancePrecipi);
                    // read forecastModel.imageUrl + ",UNIFORM"
                    imageUrlWithPrams = imageUrl + ",UNIFORM";


                    // read Integer.toString(Math.round(forecastModel.chancePrecipitation.floatValue()))
                    chancePrecipitationString = java.lang.Integer.toString(chancePrecipitation);


                    // read Integer.toString(Math.round(forecastModel.chancePrecipitation.floatValue())) + "%"
                    chancePrecipitationString = chancePrecipitationString + "%";
            }
            // read Integer.toString(Math.round(forecastModel.highTemperature.GetTemp(unitFormat).floatValue())) + "°"
            localHigh = mHighString + "°";
            // read Integer.toString(Math.round(forecastModel.lowTemperature.GetTemp(unitFormat).floatValue())) + "°"
            localLow = mLowString + "°";
        }
        // These are the same masks as in the compute step, so each view is written only on the
        // passes that recomputed its value.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hi, localHigh);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, localLow);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dayAbbr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, chancePrecipitationString);
            // The image loader receives the URL with the ",UNIFORM" suffix built above.
            com.qualalix.connect_common.utilities.ImageUtility.LoadImage(this.weatherIcon, imageUrlWithPrams);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unitFormat
        flag 1 (0x2L): forecastModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
