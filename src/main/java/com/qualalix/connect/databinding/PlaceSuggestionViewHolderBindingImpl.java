/*
 * Binds a place suggestion row to a PlaceModel. The only data shown is the name in the unnamed
 * TextView at index 2, whose colour comes from the theme. setPlaceModel sets bit 0x1 and
 * invalidateAll sets theme bit 0x2. executeBindings takes and clears both under the lock, rewrites
 * the name when either bit is set, and reapplies the text colour only for 0x2. The icon is
 * collected by id and never written here.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.BR;
import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.qualalix_places.PlaceModel;

/**
 * Shows the suggestion's highlighted name (mSpannedName) when set, else its plain name.
 */
public class PlaceSuggestionViewHolderBindingImpl extends PlaceSuggestionViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon has only an id, so it sits at index 1 through this table and keeps its tag.
        sViewsWithIds.put(R.id.searchIcon, 1);
    }
    // views
    @NonNull
    private final TextView mboundView2;

    public PlaceSuggestionViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: the root layout at 0, the icon at 1 and the name TextView at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlaceSuggestionViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        // The root layout and the name view carry binding tags and are cleared. The icon is not.
        this.layout.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the theme bit is set, but the name block tests the mask 0x3, so the current
                // model is rebound too.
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
        // BR.placeModel is the only id handled. Any other id returns false.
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
        // The model is stored before the flag is set, so the pending pass reads the newest value.
        this.mPlaceModel = PlaceModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // This runs for a model change or a full invalidate, and it writes null when the model is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (placeModel != null) {
                // The spanned name takes priority when present. For example, with mSpannedName
                // null and mName set, the plain name is shown. The variable is a CharSequence so
                // that any spans in mSpannedName reach the TextView.
                placeName = placeModel.mSpannedName != null ? placeModel.mSpannedName : placeModel.mName;
            }
            // The name is written even when placeName is null, so a reused row does not keep an
            // older name.
            TextViewBindingAdapter.setText(this.mboundView2, placeName);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The colour changes only on invalidateAll, since setPlaceModel never sets bit 0x2.
            this.mboundView2.setTextColor(ThemeUtility.GetHeaderTextColor());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeModel
        flag 1 (0x2L): null
    flag mapping end*/
}
