/*
 * Binds the room-choice layout to its views and paints them in the current theme colours. The
 * constructor collects all twelve views in one pass over the tree, stores them, then marks
 * everything dirty. The library later calls executeBindings, which applies the colours only while
 * the single dirty bit is set. Texts and list contents are never written here, so code outside
 * this class must fill them.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.RecyclerView;

/**
 * No variables: ChooseRoomFragment fills the texts. Only theme colours are bound here.
 */
public class ChooseRoomFragmentBindingImpl extends ChooseRoomFragmentBinding {

    /**
     * No layout is included inside this one, so no nested binding is created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 6 to 11 are found by view id. Slots 0 to 5 are the root and the five texts, found
        // through the binding tags set on them in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.roomInfoLayout, 6);
        sViewsWithIds.put(R.id.nonSmokingSign, 7);
        sViewsWithIds.put(R.id.roomSelectionLayout, 8);
        sViewsWithIds.put(R.id.checkInLayout, 9);
        sViewsWithIds.put(R.id.contactLayout, 10);
        sViewsWithIds.put(R.id.roomSelectorRecyclerView, 11);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * mapBindings walks the tree once and returns an array of 12 entries indexed by slot, which
     * the private constructor unpacks.
     */
    public ChooseRoomFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChooseRoomFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: for example, slot 1 is mainText and
        // slot 4 is chooseAnotherRoomTextView. Changing either order means matching the casts to
        // it.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[1]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[8]
            , (RecyclerView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to find these views, so the fragment can
        // use view tags freely.
        this.chooseAnotherRoomTextView.setTag(null);
        this.mainText.setTag(null);
        this.roomNumberTextView.setTag(null);
        this.roomTypeTextView.setTag(null);
        this.selectThisRoomTextView.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root so that a later bind() on it returns this instance instead of building a
        // new one.
        setRootTag(root);
        // Ensures the theme colours are applied on the first rebind even though no variable is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every other bit with the one flag that gates the colour block.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (count zero), so no change can arrive here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock in one step, so a request made while
            // the views are being bound still sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Theme colours are read only when this bit is set. After a theme change, invalidateAll
        // must be called or the old colours stay.
        if ((dirtyFlags & 0x1L) != 0) {
            // The background colour int is wrapped as a ColorDrawable before it is set on the
            // root.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            this.mainText.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.roomNumberTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.roomTypeTextView.setTextColor(ThemeUtility.GetSubTextColor());
            this.chooseAnotherRoomTextView.setTextColor(ThemeUtility.GetColorPrimary());
            this.selectThisRoomTextView.setTextColor(ThemeUtility.GetColorPrimary());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
