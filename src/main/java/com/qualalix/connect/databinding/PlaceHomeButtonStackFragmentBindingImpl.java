/*
 * Binds the place home screen that shows navigation buttons over a background image and nests an
 * included loading-animation binding. The image comes from the static current place in
 * PlaceUtility. It is read only on a pass with dirty bit 0x40, which invalidateAll raises, and the
 * root background takes the theme color in the same pass. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the included binding, whose changes arrive
 * as local field 0. The five bundle setters only store their values for the base class getters.
 */
package com.qualalix.connect.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.qualalix.connect.R;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.databinding.LoadingAnimationBinding;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.qualalix_places.PlaceModel;

public class PlaceHomeButtonStackFragmentBindingImpl extends PlaceHomeButtonStackFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 includes loading_animation, whose binding lands in slot 2. The
        // recycler view, found only by id, takes slot 3, so mapBindings needs four slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"loading_animation"},
            new int[] {2},
            new int[] {R.layout.loading_animation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigationRecyclerView, 3);
    }
    // views
    private final RelativeLayout rootLayout;

    public PlaceHomeButtonStackFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PlaceHomeButtonStackFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included loading-animation binding,
        // which onFieldChange handles.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LoadingAnimationBinding) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.backgroundImage.setTag(null);
        // Registers the included binding as a child of this one, so the two are tied together.
        setContainedBinding(this.loadingAnimation);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so one call refreshes both layouts.
        loadingAnimation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are clear.
        if (loadingAnimation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // ids of the transportationBundle, callBundle, webViewBundle, directionsBundle and valetBundle variables
        if (104 == variableId) {
            setTransportationBundle((Bundle) variable);
        }
        else if (25 == variableId) {
            setCallBundle((Bundle) variable);
        }
        else if (115 == variableId) {
            setWebViewBundle((Bundle) variable);
        }
        else if (34 == variableId) {
            setDirectionsBundle((Bundle) variable);
        }
        else if (109 == variableId) {
            setValetBundle((Bundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTransportationBundle(@Nullable Bundle TransportationBundle) {
        this.mTransportationBundle = TransportationBundle;
    }
    @Override
    public void setCallBundle(@Nullable Bundle CallBundle) {
        this.mCallBundle = CallBundle;
    }
    @Override
    public void setWebViewBundle(@Nullable Bundle WebViewBundle) {
        this.mWebViewBundle = WebViewBundle;
    }
    @Override
    public void setDirectionsBundle(@Nullable Bundle DirectionsBundle) {
        this.mDirectionsBundle = DirectionsBundle;
    }
    @Override
    public void setValetBundle(@Nullable Bundle ValetBundle) {
        this.mValetBundle = ValetBundle;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on, so the included layout follows the same lifecycle owner.
        loadingAnimation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingAnimation((LoadingAnimationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingAnimation(LoadingAnimationBinding LoadingAnimation, int fieldId) {
        // Only field id 0 of the included binding raises bit 0x1 and returns true; any other field
        // id is reported unhandled.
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
        // Flags are taken and cleared under the lock, so bits raised during the pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String currentPlaceBackgroundImage = null;
        String currentPlaceBackgroundImageZOOMTOPCENTER = null;
        PlaceModel currentPlace = null;

        // PlaceUtility.sCurrentPlace is a static read, not an observed value, so a new current
        // place shows only after another invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

                // read PlaceUtility.sCurrentPlace
                currentPlace = PlaceUtility.sCurrentPlace;


                // Example: a background image "x.jpg" yields "x.jpg,ZOOM,TOP,CENTER"; with no
                // current place or no image, Java string concatenation yields
                // "null,ZOOM,TOP,CENTER".
                if (currentPlace != null) {
                    // read PlaceUtility.sCurrentPlace.mBackgroundImage
                    currentPlaceBackgroundImage = currentPlace.mBackgroundImage;
                }


                // read (PlaceUtility.sCurrentPlace.mBackgroundImage) + (",ZOOM,TOP,CENTER")
                currentPlaceBackgroundImageZOOMTOPCENTER = (currentPlaceBackgroundImage) + (",ZOOM,TOP,CENTER");
        }
        if ((dirtyFlags & 0x40L) != 0) {

            ImageUtility.LoadImage(this.backgroundImage, currentPlaceBackgroundImageZOOMTOPCENTER);
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
        }
        // Runs on each pass, outside the 0x40 check, so the included binding applies its own
        // pending changes even when this binding has only bit 0x1 or no bit set.
        executeBindingsOn(loadingAnimation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingAnimation
        flag 6 (0x40L): null
    flag mapping end*/
}
