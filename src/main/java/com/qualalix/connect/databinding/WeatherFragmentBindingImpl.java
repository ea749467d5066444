/*
 * Binds the weather screen layout. It finds the coordinator root, the tab strip, a linear layout
 * and a view pager, and on a full refresh paints the tab strip's background from a boolean
 * resource or the theme's primary color. The four bindable values are stored by their setters, but
 * the setters set no dirty bits and request no rebind, so executeBindings does work only after
 * invalidateAll, which the constructor calls once.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect.R;

public class WeatherFragmentBindingImpl extends WeatherFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The layout and the view pager are found by id at slots 2 and 3; the tab layout comes
        // from its binding tag at slot 1 and the root is at slot 0.
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.tabViewPager, 3);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    public WeatherFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings sizes its array at 4, matching slots 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WeatherFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor receives the views in the order layout, tab layout, view pager,
        // with 0 observable fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.design.widget.TabLayout) bindings[1]
            , (com.qualalix.connect_common.baseclasses.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags used to find these views, then links root back to this binding and
        // queues the first full refresh.
        this.tabLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit that executeBindings acts on, so this is the only path that
                // sets the tab background.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This starts true from the all-ones initial value and stays false after the first
            // pass, because the setters leave the flags untouched.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 113: weatherPlaceName, 105: unitFormat, 37: emptyListViewController, 110: weatherModel
        if (113 == variableId) {
            setWeatherPlaceName((java.lang.String) variable);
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
            // Returning false for any id other than 113, 105, 37 or 110 tells the caller the
            // variable was ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeatherPlaceName(@Nullable java.lang.String WeatherPlaceName) {
        this.mWeatherPlaceName = WeatherPlaceName;
    }
    @Override
    public void setUnitFormat(@Nullable com.qualalix.core_sdk.utilities.LocaleUtility.UnitFormats UnitFormat) {
        this.mUnitFormat = UnitFormat;
    }
    @Override
    public void setEmptyListViewController(@Nullable com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController EmptyListViewController) {
        this.mEmptyListViewController = EmptyListViewController;
    }
    @Override
    public void setWeatherModel(@Nullable com.qualalix.qualalix_weather.WeatherModel WeatherModel) {
        this.mWeatherModel = WeatherModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps the snapshot consistent with
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean transparentStatusBarBoolean = false;
        boolean transparentStatusBar = false;

        if ((dirtyFlags & 0x10L) != 0) {

            // read ResourceUtility.GetBoolean(R.bool.transparentStatusBar)
            transparentStatusBarBoolean = ViewDataBinding.safeUnbox(com.qualalix.core_sdk.utilities.ResourceUtility.GetBoolean(R.bool.transparentStatusBar));
            if(transparentStatusBarBoolean) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        // safeUnbox turns a null resource result into false, which selects the theme's primary
        // color. Converters.convertColorToDrawable wraps the chosen color int in a drawable for
        // setBackground.
        if ((dirtyFlags & 0x10L) != 0) {

            transparentStatusBar = ViewDataBinding.safeUnbox(com.qualalix.core_sdk.utilities.ResourceUtility.GetBoolean(R.bool.transparentStatusBar));
            // translucent grey (0x884C4C4C) over a transparent status bar, the primary color otherwise
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tabLayout,
                    android.databinding.adapters.Converters.convertColorToDrawable(transparentStatusBar
                            ? -2008265652 : com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weatherPlaceName
        flag 1 (0x2L): unitFormat
        flag 2 (0x4L): emptyListViewController
        flag 3 (0x8L): weatherModel
        flag 4 (0x10L): invalidateAll
        flag 5 (0x20L): GetBoolean(R.bool.transparentStatusBar) is false
        flag 6 (0x40L): GetBoolean(R.bool.transparentStatusBar) is true
    flag mapping end*/
}
