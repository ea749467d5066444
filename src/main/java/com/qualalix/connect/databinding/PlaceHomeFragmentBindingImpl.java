/*
 * Binds the place home screen to whatever place PlaceUtility.sCurrentPlace holds when bindings
 * run. It fills the address and phone text, loads the background image, and tints the phone text
 * and action button with ThemeUtility colors. A 64-bit dirty mask, guarded by synchronized(this),
 * records what must be redrawn: invalidateAll sets the full-rebind bit and requestRebind schedules
 * executeBindings, which takes a copy of the mask and clears it before computing values. The
 * static place is read, not observed, so the views refresh only when invalidateAll runs again. An
 * included loading-animation binding gets the same invalidation, pending check, lifecycle owner
 * and execution.
 */
package com.qualalix.connect.databinding;

import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.commonmodels.AddressModel;
import com.qualalix.core_sdk.commonmodels.PhoneModel;
import com.qualalix.qualalix_places.PlaceModel;

import java.util.List;

public class PlaceHomeFragmentBindingImpl extends PlaceHomeFragmentBinding  {

    /**
     * Describes the one included layout: slot 1 of the 18-slot bindings array, the content
     * LinearLayout, contains loading_animation, and that binding lands in slot 6.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to fixed slots 7 to 17, so mapBindings can
     * place them in the array given to the private constructor; slots 0 to 5 hold the tagged
     * views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"loading_animation"},
            new int[] {6},
            new int[] {com.qualalix.connect.R.layout.loading_animation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.qualalix.connect.R.id.howCanWeHelpButton, 7);
        sViewsWithIds.put(com.qualalix.connect.R.id.bookNowLayout, 8);
        sViewsWithIds.put(com.qualalix.connect.R.id.bookNowRecyclerView, 9);
        sViewsWithIds.put(com.qualalix.connect.R.id.howCanWeHelpLayout, 10);
        sViewsWithIds.put(com.qualalix.connect.R.id.howCanWeHelpText, 11);
        sViewsWithIds.put(com.qualalix.connect.R.id.mapLayout, 12);
        sViewsWithIds.put(com.qualalix.connect.R.id.mapView, 13);
        sViewsWithIds.put(com.qualalix.connect.R.id.mapButton, 14);
        sViewsWithIds.put(com.qualalix.connect.R.id.stayMenuLayout, 15);
        sViewsWithIds.put(com.qualalix.connect.R.id.enhanceYourStayRecyclerView, 16);
        sViewsWithIds.put(com.qualalix.connect.R.id.propertyMenuRecyclerView, 17);
    }
    @NonNull
    private final android.support.v4.widget.NestedScrollView rootScrollView;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.support.design.widget.FloatingActionButton actionButton;
    /**
     * Bit 0x1 marks a change reported by the loading binding and 0x2 a full rebind.
     * executeBindings ORs further bits, 0x4 to 0x200, only into its local copy to record which
     * branches apply.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PlaceHomeFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 18 slots using the include and id tables above, and
        // the result feeds the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PlaceHomeFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: field 0 watches the included loading binding. Array
        // slots go to the base class in its constructor order, so each index must match the tables
        // above and the layout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (com.qualalix.connect_common.customviews.AspectRatioImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[9]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[16]
            , (com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.qualalix.connect_common.databinding.LoadingAnimationBinding) bindings[6]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.google.android.gms.maps.MapView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Bound views carry tags that are used only to find them during mapping, so the tags are
        // cleared once the references are held.
        this.addressTextView.setTag(null);
        this.backgroundImage.setTag(null);
        // Registers the included binding so that its change events reach onFieldChange as local
        // field 0.
        setContainedBinding(this.loadingAnimation);
        this.rootScrollView = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.actionButton = (android.support.design.widget.FloatingActionButton) bindings[3];
        this.actionButton.setTag(null);
        this.phoneNumberTextView.setTag(null);
        // invalidateAll comes last, after every field is assigned, because it schedules
        // executeBindings, and that method touches these views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned rather than ORed, so a pending 0x1 bit is absorbed into the
                // full rebind.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, and executeBindings later runs it through
        // executeBindingsOn.
        loadingAnimation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this mask is nonzero or if the included loading binding has
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingAnimation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables: any id is reported as set and its value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on so the included binding follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        loadingAnimation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the loading binding, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingAnimation((com.qualalix.connect_common.databinding.LoadingAnimationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingAnimation(com.qualalix.connect_common.databinding.LoadingAnimationBinding LoadingAnimation, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which requests a rebind. No branch in
        // executeBindings tests 0x1, and the included binding is executed on every pass anyway.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change that arrives during the pass
        // marks a new rebind and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaceModel place = null;
        boolean placeNull = false;
        String backgroundImageUrl = null;
        String addressStreet = null;
        String addressState = null;
        String addressCountry = null;
        String addressCity = null;
        boolean addressCountryNull = false;
        boolean addressStreetNull = false;
        List<PhoneModel> placePhones = null;
        boolean noPhone = false;
        String streetLine = null;
        String addressText = null;
        String phoneNumber = null;
        String phoneText = null;

        if ((dirtyFlags & 0x2L) != 0) {
                // The static current place is sampled once per pass; assigning a new place later
                // redraws nothing until invalidateAll is called.
                place = PlaceUtility.sCurrentPlace;
                placeNull = (place) == (null);
            // Bit 0x4, place present, later gates reading the phone list; 0x8 marks a null place.
            if((dirtyFlags & 0x2L) != 0) {
                if(placeNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            String placeBackgroundImage = null;
            AddressModel placeAddress = null;
            if (place != null) {
                placeBackgroundImage = place.mBackgroundImage;
                placeAddress = place.mAddress;
            }
            // Concatenation turns a null image into the text null, so the suffix is always
            // appended; for example, image a.jpg yields a.jpg,ZOOM,TOP,CENTER.
            backgroundImageUrl = placeBackgroundImage + ",ZOOM,TOP,CENTER";
            if (placeAddress != null) {
                addressCountry = placeAddress.mCountry;
                addressStreet = placeAddress.mStreet;
                addressState = placeAddress.mState;
                addressCity = placeAddress.mCity;
            }
            // The null checks run before the defaults below overwrite the values, and they pick
            // 0x40 or 0x80 for the country and 0x100 or 0x200 for the street.
            addressCountryNull = (addressCountry) == (null);
            addressStreetNull = (addressStreet) == (null);
            if ((dirtyFlags & 0x2L) != 0) {
                if(addressCountryNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x2L) != 0) {
                if(addressStreetNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            if (place != null) {
                placePhones = place.mPhones;
            }
            // This is computed only when a place exists; for a null place, noPhone is forced to
            // true further down.
            noPhone = GeneralUtilities.IsNullOrEmpty(placePhones);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The street line carries its own newline, so a missing street collapses to nothing
            // instead of leaving a blank line.
            streetLine = addressStreet + "\n";
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // a missing country or street is left blank, a missing place shows no phone
            if (addressCountryNull) {
                addressCountry = "";
            }
            if (placeNull) {
                noPhone = true;
            }
            if (addressStreetNull) {
                streetLine = "";
            }
            if ((dirtyFlags & 0x2L) != 0) {
                // Bit 0x10, has phone, is set only when noPhone is false, and only that bit allows
                // the get(0) below.
                if(noPhone) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Example: street Elm Rd, city Oakton, state ST and a null country give "Elm
            // Rd\nOakton, ST\n" with an empty last line. City and state have no default, so a null
            // one appears as the text null.
            addressText = streetLine + addressCity + ", " + addressState + "\n" + addressCountry;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            if (place != null) {
                placePhones = place.mPhones;
            }
            PhoneModel firstPhone = null;
            if (placePhones != null) {
                // This is reached only under 0x10, so the list is non-null, and it is non-empty as
                // long as IsNullOrEmpty returns true for an empty list.
                firstPhone = placePhones.get(0);
            }
            if (firstPhone != null) {
                phoneNumber = firstPhone.mPhone;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // With no phone the text is empty; otherwise it is the first phone's number, which
            // stays null if that first entry is null.
            phoneText = noPhone ? "" : phoneNumber;
            TextViewBindingAdapter.setText(this.addressTextView, addressText);
            ImageUtility.LoadImage(this.backgroundImage, backgroundImageUrl);
            TextViewBindingAdapter.setText(this.phoneNumberTextView, phoneText);
            // ThemeUtility colors are read again on each full rebind, so a theme change shows up
            // after invalidateAll.
            this.phoneNumberTextView.setTextColor(ThemeUtility.GetAppColorPrimary());
            // setBackgroundTintList exists only from API 21, so older devices keep the button's
            // default tint.
            if (getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(Converters.convertColorToColorStateList(ThemeUtility.GetColorPrimaryDark()));
            }
        }
        // Runs any pending bindings of the included loading view on every pass, whatever the mask
        // held.
        android.databinding.ViewDataBinding.executeBindingsOn(loadingAnimation);
    }
}
