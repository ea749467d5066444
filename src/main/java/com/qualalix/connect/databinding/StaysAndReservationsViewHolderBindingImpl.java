/*
 * Turns the stay, feature and reservation models into the text and image shown by a list item.
 * Each setter stores its model, ORs a bit into mDirtyFlags under the object lock and requests a
 * rebind. executeBindings then takes and clears those bits, derives more bits from which models
 * are null, and writes only the views whose inputs changed. With a stay, the item shows the stay's
 * place name, card image and arrival and departure dates. Without one, the feature's name and
 * first image and the reservation's date-time fill the same views. Theme colours are applied only
 * on a full invalidation.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.customviews.AspectRatioImageView;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.qualalix_features.FeatureModel;
import com.qualalix.qualalix_places.PlaceModel;
import com.qualalix.qualalix_requests.RequestTemplateModel;
import com.qualalix.qualalix_useraccounts.ReservationModel;
import com.qualalix.qualalix_useraccounts.StayModel;

import java.util.List;

public class StaysAndReservationsViewHolderBindingImpl extends StaysAndReservationsViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get their slot here; the toolbar takes
        // slot 7, the last of the 8 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView2;
    /**
     * mboundView2 and mboundView3 receive the theme background colour, and mboundView4 receives
     * the header text colour and the display name; unlike the superclass views, these three are
     * private.
     */
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * Bits: 0x1 is the stay, 0x2 the feature, 0x4 the reservation and 0x10 a full invalidation.
     * The higher bits exist only in executeBindings' local copy. The field starts at -1 until the
     * constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public StaysAndReservationsViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array with the views it finds by
        // tag or through the id table above; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private StaysAndReservationsViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. Slots 5, 6, 1, 0 and 7 become the public views.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (AspectRatioImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (Toolbar) bindings[7]
            );
        // Clears the layout tags that mapBindings used to locate each bound view.
        this.arrivalTextView.setTag(null);
        this.departureTextView.setTag(null);
        this.image.setTag(null);
        this.layout.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view so that a later bind call on the same view can find
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is part of every mask executeBindings tests, so
                // this bit alone refreshes every view and the theme colours.
                mDirtyFlags = 0x10L;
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
        if (98 == variableId) {
            setStayModel((StayModel) variable);
        }
        else if (45 == variableId) {
            setFeatureModel((FeatureModel) variable);
        }
        else if (91 == variableId) {
            setReservationModel((ReservationModel) variable);
        }
        else if (72 == variableId) {
            setPlace((PlaceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStayModel(@Nullable StayModel StayModel) {
        this.mStayModel = StayModel;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to take and clear
            // mDirtyFlags, so a change that arrives during a binding pass survives for the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }
    public void setFeatureModel(@Nullable FeatureModel FeatureModel) {
        this.mFeatureModel = FeatureModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setReservationModel(@Nullable ReservationModel ReservationModel) {
        this.mReservationModel = ReservationModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit or rebind follows, and executeBindings never reads
     * mPlace.
     */
    public void setPlace(@Nullable PlaceModel place) {
        this.mPlace = place;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means any setter running after this point
            // marks fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StayModel stayModel = mStayModel;
        FeatureModel featureModel = mFeatureModel;
        ReservationModel reservationModel = mReservationModel;
        // Starts true so that, when the stay is null and the feature is null too, the feature
        // image counts as missing.
        boolean featureImageMissing = true;

        // a stay is shown when present; otherwise the feature and reservation values are used
        boolean stayModelNull;
        // 0x17 covers any input. Within it, 0x13 drives the image and name, 0x11 the departure
        // text and 0x15 the arrival text. Each one picks a stay bit or a fallback bit. Example:
        // setStayModel(null) alone gives 0x1, which sets 0x100, 0x40000, 0x400 and 0x10000.
        if ((dirtyFlags & 0x17L) != 0) {
            stayModelNull = stayModel == null;
            if ((dirtyFlags & 0x13L) != 0) {
                if (stayModelNull) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (stayModelNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (stayModelNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
        }
        else {
            // No stay-related input changed, so this value is never consulted below.
            stayModelNull = false;
        }

        String displayName;
        // 0x20000 means a stay exists; any null link in the property, place and name chain yields
        // a null name.
        if ((dirtyFlags & 0x20000L) != 0) {
            StayModel.PropertyModel stayModelProperty = stayModel != null ? stayModel.mProperty : null;
            StayModel.PropertyModel.PlaceModel stayModelPlaceModel = stayModelProperty != null ? stayModelProperty.mPlace : null;
            displayName = stayModelPlaceModel != null ? stayModelPlaceModel.mName : null;
        }
        else {
            displayName = null;
        }
        Object displayImage = (dirtyFlags & 0x80L) != 0 && stayModel != null ? stayModel.mStayCardImage : null;

        boolean featureModelNull;
        // The feature is needed either for its name (0x40000) or for its image (0x100); 0x80000
        // marks a non-null feature whose image list must be checked.
        if ((dirtyFlags & 0x40100L) != 0) {
            featureModelNull = featureModel == null;
            if ((dirtyFlags & 0x40000L) != 0) {
                if (featureModelNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x100L) != 0) {
                if (featureModelNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
        }
        else {
            featureModelNull = false;
        }

        boolean reservationModelNull;
        // Runs only when the arrival text falls back to the reservation: 0x1000 shows an empty
        // string, and 0x800 formats the reservation date-time.
        if ((dirtyFlags & 0x10000L) != 0) {
            reservationModelNull = reservationModel == null;
            if (reservationModelNull) {
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x800L;
            }
        }
        else {
            reservationModelNull = false;
        }

        String departureString;
        String arrivalString;
        // Stay dates are read only for departure (0x200) or arrival (0x8000). The departure text
        // gets a leading " - ", so the two views read as arrival followed by " - " and the
        // departure date.
        if ((dirtyFlags & 0x8200L) != 0) {
            StayModel.DatesModel stayModelDates = stayModel != null ? stayModel.mDates : null;
            departureString = (dirtyFlags & 0x200L) != 0
                    ? " - " + DateUtility.GetLocaleDateString(stayModelDates != null ? stayModelDates.mDeparture : null) : null;
            arrivalString = (dirtyFlags & 0x8000L) != 0
                    ? DateUtility.GetLocaleDateString(stayModelDates != null ? stayModelDates.mArrival : null) : null;
        }
        else {
            arrivalString = null;
            departureString = null;
        }
        // Without a stay, the departure view is blanked to an empty string; with a stay, the
        // formatted value above is kept.
        if ((dirtyFlags & 0x11L) != 0) {
            if (stayModelNull) {
                departureString = "";
            }
        }
        else {
            departureString = null;
        }

        List<RequestTemplateModel.ImageModel> featureModelImages;
        boolean featureModelImagesEmpty;
        if ((dirtyFlags & 0x80000L) != 0) {
            featureModelImages = featureModel != null ? featureModel.mImages : null;
            featureModelImagesEmpty = GeneralUtilities.IsNullOrEmpty(featureModelImages);
        }
        else {
            featureModelImages = null;
            featureModelImagesEmpty = false;
        }
        // The reservation date is converted to milliseconds and then formatted as a date-time;
        // 0x800 is only set when reservationModel is non-null.
        String reservationDateString = (dirtyFlags & 0x800L) != 0
                ? DateUtility.GetDateTimeString(DateUtility.GetMsFromDate(reservationModel != null
                ? reservationModel.mReservationDateTime : null)) : null;
        String featureName = (dirtyFlags & 0x20L) != 0 && featureModel != null ? featureModel.mName : null;
        if ((dirtyFlags & 0x40000L) != 0) {
            if (featureModelNull) {
                featureName = "";
            }
        }
        else {
            featureName = null;
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            if (reservationModelNull) {
                reservationDateString = "";
            }
        }
        else {
            reservationDateString = null;
        }

        // Example with a null stay: a feature with two images makes featureImageMissing false and
        // sets 0x2000. An empty list, or a null feature, leaves it true and sets 0x4000.
        if ((dirtyFlags & 0x100L) != 0) {
            if (!featureModelNull) {
                featureImageMissing = featureModelImagesEmpty;
            }
            if (featureImageMissing) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }
        else {
            featureImageMissing = false;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            if (stayModelNull) {
                arrivalString = reservationDateString;
            }
        }
        else {
            arrivalString = null;
        }
        if ((dirtyFlags & 0x13L) != 0) {
            if (stayModelNull) {
                displayName = featureName;
            }
        }
        else {
            displayName = null;
        }

        java.lang.String featureImage;
        if ((dirtyFlags & 0x2000L) != 0) {
            if (featureModel != null) {
                featureModelImages = featureModel.mImages;
            }
            // Reached only when IsNullOrEmpty returned false for this list, so the first image's
            // path is used.
            featureImage = featureModelImages != null ? featureModelImages.get(0).mPath : null;
        }
        else {
            featureImage = null;
        }
        // Drops the feature image whenever the fallback image path was not taken or no image
        // exists.
        if ((dirtyFlags & 0x100L) == 0 || featureImageMissing) {
            featureImage = null;
        }
        if ((dirtyFlags & 0x13L) != 0) {
            if (stayModelNull) {
                displayImage = featureImage;
            }
        }
        else {
            displayImage = null;
        }

        if ((dirtyFlags & 0x15L) != 0) {
            // Each view is written only when one of its inputs changed, using the same mask that
            // chose its value.
            TextViewBindingAdapter.setText(this.arrivalTextView, arrivalString);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Theme colours are read anew on each full invalidation; model setters alone never
            // reapply them.
            this.arrivalTextView.setTextColor(ThemeUtility.GetSubTextColor());
            this.departureTextView.setTextColor(ThemeUtility.GetSubTextColor());
            ViewBindingAdapter.setBackground(this.mboundView2,
                    Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            ViewBindingAdapter.setBackground(this.mboundView3,
                    Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            this.mboundView4.setTextColor(ThemeUtility.GetHeaderTextColor());
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.departureTextView, departureString);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // displayImage holds the stay's card image, the feature's first image path, or null.
            ImageUtility.LoadImage(this.image, (String) displayImage);
            TextViewBindingAdapter.setText(this.mboundView4, displayName);
        }
    }
}
