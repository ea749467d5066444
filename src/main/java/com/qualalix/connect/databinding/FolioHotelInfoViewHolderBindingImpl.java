/*
 * Concrete binding that shows a FolioModel's hotel name in a TextView colored with the theme's
 * primary color, beside the section RecyclerView. setFolioModel and invalidateAll each set a bit
 * in mDirtyFlags under synchronized(this) and request a rebind; executeBindings later takes and
 * clears those bits in one step and updates only the views whose bits were set. Bit 0x1 means the
 * model changed and bit 0x2 means everything should be refreshed, including the theme color.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.qualalix_useraccounts.FolioModel;

public class FolioHotelInfoViewHolderBindingImpl extends FolioHotelInfoViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is found by id; slots 0 and 1, the root LinearLayout and the hotel-name TextView,
        // are found by their binding tags.
        sViewsWithIds.put(R.id.folioSectionRecyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * All bits set at first, so a pending-bindings check before the constructor finishes reports
     * true.
     */
    private long mDirtyFlags = -1L;

    public FolioHotelInfoViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the name TextView and the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FolioHotelInfoViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone is enough because executeBindings checks text
                // against mask 0x3, which includes 0x2.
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
        // Only id 51 is handled, the same id setFolioModel passes to notifyPropertyChanged; any
        // other id returns false so the caller knows it was not stored here.
        if (51 == variableId) {
            // The cast throws ClassCastException if a non-FolioModel object is passed for this id.
            setFolioModel((FolioModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFolioModel(@Nullable FolioModel FolioModel) {
        this.mFolioModel = FolioModel;
        synchronized(this) {
            // Marks only the model bit, so the next pass resets the text but leaves the text color
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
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
        java.lang.String folioModelMHotelName = null;
        com.qualalix.qualalix_useraccounts.FolioModel folioModel = mFolioModel;

        // Mask 0x3 is 0x1 or 0x2, so the name is read after a model change or a full invalidation;
        // right after construction the flags are 0x2, 0x2 & 0x3 = 2, and the text is set even with
        // no model.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the name stays null and the TextView is cleared.
                if (folioModel != null) {
                    // read folioModel.mHotelName
                    folioModelMHotelName = folioModel.mHotelName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, folioModelMHotelName);
        }
        // Only a full invalidation re-reads the theme color, since setFolioModel never sets bit
        // 0x2.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setTextColor(com.qualalix.connect_common.utilities.ThemeUtility.GetColorPrimary());
        }
    }
}
