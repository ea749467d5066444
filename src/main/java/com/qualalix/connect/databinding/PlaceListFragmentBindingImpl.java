/*
 * Implements the place list binding: setters for the empty-list controller and the header text
 * record a dirty bit and request a rebind, and executeBindings applies only what changed. Bits 0x1
 * (controller), 0x2 (header text) and 0x4 (full rebind from invalidateAll) are tested as masks.
 * Mask 0x5 reapplies the controller and 0x6 the header text and visibility. Bit 0x4 alone redoes
 * the search view wiring and the background colors chosen from the transparentStatusBar resource.
 * setVariable routes ids 37 and 79 to the two setters, the same ids they pass to
 * notifyPropertyChanged.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.ResourceUtility;

public class PlaceListFragmentBindingImpl extends PlaceListFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no expressions get slots 5 to 7, and slots 0 to 4 hold tagged views,
        // for 8 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualalix.connect.R.id.searchLayout, 5);
        sViewsWithIds.put(com.qualalix.connect.R.id.suggestionsList, 6);
        sViewsWithIds.put(com.qualalix.connect.R.id.placeList, 7);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PlaceListFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlaceListFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: both variables are plain values rather than observables, so changes
        // arrive only through the setters.
        super(bindingComponent, root, 0
            , (com.qualalix.connect_common.customviews.EmptyListView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[7]
            , (com.qualalix.connect_common.customviews.customsearchview.CustomSearchView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[6]
            );
        this.emptyListView.setTag(null);
        this.layout.setTag(null);
        this.placeSearchView.setTag(null);
        this.reachGroupHeader.setTag(null);
        this.searchViewFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set, yet the controller and header are still
                // reapplied, because masks 0x5 and 0x6 both include 0x4.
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
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (37 == variableId) {
            setEmptyListViewController((EmptyListView.EmptyListViewController) variable);
        }
        else if (79 == variableId) {
            setReachGroupHeaderText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x1, notifies id 37 and schedules a rebind; a null controller is stored and passed on
     * to SetController.
     */
    public void setEmptyListViewController(@Nullable EmptyListView.EmptyListViewController EmptyListViewController) {
        this.mEmptyListViewController = EmptyListViewController;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Sets 0x2, notifies id 79 and schedules a rebind; for example, text of two spaces hides the
     * header on the next pass if IsNullOrWhitespace accepts it.
     */
    public void setReachGroupHeaderText(@Nullable java.lang.String ReachGroupHeaderText) {
        this.mReachGroupHeaderText = ReachGroupHeaderText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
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
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs during the pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so a value set meanwhile may be applied
        // in this pass and again in the next.
        EmptyListView.EmptyListViewController emptyListViewController = mEmptyListViewController;
        boolean headerTextBlank = false;
        int headerVisibility = 0;
        java.lang.String reachGroupHeaderText = mReachGroupHeaderText;

        if ((dirtyFlags & 0x6L) != 0) {
                    headerTextBlank = GeneralUtilities.IsNullOrWhitespace(reachGroupHeaderText);
                if((dirtyFlags & 0x6L) != 0) {
                    if(headerTextBlank) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // Example: null or whitespace-only text gives GONE, so the header takes no
                    // space, and any other text gives VISIBLE.
                    headerVisibility = headerTextBlank ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing resource value takes the
            // else branch.
            if (ViewDataBinding.safeUnbox(ResourceUtility.GetBoolean(R.bool.transparentStatusBar))) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
                com.qualalix.connect_common.customviews.EmptyListView.SetController(this.emptyListView, emptyListViewController);
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // The search view is wired to the suggestions list and frame only on a full
                // rebind, because nothing else changes these views.
                com.qualalix.connect_common.customviews.customsearchview.CustomSearchView.SetBlackoutOverlay(this.placeSearchView, suggestionsList);
                com.qualalix.connect_common.customviews.customsearchview.CustomSearchView.SetFrame(this.placeSearchView, searchViewFrame);
                // The boolean resource is read again for each color. When it is true, both views
                // get the same fixed color; otherwise the header gets its own fixed color and the
                // frame gets the theme's primary color.
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.reachGroupHeader, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(ResourceUtility.GetBoolean(R.bool.transparentStatusBar)) ? -2008265652 : -8421505));
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.searchViewFrame, android.databinding.adapters.Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(ResourceUtility.GetBoolean(R.bool.transparentStatusBar)) ? -2008265652 : com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary()));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on a header change or a full rebind, and the text is set even when the view is
            // being hidden.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reachGroupHeader, reachGroupHeaderText);
            this.reachGroupHeader.setVisibility(headerVisibility);
        }
    }
}
