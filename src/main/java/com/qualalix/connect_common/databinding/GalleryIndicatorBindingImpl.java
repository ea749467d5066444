/*
 * Shows between two and six gallery position dots, one per page, based on the bindable totalPages
 * value. setTotalPages and setVariable store the count, set dirty bit 0x1, notify listeners of the
 * property and schedule a pass, while invalidateAll sets bit 0x2 to force a full refresh.
 * executeBindings copies and clears the flags under the lock, then sets every dot's visibility
 * whenever either bit is set. All seven views (root plus six dots) are found without an id table,
 * and the constructor clears their tags before it first invalidates.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect_common.BR;

/**
 * Binds the gallery_indicator layout.
 */
public class GalleryIndicatorBindingImpl extends GalleryIndicatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is used; mapBindings fills all seven slots without one, and the root takes
        // slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public GalleryIndicatorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the dots at 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GalleryIndicatorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n+1 becomes indicatorN, so the dot order on screen matches the field names.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.indicator0.setTag(null);
        this.indicator1.setTag(null);
        this.indicator2.setTag(null);
        this.indicator3.setTag(null);
        this.indicator4.setTag(null);
        this.indicator5.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, so the first pass sets the visibility of all six dots using a count
        // of 0, which hides them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh and replaces any pending bits, including 0x1; the
                // 0x3 mask in executeBindings still covers it.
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
        // Returns false for any id other than totalPages so the caller knows the variable was not
        // taken.
        boolean variableSet = true;
        if (BR.totalPages == variableId) {
            // The value must be a non-null Integer: any other type fails the cast, and null fails
            // the unboxing to int.
            setTotalPages((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTotalPages(int TotalPages) {
        // Stored before the flag is set, so the pass that follows reads the new count.
        this.mTotalPages = TotalPages;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that totalPages changed; this is separate from the view update
        // scheduled next.
        notifyPropertyChanged(BR.totalPages);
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
            // Copying and clearing the flags under the lock keeps a setTotalPages that runs during
            // the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The count is read once, so all six dots are judged against the same value.
        int totalPages = mTotalPages;
        // Either bit triggers the update: 0x1 from a new count and 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            // Dots show only for 2 to 6 pages, one dot per page.
            boolean showDots = totalPages > 1 && totalPages <= 6;
            // Dot n is visible only when showDots holds and totalPages > n. For 4 pages, dots 0 to
            // 3 are visible and dots 4 and 5 are GONE. For 1, 7 or 0 pages showDots is false, and
            // all six are GONE.
            this.indicator0.setVisibility((showDots && totalPages > 0) ? View.VISIBLE : View.GONE);
            this.indicator1.setVisibility((showDots && totalPages > 1) ? View.VISIBLE : View.GONE);
            this.indicator2.setVisibility((showDots && totalPages > 2) ? View.VISIBLE : View.GONE);
            this.indicator3.setVisibility((showDots && totalPages > 3) ? View.VISIBLE : View.GONE);
            this.indicator4.setVisibility((showDots && totalPages > 4) ? View.VISIBLE : View.GONE);
            this.indicator5.setVisibility((showDots && totalPages > 5) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
