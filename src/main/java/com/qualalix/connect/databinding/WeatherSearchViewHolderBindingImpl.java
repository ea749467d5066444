/*
 * Concrete row binding. The constructor maps the two views, sets their tags and requests a first
 * rebind; executeBindings then copies the model's mName into locationtextview. Dirty state lives
 * in mDirtyFlags under a lock on this, with 0x1 for a new model and 0x2 for a full refresh. Both
 * bits trigger the same text update, so pointing a row at another model takes a single
 * setWeatherPlaceModel call.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.Nullable;
import android.view.View;

public class WeatherSearchViewHolderBindingImpl extends WeatherSearchViewHolderBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public WeatherSearchViewHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Both views are found through binding tags, so no id map is needed: slot 0 holds the row
        // layout and slot 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private WeatherSearchViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // The row layout is given a fixed string tag, while the text view's mapping tag is
        // cleared.
        this.layout.setTag("80E94EC1-6174-4F1D-B2E0-C57D4BC77650");
        this.locationtextview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit 0x2 still satisfies the 0x3 tests, so construction fills in
                // the text.
                mDirtyFlags = 0x2L;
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
        // 112: weatherPlaceModel
        if (112 == variableId) {
            // A non-model object passed with id 112 throws ClassCastException. Null is accepted
            // and ends up clearing the text.
            setWeatherPlaceModel((com.qualalix.qualalix_weather.WeatherPlaceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeatherPlaceModel(@Nullable com.qualalix.qualalix_weather.WeatherPlaceModel WeatherPlaceModel) {
        this.mWeatherPlaceModel = WeatherPlaceModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0). A later change to the
        // model's mName is therefore not shown until the model is set again or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String weatherPlaceModelName = null;
        com.qualalix.qualalix_weather.WeatherPlaceModel weatherPlaceModel = mWeatherPlaceModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the name stays null, so setText receives null and the text
                // view is cleared.
                if (weatherPlaceModel != null) {
                    weatherPlaceModelName = weatherPlaceModel.mName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.locationtextview, weatherPlaceModelName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weatherPlaceModel
        flag 1 (0x2L): null
    flag mapping end*/
}
