/*
 * Binds the recommendation-categories fragment layout to theme colors from ThemeUtility and holds
 * no data variables. The public constructor maps the inflated view tree into a 12-slot array. It
 * hands the named views to the base class and keeps the root LinearLayout and a plain View in
 * private fields. invalidateAll sets the single dirty bit and requests a rebind, and
 * executeBindings later takes that bit and applies backgrounds and text colors. Colors are read
 * only while that bit is set, so a theme change appears only after another invalidateAll.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.customviews.gallery.Gallery;

public class RecommendationCategoriesFragmentBindingImpl extends RecommendationCategoriesFragmentBinding  {

    /**
     * No included sub-layouts, so mapBindings has nothing to splice in for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 7 to 11 for views found by id rather than by a binding tag;
        // slots 0 to 6 are filled from the tag indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.gallery, 8);
        sViewsWithIds.put(R.id.transparency, 9);
        sViewsWithIds.put(R.id.toolBarFrame, 10);
        sViewsWithIds.put(R.id.toolBar, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView5;

    public RecommendationCategoriesFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an array of 12, which must be one more
        // than the highest slot used (11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RecommendationCategoriesFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the slot numbering in sViewsWithIds and the layout tags; a view of
        // another type in a slot throws ClassCastException. The 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[6]
            , (Gallery) bindings[8]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (Toolbar) bindings[11]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[9]
            );
        // Clears the tags used to locate bound views during mapping, leaving each view's tag unset
        // for other uses.
        this.categoryRecyclerView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.nearbyDescriptionTextView.setTag(null);
        this.searchNearbyLayout.setTag(null);
        this.searchNearbyTextView.setTag(null);
        this.showNearbyTextView.setTag(null);
        // Stores this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        // Schedules the first bind so the theme colors are applied even though no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones starting value before the
            // constructor runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a flag set by another thread after this point
            // survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int subTextColor = 0;
        if ((dirtyFlags & 0x1L) != 0) {

                // Kept in a local because only the mboundView5 background uses it.
                subTextColor = ThemeUtility.GetSubTextColor();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each call wraps the color in a new drawable, so backgrounds are replaced on every
            // full invalidation.
            ViewBindingAdapter.setBackground(this.categoryRecyclerView, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            ViewBindingAdapter.setBackground(this.mboundView5, Converters.convertColorToDrawable(subTextColor));
            this.nearbyDescriptionTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
            ViewBindingAdapter.setBackground(this.searchNearbyLayout, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            this.searchNearbyTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.showNearbyTextView.setTextColor(ThemeUtility.GetAppColorPrimary());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
