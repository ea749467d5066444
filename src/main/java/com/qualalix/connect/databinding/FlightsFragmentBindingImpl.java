/*
 * Binds an empty-list controller, an airport id and an airport name to the flights screen views,
 * and applies theme colours. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * bits are set. Bit 0x8 is set only by invalidateAll, which the constructor also calls, and it
 * drives the theme backgrounds. Views arrive from mapBindings as a ten-slot array: slots 5 to 9
 * are the ids listed in the static table, and slots 0 to 4 are read directly in the constructor.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect.R;

public class FlightsFragmentBindingImpl extends FlightsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.tabLayout lands
        // in slot 7 and is cast to TabLayout in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flightsTextView, 5);
        sViewsWithIds.put(R.id.flightsSearchView, 6);
        sViewsWithIds.put(R.id.tabLayout, 7);
        sViewsWithIds.put(R.id.tabViewPager, 8);
        sViewsWithIds.put(R.id.airportFab, 9);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FlightsFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree into an array of 10 slots. The size must cover the
        // highest slot used, which is 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FlightsFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, since no variable here is observed for
        // changes. The argument order must match the parameter order of FlightsFragmentBinding,
        // not the slot order.
        super(bindingComponent, root, 0
            , (com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.qualalix.connect_common.customviews.EmptyListView) bindings[4]
            , (com.qualalix.connect_common.customviews.customsearchview.CustomSearchView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[7]
            , (com.qualalix.connect_common.baseclasses.ViewPager) bindings[8]
            );
        // Clears the tag that mapBindings used to place each bound view in its slot.
        this.airportNameTextView.setTag(null);
        this.emptyListView.setTag(null);
        this.mainAppBar.setTag(null);
        this.coordinatorLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root view so that binding the same view again can find it.
        setRootTag(root);
        // Sets bit 0x8 so the first pass applies the theme backgrounds. Because masks 0xc, 0x9 and
        // 0xa all include 0x8, it also applies the three variables with their current values,
        // which may be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. 0x8 alone is enough, because every mask tested in
                // executeBindings contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first pass, because the field starts with
            // all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 38, 19 and 21 match the ids passed to notifyPropertyChanged in the three setters.
        // Any other id returns false, telling the caller this layout has no such variable.
        if (38 == variableId) {
            setEmptyViewController((com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController) variable);
        }
        else if (19 == variableId) {
            setAirportId((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setAirportName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyViewController(@Nullable com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController EmptyViewController) {
        this.mEmptyViewController = EmptyViewController;
        synchronized(this) {
            // Bit 0x1 only satisfies mask 0x9, so only the empty list view is rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setAirportId(@Nullable java.lang.String airportId) {
        this.mAirportId = airportId;
        synchronized(this) {
            // Bit 0x2 only satisfies mask 0xa, which rebinds the bracketed id text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setAirportName(@Nullable java.lang.String airportName) {
        this.mAirportName = airportName;
        synchronized(this) {
            // Bit 0x4 only satisfies mask 0xc, which rebinds the airport name text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a setter called during this pass
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each field once, so every view in the pass uses the same values.
        com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController emptyViewController = mEmptyViewController;
        java.lang.String airportId = mAirportId;
        java.lang.String airportName = mAirportName;
        if (((dirtyFlags & 0x8L) != 0)) {

            // On a full invalidation, records in the local copy whether transparentStatusBar is
            // true (0x20) or false (0x10). These bits are not read again in this method.
            if(ViewDataBinding.safeUnbox(com.qualalix.core_sdk.utilities.ResourceUtility.GetBoolean(R.bool.transparentStatusBar))==true) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.airportNameTextView, airportName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            com.qualalix.connect_common.customviews.EmptyListView.SetController(this.emptyListView, emptyViewController);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The app bar gets the fixed colour 0x884c4c4c when transparentStatusBar is true, and
            // the theme primary colour otherwise. Both backgrounds refresh only on invalidateAll,
            // since no setter sets 0x8.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mainAppBar, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(com.qualalix.core_sdk.utilities.ResourceUtility.GetBoolean(R.bool.transparentStatusBar))==true ? 0x884c4c4c : com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary()));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.coordinatorLayout, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Wraps the id in brackets, so "ABC" becomes "[ABC]". A null id gives "[null]",
            // because string concatenation turns null into "null".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, java.lang.String.valueOf("[" + airportId + "]"));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyViewController
        flag 1 (0x2L): airportId
        flag 2 (0x4L): airportName
        flag 3 (0x8L): null
        flag 4 (0x10L): transparentStatusBar is false
        flag 5 (0x20L): transparentStatusBar is true
    flag mapping end*/
}
