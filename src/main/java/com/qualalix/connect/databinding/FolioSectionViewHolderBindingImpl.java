/*
 * Keeps a folio section row's views in step with its FolioSectionModel. setFolioSection stores the
 * model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the lock. On either bit it copies the section
 * name, the total price and a locale date string into three text views. Only on bit 0x2 does it
 * apply the theme's primary color to a fourth text view.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect.R;

public class FolioSectionViewHolderBindingImpl extends FolioSectionViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the item RecyclerView is found by id, at index 5. The other indices are filled from
        // the layout's binding tags.
        sViewsWithIds.put(R.id.folioItemRecyclerView, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private long mDirtyFlags = -1L;

    public FolioSectionViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FolioSectionViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the binding markers that mapBindings used, so they are not
        // left on the views.
        this.dateTextView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.sectionNameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
            }
        }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setFolioSection((com.qualalix.qualalix_useraccounts.FolioModel.FolioSectionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFolioSection(@Nullable com.qualalix.qualalix_useraccounts.FolioModel.FolioSectionModel FolioSection) {
        this.mFolioSection = FolioSection;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll, so setting a section before the
            // first pass does not cancel the color refresh.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that id 52 has changed; this is the same
        // id that setVariable routes to this setter.
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset together under the lock. If a setter runs during the rest
        // of the pass, it sets its bit again and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so every view in this pass uses the same section
        // even if setFolioSection runs in the meantime.
        com.qualalix.qualalix_useraccounts.FolioModel.FolioSectionModel folioSection = mFolioSection;
        if ((dirtyFlags & 0x3L) != 0) {
                // read folioSection
                long folioSectionMDate = 0L;
                java.lang.String folioSectionMSectionName = null;
                java.lang.String folioSectionMTotalPrice = null;
                java.lang.String dateUtilityGetLocaleDateStringDateValue = null;

                // A null section leaves the date at 0 and both strings null, so the name and price
                // views are cleared while the date is still formatted from 0.
                if (folioSection != null) {
                    // read folioSection.mDate
                    folioSectionMDate = folioSection.mDate;
                    // read folioSection.mSectionName
                    folioSectionMSectionName = folioSection.mSectionName;
                    // read folioSection.mTotalPrice
                    folioSectionMTotalPrice = folioSection.mTotalPrice;
                }


                // read (folioSection.mDate)
                dateUtilityGetLocaleDateStringDateValue = com.qualalix.connect_common.utilities.DateUtility.GetLocaleDateString(Long.valueOf(folioSectionMDate));
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, dateUtilityGetLocaleDateStringDateValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, folioSectionMTotalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sectionNameTextView, folioSectionMSectionName);
        }
        }
        // Example: after construction the flags are 0x2, so both branches run. After
        // setFolioSection alone the flags are 0x1, so 0x1 & 0x3 updates the texts, and 0x1 & 0x2
        // is 0, so the color is not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView3.setTextColor(com.qualalix.connect_common.utilities.ThemeUtility.GetColorPrimary());
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
