/*
 * Fills the event-section row from an EventSectionModel and from the current theme. The
 * constructor maps twelve views, clears their binding tags and calls invalidateAll. The first
 * executeBindings pass therefore applies theme colours, icon tints and the background, along with
 * the model's name and description. Later setEventSectionModel calls raise only flag 0, so those
 * passes rewrite the two texts and leave the theme styling alone. Restyling after a theme change
 * needs invalidateAll.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;

public class EventSectionViewHolderBindingImpl extends EventSectionViewHolderBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression go to slots 6 to 11; slots 0 to 5 come
        // from binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.websiteSection, 6);
        sViewsWithIds.put(R.id.sectionGalleryLayout, 7);
        sViewsWithIds.put(R.id.sectionGallery, 8);
        sViewsWithIds.put(R.id.sectionGalleryTransparencyImage, 9);
        sViewsWithIds.put(R.id.attachmentRecyclerView, 10);
        sViewsWithIds.put(R.id.sponsorshipRecyclerView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EventSectionViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs twelve slots to reach the highest index, 11, which is
        // sponsorshipRecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EventSectionViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.qualalix.connect_common.customviews.gallery.Gallery) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            );
        // Only the six tag-found views in slots 0 to 5 have tags to clear; the id-only views in
        // slots 6 to 11 are left as they are.
        this.arrowImage.setTag(null);
        this.eventSectionDescription.setTag(null);
        this.eventSectionName.setTag(null);
        this.eventTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 forces the theme branch. Because 0x2 & 0x3 is nonzero it also forces
                // the text branch, so one call redraws everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 43 is the only variable this binding knows; any other id returns false without side
        // effects.
        if (43 == variableId) {
            setEventSectionModel((com.qualalix.qualalix_events.EventSectionModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEventSectionModel(@Nullable com.qualalix.qualalix_events.EventSectionModel EventSectionModel) {
        this.mEventSectionModel = EventSectionModel;
        synchronized(this) {
            // Flag 0 alone: 0x1 & 0x2 is zero, so a model change skips the theme block and rebinds
            // only the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing inside the model is observed. Edits to its mName or
        // mDescription appear only after the setter or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps a concurrent setter's bit for
            // the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // eventSectionModel.mName
        java.lang.String eventSectionModelMName = null;
        // eventSectionModel.mDescription
        java.lang.String eventSectionModelMDescription = null;
        // eventSectionModel
        com.qualalix.qualalix_events.EventSectionModel eventSectionModel = mEventSectionModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, and those nulls are passed to setText
                // below.
                if (eventSectionModel != null) {
                    // read eventSectionModel.mName
                    eventSectionModelMName = eventSectionModel.mName;
                    // read eventSectionModel.mDescription
                    eventSectionModelMDescription = eventSectionModel.mDescription;
                }
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // Image tint lists exist only from API 21. On older devices the arrow and web icons
            // are not tinted, but the text colours and the background are still set.
            if (getBuildSdkInt() >= 21) {

                this.arrowImage.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(ThemeUtility.GetHeaderTextColor()));
                this.webImage.setImageTintList(android.databinding.adapters.Converters.convertColorToColorStateList(ThemeUtility.GetHeaderTextColor()));
            }
            this.eventSectionDescription.setTextColor(ThemeUtility.GetSubTextColor());
            this.eventSectionName.setTextColor(ThemeUtility.GetHeaderTextColor());
            // eventTime only receives a colour here; this binding never sets its text.
            this.eventTime.setTextColor(ThemeUtility.GetHeaderTextColor());
            // The background colour is converted to a drawable because setBackground takes a
            // Drawable, not a colour int.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventSectionDescription, eventSectionModelMDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventSectionName, eventSectionModelMName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventSectionModel
        flag 1 (0x2L): null
    flag mapping end*/
}
