/*
 * Binds the airport list screen's layout. It keeps the views that mapBindings finds and stores an
 * empty-list controller variable. On each rebind it hands that controller to the empty-list view
 * and paints two container backgrounds from a boolean resource and theme colours. Setters and
 * invalidateAll record work as bits in mDirtyFlags under the instance lock and then request a
 * rebind. executeBindings later takes and clears those bits and touches only the views whose bits
 * were set: bit 0x1 marks a new controller and bit 0x2 a full refresh.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.core_sdk.utilities.ResourceUtility;

public class AirportListFragmentBindingImpl extends AirportListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id is stored at the given index of the bindings array that the private constructor
        // reads, so these numbers must match its casts (searchView 4, airportList 5, airportFab
        // 6).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.airportList, 5);
        sViewsWithIds.put(R.id.airportFab, 6);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public AirportListFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array; the private constructor reads every index from 0
        // to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AirportListFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu) bindings[6]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[5]
            , (com.qualalix.connect_common.customviews.EmptyListView) bindings[3]
            , (com.qualalix.connect_common.customviews.customsearchview.CustomSearchView) bindings[4]
            );
        // Tags are cleared on each bound view once it has been cast into its field.
        this.emptyListView.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts a first pass that applies both the backgrounds and the controller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending bits. Because 0x2
                // passes both the 0x2 and 0x3 masks in executeBindings, every bound view is still
                // rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of emptyViewController
        if (38 == variableId) {
            setEmptyViewController((com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmptyViewController(@Nullable com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController EmptyViewController) {
        this.mEmptyViewController = EmptyViewController;
        synchronized(this) {
            // Only bit 0x1 is set, so a controller change skips the resource and theme reads
            // guarded by 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter running concurrently keeps its
        // bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // variable declarations
        com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController emptyViewController = mEmptyViewController;
        boolean transparentStatusBar = false;
        int statusBarBackgroundColor = 0;

        // The resource and theme colour are read only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {
                // read @bool/transparentStatusBar
                transparentStatusBar = ViewDataBinding.safeUnbox(ResourceUtility.GetBoolean(R.bool.transparentStatusBar));
            if((dirtyFlags & 0x2L) != 0) {
                if(transparentStatusBar) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // transparent status bar ? translucent grey : primary theme colour
                statusBarBackgroundColor = transparentStatusBar ? 0x884C4C4C : ThemeUtility.GetColorPrimary();
        }
        // Mask 0x3 matches either a new controller or a full refresh, and a null controller is
        // passed on as is.
        if ((dirtyFlags & 0x3L) != 0) {
            EmptyListView.SetController(this.emptyListView, emptyViewController);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // For example, with the boolean true the FrameLayout in slot 1 gets the fixed colour
            // and with false it gets the primary colour. The RelativeLayout in slot 2 always takes
            // the theme background.
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(statusBarBackgroundColor));
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyViewController
        flag 1 (0x2L): null
        flag 2 (0x4L): transparentStatusBar ? 0x884C4C4C : ThemeUtility.GetColorPrimary()
        flag 3 (0x8L): transparentStatusBar ? 0x884C4C4C : ThemeUtility.GetColorPrimary()
    flag mapping end*/
}
