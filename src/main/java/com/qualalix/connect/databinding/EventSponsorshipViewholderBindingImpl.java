/*
 * Loads a sponsorship's image into an aspect-ratio image view. setEventSponsorship stores the
 * model, raises flag 0 and requests a rebind. executeBindings then takes and clears the flags
 * under the lock. When flag 0 or 1 is set, it reads the model's mImage and hands either its mPath
 * or null to ImageUtility.LoadImage. There is no theme styling here, so invalidateAll's flag 1
 * only serves to force the image load.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class EventSponsorshipViewholderBindingImpl extends EventSponsorshipViewholderBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EventSponsorshipViewholderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root RelativeLayout and 1 is the image view. Both are found by
        // binding tags, since there are no id-only views or includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EventSponsorshipViewholderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualalix.connect_common.customviews.AspectRatioImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Both views' tags are cleared after capture, then the root is tagged with this binding.
        this.eventSponsorshipImageView.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings has no branch for flag 1 alone, so 0x2 simply satisfies the 0x3
                // check and reloads the image.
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
        // Only id 44 is handled; other ids return false and change nothing.
        if (44 == variableId) {
            setEventSponsorship((com.qualalix.qualalix_events.EventSponsorshipModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEventSponsorship(@Nullable com.qualalix.qualalix_events.EventSponsorshipModel EventSponsorship) {
        this.mEventSponsorship = EventSponsorship;
        synchronized(this) {
            // Raising flag 0 is enough to pass the 0x3 check on the next pass, so the image is
            // reloaded.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so replacing mImage inside a model that is already set has no
        // effect until the setter or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // eventSponsorship
        com.qualalix.qualalix_events.EventSponsorshipModel eventSponsorship = mEventSponsorship;
        // eventSponsorship.mImage == null ? null : eventSponsorship.mImage.mPath
        java.lang.String eventSponsorshipMImageMPath = null;
        // eventSponsorship.mImage == null
        boolean eventSponsorshipMImageNull = false;
        // eventSponsorship.mImage
        com.qualalix.qualalix_events.EventImageModel eventSponsorshipMImage = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // Both levels are null-checked: a null sponsorship leaves mImage null, and a null
            // mImage makes the path null.
            if (eventSponsorship != null) {
                // read eventSponsorship.mImage
                eventSponsorshipMImage = eventSponsorship.mImage;
            }


            // read eventSponsorship.mImage == null
            eventSponsorshipMImageNull = (eventSponsorshipMImage) == (null);
            if (eventSponsorshipMImageNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        if ((dirtyFlags & 0x3L) != 0) {
                // eventSponsorship.mImage == null ? null : eventSponsorship.mImage.mPath
                eventSponsorshipMImageMPath = eventSponsorshipMImageNull ? null : eventSponsorshipMImage.mPath;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // LoadImage receives the path whatever its value, including null, on every pass
            // triggered by flag 0 or 1.
            com.qualalix.connect_common.utilities.ImageUtility.LoadImage(this.eventSponsorshipImageView, eventSponsorshipMImageMPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventSponsorship
        flag 1 (0x2L): null
        flag 2 (0x4L): eventSponsorship.mImage == null ? null : eventSponsorship.mImage.mPath == false
        flag 3 (0x8L): eventSponsorship.mImage == null ? null : eventSponsorship.mImage.mPath == true
    flag mapping end*/
}
