/*
 * Binds one PlaceModel to a row holding a name TextView and an address TextView, and applies theme
 * text colours. setPlaceModel stores the model, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later copies and clears the bits under the object
 * lock and writes only what they mark: text on either bit, colours only on 0x2.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.BR;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.qualalix_places.PlaceModel;

/**
 * Name (highlighted when mSpannedName is set) and one-line address of the bound place.
 */
public class PlaceViewHolderBindingImpl extends PlaceViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public PlaceViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the inflated tree: slot 0 is the root
        // LinearLayout, and slots 1 and 2 are the TextViews the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlaceViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            );
        // Clearing the tags once each view is captured leaves them free for other use; setRootTag
        // then ties the root view to this binding.
        this.addressTextView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so colours are applied even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops any pending 0x1 bit, but 0x2 still falls inside the
                // 0x3 text mask, so text is rebound anyway. This also replaces the all-ones
                // starting value of mDirtyFlags.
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
        // Only BR.placeModel is accepted. Any other id returns false so the caller can tell this
        // layout has no such variable.
        if (BR.placeModel == variableId) {
            setPlaceModel((PlaceModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlaceModel(@Nullable PlaceModel PlaceModel) {
        this.mPlaceModel = PlaceModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The model is stored and flagged before the notification, so a listener that reads it
        // sees the new value.
        notifyPropertyChanged(BR.placeModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaceModel placeModel = mPlaceModel;
        CharSequence placeName = null;
        String address = null;
        // A null model leaves both strings null, which clears the two TextViews rather than
        // keeping stale text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (placeModel != null) {
                // The spanned name wins when set. With mSpannedName null and mName "Harbor Inn",
                // the row shows "Harbor Inn".
                placeName = placeModel.mSpannedName != null ? placeModel.mSpannedName : placeModel.mName;
                // A structured mAddress is formatted by its Format(); otherwise the plain
                // mStreetAddress string is shown, and it may itself be null.
                address = placeModel.mAddress != null ? placeModel.mAddress.Format() : placeModel.mStreetAddress;
            }
            TextViewBindingAdapter.setText(this.mboundView1, placeName);
            TextViewBindingAdapter.setText(this.addressTextView, address);
        }
        // Colours are read from ThemeUtility only on invalidation, not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.addressTextView.setTextColor(ThemeUtility.GetSubTextColor());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeModel
        flag 1 (0x2L): null
    flag mapping end*/
}
