/*
 * Concrete welcome binding. The constructor maps seven slots, clears mapping tags and schedules a
 * full rebind. setPosition and setTotal each OR a bit (0x1 and 0x2) into mDirtyFlags, and a full
 * refresh uses 0x4. executeBindings recomputes button visibility when any of the three bits is
 * set, and repaints the layout background only on a full refresh. The mask is read and cleared
 * under a lock on this, so updates made during binding wait for the next pass.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.qualalix.connect.R;

public class WelcomeFragmentBindingImpl extends WelcomeFragmentBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The ViewPager and the page indicator are found by id and go to slots 5 and 6; the other
     * views are tag-mapped.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.welcomeViewPager, 5);
        sViewsWithIds.put(R.id.pageIndicator, 6);
    }
    @android.support.annotation.NonNull
    private final RelativeLayout rootLayout;

    public WelcomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 root, 1 inner layout, 2 skip, 3 next, 4 done, 5 pager, 6 indicator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WelcomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[3]
            , (com.qualalix.connect_common.customviews.gallery.GalleryIndicator) bindings[6]
            , (android.widget.Button) bindings[2]
            , (com.qualalix.connect_common.baseclasses.ViewPager) bindings[5]
            );
        // Only tag-mapped views have their tags cleared; the pager and the indicator keep theirs.
        this.doneButton.setTag(null);
        this.layout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextButton.setTag(null);
        this.skipButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 test, so the first pass also sets button visibility
                // from the default position and total.
                mDirtyFlags = 0x4L;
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
        // 76: position, 102: total
        if (76 == variableId) {
            // The cast unboxes the value, so a null or non-Integer variable throws an exception
            // instead of being ignored.
            setPosition((java.lang.Integer) variable);
        }
        else if (102 == variableId) {
            setTotal((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Both this bit and the total bit fall inside mask 0x7, so a change to either one
            // alone recomputes all three button visibilities.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setTotal(int Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(102);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        int total = mTotal;
        boolean positionOneLessTotal = false;
        int positionOneLessTotalViewVISIBLEViewGONE = 0;
        int positionOneLessTotalViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                // Example with total 3: positions 0 and 1 are below 2, so next and skip are
                // visible and done is gone. At position 2 the test fails and only done shows. With
                // total 0, position 0 < -1 is false, so done shows.
                positionOneLessTotal = (position) < ((total) - (1));
            if((dirtyFlags & 0x7L) != 0) {
                if(positionOneLessTotal) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }

                positionOneLessTotalViewVISIBLEViewGONE = ((positionOneLessTotal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                positionOneLessTotalViewGONEViewVISIBLE = ((positionOneLessTotal) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Done always takes the opposite visibility of next and skip, so exactly one of the
            // two groups is visible.
            this.doneButton.setVisibility(positionOneLessTotalViewGONEViewVISIBLE);
            this.nextButton.setVisibility(positionOneLessTotalViewVISIBLEViewGONE);
            this.skipButton.setVisibility(positionOneLessTotalViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The background colour is read from ThemeUtility only on a full refresh, so changes
            // to position or total never repaint it.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.layout, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetAppColorPrimary()));
        }
    }
    /**
     * Starts all-ones, so hasPendingBindings is true until the constructor narrows the mask with
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): total
        flag 2 (0x4L): null
        flag 3 (0x8L): (position) < ((total) - (1)) is false
        flag 4 (0x10L): (position) < ((total) - (1)) is true
        flag 5 (0x20L): (position) < ((total) - (1)) is false
        flag 6 (0x40L): (position) < ((total) - (1)) is true
    flag mapping end*/
}
