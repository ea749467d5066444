/*
 * Feeds three variables into the EmptyListView of the stays-and-reservations list and paints the
 * root background with the theme's background color. Each setter stores its field, sets its own
 * dirty bit (0x1 text, 0x2 drawable, 0x4 controller), notifies its property id and requests a
 * rebind. invalidateAll sets 0x8, which stands for a full refresh. executeBindings takes and
 * clears the bits under the lock, then calls each EmptyListView static only when that variable's
 * bit or 0x8 is set, so changing one variable leaves the others untouched.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;

public class StaysAndReservationsListFragmentBindingImpl extends StaysAndReservationsListFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has no binding expression, so it is located by id into slot 2.
        sViewsWithIds.put(R.id.myStaysRecyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public StaysAndReservationsListFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root RelativeLayout, 1 emptyListView and 2 myStaysRecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StaysAndReservationsListFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualalix.connect_common.customviews.EmptyListView) bindings[1]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[2]
            );
        this.emptyListView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask in executeBindings, so a full refresh reapplies all
                // three variables and the background.
                mDirtyFlags = 0x8L;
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
        // Each id here matches the one the corresponding setter passes to notifyPropertyChanged;
        // an unmatched id returns false.
        if (36 == variableId) {
            setEmptyListTextResId((java.lang.String) variable);
        }
        else if (35 == variableId) {
            // The Integer is unboxed to int, so passing null for this id throws
            // NullPointerException.
            setEmptyListDrawableResId((java.lang.Integer) variable);
        }
        else if (38 == variableId) {
            setEmptyViewController((com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyListTextResId(@Nullable java.lang.String EmptyListTextResId) {
        this.mEmptyListTextResId = EmptyListTextResId;
        synchronized(this) {
            // Text bit; executeBindings tests it through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setEmptyListDrawableResId(int EmptyListDrawableResId) {
        this.mEmptyListDrawableResId = EmptyListDrawableResId;
        synchronized(this) {
            // Drawable bit; executeBindings tests it through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setEmptyViewController(@Nullable com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController EmptyViewController) {
        this.mEmptyViewController = EmptyViewController;
        synchronized(this) {
            // Controller bit; executeBindings tests it through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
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
            // Taking and clearing under the lock means a setter that runs during this pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String emptyListTextResId = mEmptyListTextResId;
        int emptyListDrawableResId = mEmptyListDrawableResId;
        com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController emptyViewController = mEmptyViewController;

        // Example: after only setEmptyViewController, dirtyFlags is 0x4, and 0x4 & 0xc is nonzero,
        // so SetController runs. 0x4 & 0xa and 0x4 & 0x9 are zero, so the drawable and text are
        // not reapplied.
        if ((dirtyFlags & 0xcL) != 0) {
            com.qualalix.connect_common.customviews.EmptyListView.SetController(this.emptyListView, emptyViewController);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.qualalix.connect_common.customviews.EmptyListView.SetNoDataDrawable(this.emptyListView, emptyListDrawableResId);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.qualalix.connect_common.customviews.EmptyListView.SetNoDataText(this.emptyListView, emptyListTextResId);
        }
        // No setter sets 0x8, so the theme color is re-read only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyListTextResId
        flag 1 (0x2L): emptyListDrawableResId
        flag 2 (0x4L): emptyViewController
        flag 3 (0x8L): null
    flag mapping end*/
}
