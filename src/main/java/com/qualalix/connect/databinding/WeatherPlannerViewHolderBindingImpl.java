/*
 * Binds one row of a weather planner list. A WeatherPlannerModel and a unit format become fifteen
 * strings shown in fifteen TextViews, covering high temperature, low temperature, precipitation,
 * dewpoint high and dewpoint low, each as a low, average and high value. Setting either variable
 * records a bit in mDirtyFlags and asks for a rebind. executeBindings later takes those bits under
 * the lock, widens them into per-value bits that say which strings must be built, formats the
 * values through WeatherUnitUtility, and writes the text. A null model shows "--" everywhere,
 * while kImperial selects imperial fields and any other unit format, including null, selects
 * metric ones.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.weather.WeatherUnitUtility;
import com.qualalix.core_sdk.utilities.LocaleUtility;
import com.qualalix.qualalix_weather.WeatherPlannerModel;

/**
 * Holds the bound views and works on mWeatherPlannerModel and mUnitFormat, which are declared in
 * the superclass. The setters and invalidateAll end by requesting a rebind rather than writing
 * views directly.
 */
public class WeatherPlannerViewHolderBindingImpl extends WeatherPlannerViewHolderBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings. Only highTitle is placed by id, at
     * slot 16, and that is the one view handed to the superclass rather than kept here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.highTitle, 16);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Each of these views receives one string in executeBindings. Views 1 to 3 show the high
     * temperature's low, average and high, 4 to 6 the low temperature's, 7 to 9 precipitation, 10
     * to 12 dewpoint high and 13 to 15 dewpoint low.
     */
    private final TextView mboundView1;
    private final TextView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final TextView mboundView14;
    private final TextView mboundView15;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;

    /**
     * Collects 17 views (slots 0 to 16) from root, then delegates to the private constructor.
     */
    public WeatherPlannerViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 must hold a LinearLayout and slots 1 to 16 TextViews, or the casts throw
     * ClassCastException.
     */
    private WeatherPlannerViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable local fields are tracked, which is why
        // onFieldChange never reacts to anything.
        super(bindingComponent, root, 0
            , (TextView) bindings[16]
            );
        // Sets every bit, but invalidateAll at the end of this constructor overwrites the value
        // with 0x4, so the first pass runs on that single bit.
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been mapped, so the tag is free
        // afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Marks root as belonging to this binding, so the binding can be found from the view.
        setRootTag(root);
        // Schedules the first bind; without it the views keep their layout text until a variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending model or unit bit is dropped.
                // That loses nothing, because 0x4 triggers the same work.
                mDirtyFlags = 0x4L;
        }
        // Only schedules a pass; the views change when executeBindings runs, not here.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 114 is the id the model setter notifies and 105 the id the unit format setter notifies.
        if (114 == variableId) {
            setWeatherPlannerModel((WeatherPlannerModel) variable);
        }
        else if (105 == variableId) {
            setUnitFormat((LocaleUtility.UnitFormats) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeatherPlannerModel(WeatherPlannerModel WeatherPlannerModel) {
        // The field is written before the bit is set under the lock, and executeBindings reads the
        // field only after taking the bits under the same lock.
        this.mWeatherPlannerModel = WeatherPlannerModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        // Schedules the pass that will see bit 0x1.
        super.requestRebind();
    }
    @Override
    public void setUnitFormat(LocaleUtility.UnitFormats UnitFormat) {
        // Same pattern as the model setter, with bit 0x2 and id 105. A null value or any value
        // other than kImperial later selects the metric fields.
        this.mUnitFormat = UnitFormat;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter called during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works on one model and one
        // unit format.
        WeatherPlannerModel weatherPlannerModel = mWeatherPlannerModel;
        LocaleUtility.UnitFormats unitFormat = mUnitFormat;
        // Stays false when no 0x7 bit is set; the placeholder step later is guarded by the same
        // test, so it is never read stale.
        boolean weatherPlannerModelNull = false;
        // Stays false for a null model, since the unit check then never runs; every text becomes
        // "--" in that case anyway.
        boolean isImperial = false;
        WeatherPlannerModel.Month month = null;
        WeatherPlannerModel.Temperature temperature = null;
        WeatherPlannerModel.TemperatureData temperatureLow = null;
        WeatherPlannerModel.TemperatureData temperatureHigh = null;
        WeatherPlannerModel.Temperature dewpoint = null;
        WeatherPlannerModel.TemperatureData dewpointHigh = null;
        WeatherPlannerModel.TemperatureData dewpointLow = null;
        WeatherPlannerModel.TemperatureData precipitation = null;
        // Formatted strings for every field of every record. For a given view, only the imperial
        // or the metric string of its pair is built in a pass, and the other stays null.
        String temperatureLowImperialLow = null;
        String temperatureLowMetricLow = null;
        String temperatureLowImperialAverage = null;
        String temperatureLowMetricAverage = null;
        String temperatureLowImperialHigh = null;
        String temperatureLowMetricHigh = null;
        String temperatureHighImperialLow = null;
        String temperatureHighMetricLow = null;
        String temperatureHighImperialAverage = null;
        String temperatureHighMetricAverage = null;
        String temperatureHighImperialHigh = null;
        String temperatureHighMetricHigh = null;
        String dewpointHighImperialLow = null;
        String dewpointHighMetricLow = null;
        String dewpointHighImperialAverage = null;
        String dewpointHighMetricAverage = null;
        String dewpointHighImperialHigh = null;
        String dewpointHighMetricHigh = null;
        String dewpointLowImperialLow = null;
        String dewpointLowMetricLow = null;
        String dewpointLowImperialAverage = null;
        String dewpointLowMetricAverage = null;
        String dewpointLowImperialHigh = null;
        String dewpointLowMetricHigh = null;
        String precipitationImperialLow = null;
        String precipitationMetricLow = null;
        String precipitationImperialAverage = null;
        String precipitationMetricAverage = null;
        String precipitationImperialHigh = null;
        String precipitationMetricHigh = null;
        // The final text for each view, taken from one pair above or replaced with "--".
        String textTemperatureHighLow = null;
        String textTemperatureHighAverage = null;
        String textTemperatureHighHigh = null;
        String textTemperatureLowLow = null;
        String textTemperatureLowAverage = null;
        String textTemperatureLowHigh = null;
        String textPrecipitationLow = null;
        String textPrecipitationAverage = null;
        String textPrecipitationHigh = null;
        String textDewpointHighLow = null;
        String textDewpointHighAverage = null;
        String textDewpointHighHigh = null;
        String textDewpointLowLow = null;
        String textDewpointLowAverage = null;
        String textDewpointLowHigh = null;

        // A model change, unit change or invalidateAll (bits 0x1, 0x2, 0x4) starts the work. With
        // none of these set, no later mask matches and no view is touched.
        if ((dirtyFlags & 0x7L) != 0) {
            weatherPlannerModelNull = weatherPlannerModel == null;
            // a missing model shows placeholders, otherwise the values are needed
            if (weatherPlannerModelNull) {
                    // Placeholder bits, one per view. No later step tests them, so with a null
                    // model no unit choice or formatting happens, and every text stays null until
                    // it is replaced by "--".
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x4000000L;
                    dirtyFlags |= 0x40000000L;
                    dirtyFlags |= 0x400000000L;
                    dirtyFlags |= 0x10000000000L;
                    dirtyFlags |= 0x40000000000L;
                    dirtyFlags |= 0x100000000000L;
                    dirtyFlags |= 0x4000000000000L;
                    dirtyFlags |= 0x40000000000000L;
                    dirtyFlags |= 0x1000000000000000L;
            } else {
                    // Value bits, one per view, for example 0x80000 for precipitation low in view
                    // 7. The next stage turns each one into an imperial or a metric bit.
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x2000000L;
                    dirtyFlags |= 0x20000000L;
                    dirtyFlags |= 0x200000000L;
                    dirtyFlags |= 0x8000000000L;
                    dirtyFlags |= 0x20000000000L;
                    dirtyFlags |= 0x80000000000L;
                    dirtyFlags |= 0x2000000000000L;
                    dirtyFlags |= 0x20000000000000L;
                    dirtyFlags |= 0x800000000000000L;
            }
        }
        // This mask is the OR of all fifteen value bits above, so this stage runs only when the
        // model is non-null.
        if ((dirtyFlags & 0x8220a822208aa80L) != 0) {
            // Compares the enum constant by reference; null never matches, so it falls to metric.
            isImperial = unitFormat == LocaleUtility.UnitFormats.kImperial;
            // for each shown value, mark whether its imperial or metric string is needed
            if ((dirtyFlags & 0x80000L) != 0) {
                // Example: precipitation low (0x80000) becomes 0x10 for imperial or 0x8 for
                // metric. Those bits later pick mImperialLow or mMetricLow and feed view 7.
                if (isImperial) { dirtyFlags |= 0x10L; } else { dirtyFlags |= 0x8L; }
            }
            if ((dirtyFlags & 0x20000000000000L) != 0) {
                if (isImperial) { dirtyFlags |= 0x40L; } else { dirtyFlags |= 0x20L; }
            }
            // Example: the high temperature's high value (view 3, 0x20000000) becomes 0x40000 for
            // imperial or 0x20000 for metric.
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (isImperial) { dirtyFlags |= 0x40000L; } else { dirtyFlags |= 0x20000L; }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (isImperial) { dirtyFlags |= 0x400000L; } else { dirtyFlags |= 0x200000L; }
            }
            if ((dirtyFlags & 0x20000000000L) != 0) {
                if (isImperial) { dirtyFlags |= 0x1000000L; } else { dirtyFlags |= 0x800000L; }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (isImperial) { dirtyFlags |= 0x10000000L; } else { dirtyFlags |= 0x8000000L; }
            }
            if ((dirtyFlags & 0x80000000000L) != 0) {
                if (isImperial) { dirtyFlags |= 0x100000000L; } else { dirtyFlags |= 0x80000000L; }
            }
            if ((dirtyFlags & 0x2000000000000L) != 0) {
                if (isImperial) { dirtyFlags |= 0x1000000000L; } else { dirtyFlags |= 0x800000000L; }
            }
            if ((dirtyFlags & 0x800000000000000L) != 0) {
                if (isImperial) { dirtyFlags |= 0x4000000000L; } else { dirtyFlags |= 0x2000000000L; }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if (isImperial) { dirtyFlags |= 0x400000000000L; } else { dirtyFlags |= 0x200000000000L; }
            }
            if ((dirtyFlags & 0x8000000000L) != 0) {
                if (isImperial) { dirtyFlags |= 0x1000000000000L; } else { dirtyFlags |= 0x800000000000L; }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (isImperial) { dirtyFlags |= 0x10000000000000L; } else { dirtyFlags |= 0x8000000000000L; }
            }
            if ((dirtyFlags & 0x200000000L) != 0) {
                if (isImperial) { dirtyFlags |= 0x100000000000000L; } else { dirtyFlags |= 0x80000000000000L; }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (isImperial) { dirtyFlags |= 0x400000000000000L; } else { dirtyFlags |= 0x200000000000000L; }
            }
            if ((dirtyFlags & 0x200L) != 0) {
                if (isImperial) { dirtyFlags |= 0x4000000000000000L; } else { dirtyFlags |= 0x2000000000000000L; }
            }
        }
        // Union of every imperial and metric bit the previous stage can set. The month is read
        // only when at least one string is needed.
        if ((dirtyFlags & 0x6799e07999e60078L) != 0) {
            if (weatherPlannerModel != null) {
                month = weatherPlannerModel.mMonth;
            }
            // Temperature branch; its mask covers the string bits of both the high and the low
            // records.
            if ((dirtyFlags & 0x6001e00001e60000L) != 0) {
                if (month != null) {
                    temperature = month.mTemperature;
                }
                // Bits for the six temperature-low strings, given as metric/imperial. View 4 uses
                // 0x800000/0x1000000, view 5 uses 0x200000/0x400000 and view 6 uses
                // 0x2000000000000000/0x4000000000000000.
                if ((dirtyFlags & 0x6000000001e00000L) != 0) {
                    if (temperature != null) {
                        temperatureLow = temperature.mLow;
                    }
                    if ((dirtyFlags & 0x1000000L) != 0) {
                        // A null month, temperature or low record formats 0.0f rather than showing
                        // "--". unitFormat is passed along with the chosen value.
                        temperatureLowImperialLow = WeatherUnitUtility.GetPlannerString(temperatureLow != null ? temperatureLow.mImperialLow : 0.0f, unitFormat);
                    }
                    if ((dirtyFlags & 0x200000L) != 0) {
                        temperatureLowMetricAverage = WeatherUnitUtility.GetPlannerString(temperatureLow != null ? temperatureLow.mMetricAverage : 0.0f, unitFormat);
                    }
                    if ((dirtyFlags & 0x800000L) != 0) {
                        temperatureLowMetricLow = WeatherUnitUtility.GetPlannerString(temperatureLow != null ? temperatureLow.mMetricLow : 0.0f, unitFormat);
                    }
                    if ((dirtyFlags & 0x400000L) != 0) {
                        temperatureLowImperialAverage = WeatherUnitUtility.GetPlannerString(temperatureLow != null ? temperatureLow.mImperialAverage : 0.0f, unitFormat);
                    }
                    if ((dirtyFlags & 0x4000000000000000L) != 0) {
                        temperatureLowImperialHigh = WeatherUnitUtility.GetPlannerString(temperatureLow != null ? temperatureLow.mImperialHigh : 0.0f, unitFormat);
                    }
                    if ((dirtyFlags & 0x2000000000000000L) != 0) {
                        temperatureLowMetricHigh = WeatherUnitUtility.GetPlannerString(temperatureLow != null ? temperatureLow.mMetricHigh : 0.0f, unitFormat);
                    }
                }
                // Temperature-high strings for views 1 to 3, built the same way from mHigh.
                if ((dirtyFlags & 0x1e00000060000L) != 0) {
                    if (temperature != null) {
                        temperatureHigh = temperature.mHigh;
                    }
                    if ((dirtyFlags & 0x40000L) != 0) {
                        temperatureHighImperialHigh = WeatherUnitUtility.GetPlannerString(temperatureHigh != null ? temperatureHigh.mImperialHigh : 0.0f, unitFormat);
                    }
                    if ((dirtyFlags & 0x200000000000L) != 0) {
                        temperatureHighMetricAverage = WeatherUnitUtility.GetPlannerString(temperatureHigh != null ? temperatureHigh.mMetricAverage : 0.0f, unitFormat);
                    }
                    if ((dirtyFlags & 0x20000L) != 0) {
                        temperatureHighMetricHigh = WeatherUnitUtility.GetPlannerString(temperatureHigh != null ? temperatureHigh.mMetricHigh : 0.0f, unitFormat);
                    }
                    if ((dirtyFlags & 0x400000000000L) != 0) {
                        temperatureHighImperialAverage = WeatherUnitUtility.GetPlannerString(temperatureHigh != null ? temperatureHigh.mImperialAverage : 0.0f, unitFormat);
                    }
                    if ((dirtyFlags & 0x1000000000000L) != 0) {
                        temperatureHighImperialLow = WeatherUnitUtility.GetPlannerString(temperatureHigh != null ? temperatureHigh.mImperialLow : 0.0f, unitFormat);
                    }
                    if ((dirtyFlags & 0x800000000000L) != 0) {
                        temperatureHighMetricLow = WeatherUnitUtility.GetPlannerString(temperatureHigh != null ? temperatureHigh.mMetricLow : 0.0f, unitFormat);
                    }
                }
            }
            // Dewpoint branch, split into its high record (views 10 to 12) and its low record
            // (views 13 to 15).
            if ((dirtyFlags & 0x618007980000060L) != 0) {
                if (month != null) {
                    dewpoint = month.mDewpoint;
                }
                // Dewpoint-high bits, for example 0x100000000 for the imperial low value and
                // 0x80000000 for the metric low value, both feeding view 10.
                if ((dirtyFlags & 0x18001980000000L) != 0) {
                    if (dewpoint != null) {
                        dewpointHigh = dewpoint.mHigh;
                    }
                    if ((dirtyFlags & 0x1000000000L) != 0) {
                        dewpointHighImperialAverage = WeatherUnitUtility.GetPlannerString(dewpointHigh != null ? dewpointHigh.mImperialAverage : 0.0f, unitFormat);
                    }
                    if ((dirtyFlags & 0x10000000000000L) != 0) {
                        dewpointHighImperialHigh = WeatherUnitUtility.GetPlannerString(dewpointHigh != null ? dewpointHigh.mImperialHigh : 0.0f, unitFormat);
                    }
                    if ((dirtyFlags & 0x100000000L) != 0) {
                        dewpointHighImperialLow = WeatherUnitUtility.GetPlannerString(dewpointHigh != null ? dewpointHigh.mImperialLow : 0.0f, unitFormat);
                    }
                    if ((dirtyFlags & 0x800000000L) != 0) {
                        dewpointHighMetricAverage = WeatherUnitUtility.GetPlannerString(dewpointHigh != null ? dewpointHigh.mMetricAverage : 0.0f, unitFormat);
                    }
                    if ((dirtyFlags & 0x8000000000000L) != 0) {
                        dewpointHighMetricHigh = WeatherUnitUtility.GetPlannerString(dewpointHigh != null ? dewpointHigh.mMetricHigh : 0.0f, unitFormat);
                    }
                    if ((dirtyFlags & 0x80000000L) != 0) {
                        dewpointHighMetricLow = WeatherUnitUtility.GetPlannerString(dewpointHigh != null ? dewpointHigh.mMetricLow : 0.0f, unitFormat);
                    }
                }
                // Dewpoint-low bits, for example 0x40 for the imperial average and 0x20 for the
                // metric average, both feeding view 14.
                if ((dirtyFlags & 0x600006000000060L) != 0) {
                    if (dewpoint != null) {
                        dewpointLow = dewpoint.mLow;
                    }
                    if ((dirtyFlags & 0x4000000000L) != 0) {
                        dewpointLowImperialHigh = WeatherUnitUtility.GetPlannerString(dewpointLow != null ? dewpointLow.mImperialHigh : 0.0f, unitFormat);
                    }
                    if ((dirtyFlags & 0x400000000000000L) != 0) {
                        dewpointLowImperialLow = WeatherUnitUtility.GetPlannerString(dewpointLow != null ? dewpointLow.mImperialLow : 0.0f, unitFormat);
                    }
                    if ((dirtyFlags & 0x200000000000000L) != 0) {
                        dewpointLowMetricLow = WeatherUnitUtility.GetPlannerString(dewpointLow != null ? dewpointLow.mMetricLow : 0.0f, unitFormat);
                    }
                    if ((dirtyFlags & 0x2000000000L) != 0) {
                        dewpointLowMetricHigh = WeatherUnitUtility.GetPlannerString(dewpointLow != null ? dewpointLow.mMetricHigh : 0.0f, unitFormat);
                    }
                    if ((dirtyFlags & 0x40L) != 0) {
                        dewpointLowImperialAverage = WeatherUnitUtility.GetPlannerString(dewpointLow != null ? dewpointLow.mImperialAverage : 0.0f, unitFormat);
                    }
                    if ((dirtyFlags & 0x20L) != 0) {
                        dewpointLowMetricAverage = WeatherUnitUtility.GetPlannerString(dewpointLow != null ? dewpointLow.mMetricAverage : 0.0f, unitFormat);
                    }
                }
            }
            // Precipitation has a single record, mPrecipitation, which feeds views 7 to 9.
            if ((dirtyFlags & 0x180000018000018L) != 0) {
                if (month != null) {
                    precipitation = month.mPrecipitation;
                }
                if ((dirtyFlags & 0x8L) != 0) {
                    // Precipitation goes through GetPlannerPrecipString instead of
                    // GetPlannerString. A null record still gives 0.0f.
                    precipitationMetricLow = WeatherUnitUtility.GetPlannerPrecipString(precipitation != null ? precipitation.mMetricLow : 0.0f, unitFormat);
                }
                if ((dirtyFlags & 0x10L) != 0) {
                    precipitationImperialLow = WeatherUnitUtility.GetPlannerPrecipString(precipitation != null ? precipitation.mImperialLow : 0.0f, unitFormat);
                }
                if ((dirtyFlags & 0x100000000000000L) != 0) {
                    precipitationImperialHigh = WeatherUnitUtility.GetPlannerPrecipString(precipitation != null ? precipitation.mImperialHigh : 0.0f, unitFormat);
                }
                if ((dirtyFlags & 0x80000000000000L) != 0) {
                    precipitationMetricHigh = WeatherUnitUtility.GetPlannerPrecipString(precipitation != null ? precipitation.mMetricHigh : 0.0f, unitFormat);
                }
                if ((dirtyFlags & 0x10000000L) != 0) {
                    precipitationImperialAverage = WeatherUnitUtility.GetPlannerPrecipString(precipitation != null ? precipitation.mImperialAverage : 0.0f, unitFormat);
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                    precipitationMetricAverage = WeatherUnitUtility.GetPlannerPrecipString(precipitation != null ? precipitation.mMetricAverage : 0.0f, unitFormat);
                }
            }
        }

        // Picks the string built for the active unit. The other string of the pair is null but is
        // never chosen, because isImperial here is the same value that set the bit.
        if ((dirtyFlags & 0x80000L) != 0) {
            textPrecipitationLow = isImperial ? precipitationImperialLow : precipitationMetricLow;
        }
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            textDewpointLowAverage = isImperial ? dewpointLowImperialAverage : dewpointLowMetricAverage;
        }
        if ((dirtyFlags & 0x20000000L) != 0) {
            textTemperatureHighHigh = isImperial ? temperatureHighImperialHigh : temperatureHighMetricHigh;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            textTemperatureLowAverage = isImperial ? temperatureLowImperialAverage : temperatureLowMetricAverage;
        }
        if ((dirtyFlags & 0x20000000000L) != 0) {
            textTemperatureLowLow = isImperial ? temperatureLowImperialLow : temperatureLowMetricLow;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            textPrecipitationAverage = isImperial ? precipitationImperialAverage : precipitationMetricAverage;
        }
        if ((dirtyFlags & 0x80000000000L) != 0) {
            textDewpointHighLow = isImperial ? dewpointHighImperialLow : dewpointHighMetricLow;
        }
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            textDewpointHighAverage = isImperial ? dewpointHighImperialAverage : dewpointHighMetricAverage;
        }
        if ((dirtyFlags & 0x800000000000000L) != 0) {
            textDewpointLowHigh = isImperial ? dewpointLowImperialHigh : dewpointLowMetricHigh;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            textTemperatureHighAverage = isImperial ? temperatureHighImperialAverage : temperatureHighMetricAverage;
        }
        if ((dirtyFlags & 0x8000000000L) != 0) {
            textTemperatureHighLow = isImperial ? temperatureHighImperialLow : temperatureHighMetricLow;
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            textDewpointHighHigh = isImperial ? dewpointHighImperialHigh : dewpointHighMetricHigh;
        }
        if ((dirtyFlags & 0x200000000L) != 0) {
            textPrecipitationHigh = isImperial ? precipitationImperialHigh : precipitationMetricHigh;
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
            textDewpointLowLow = isImperial ? dewpointLowImperialLow : dewpointLowMetricLow;
        }
        if ((dirtyFlags & 0x200L) != 0) {
            textTemperatureLowHigh = isImperial ? temperatureLowImperialHigh : temperatureLowMetricHigh;
        }

        // A null model overrides all fifteen texts with "--"; with a model present, each text
        // keeps the string chosen above.
        if ((dirtyFlags & 0x7L) != 0) {
                textTemperatureLowAverage = weatherPlannerModelNull ? "--" : textTemperatureLowAverage;
                textTemperatureLowHigh = weatherPlannerModelNull ? "--" : textTemperatureLowHigh;
                textPrecipitationAverage = weatherPlannerModelNull ? "--" : textPrecipitationAverage;
                textDewpointHighHigh = weatherPlannerModelNull ? "--" : textDewpointHighHigh;
                textTemperatureHighAverage = weatherPlannerModelNull ? "--" : textTemperatureHighAverage;
                textPrecipitationLow = weatherPlannerModelNull ? "--" : textPrecipitationLow;
                textDewpointLowLow = weatherPlannerModelNull ? "--" : textDewpointLowLow;
                textTemperatureHighHigh = weatherPlannerModelNull ? "--" : textTemperatureHighHigh;
                textPrecipitationHigh = weatherPlannerModelNull ? "--" : textPrecipitationHigh;
                textTemperatureHighLow = weatherPlannerModelNull ? "--" : textTemperatureHighLow;
                textTemperatureLowLow = weatherPlannerModelNull ? "--" : textTemperatureLowLow;
                textDewpointHighLow = weatherPlannerModelNull ? "--" : textDewpointHighLow;
                textDewpointHighAverage = weatherPlannerModelNull ? "--" : textDewpointHighAverage;
                textDewpointLowAverage = weatherPlannerModelNull ? "--" : textDewpointLowAverage;
                textDewpointLowHigh = weatherPlannerModelNull ? "--" : textDewpointLowHigh;
        }
        // Uses the same trigger as the first stage, so every view is written on every pass, even
        // when only one variable changed.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, textTemperatureHighLow);
            TextViewBindingAdapter.setText(this.mboundView10, textDewpointHighLow);
            TextViewBindingAdapter.setText(this.mboundView11, textDewpointHighAverage);
            TextViewBindingAdapter.setText(this.mboundView12, textDewpointHighHigh);
            TextViewBindingAdapter.setText(this.mboundView13, textDewpointLowLow);
            TextViewBindingAdapter.setText(this.mboundView14, textDewpointLowAverage);
            TextViewBindingAdapter.setText(this.mboundView15, textDewpointLowHigh);
            TextViewBindingAdapter.setText(this.mboundView2, textTemperatureHighAverage);
            TextViewBindingAdapter.setText(this.mboundView3, textTemperatureHighHigh);
            TextViewBindingAdapter.setText(this.mboundView4, textTemperatureLowLow);
            TextViewBindingAdapter.setText(this.mboundView5, textTemperatureLowAverage);
            TextViewBindingAdapter.setText(this.mboundView6, textTemperatureLowHigh);
            // Views 7 to 9 take the precipitation texts, which are the only ones formatted through
            // GetPlannerPrecipString.
            TextViewBindingAdapter.setText(this.mboundView7, textPrecipitationLow);
            TextViewBindingAdapter.setText(this.mboundView8, textPrecipitationAverage);
            TextViewBindingAdapter.setText(this.mboundView9, textPrecipitationHigh);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weatherPlannerModel
        flag 1 (0x2L): unitFormat
        flag 2 (0x4L): null
    flag mapping end*/
}
