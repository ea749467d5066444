/*
 * Fills the request list screen: it sets the container background from the theme, hands the
 * controller to the empty-list view, and shows the new-request button only when the place has
 * requests enabled. Setters OR bits into mDirtyFlags (0x2 controller, 0x4 place, 0x8 full refresh)
 * and ask for a rebind. executeBindings takes the bits, updates the views they cover, then runs
 * the included loading animation binding. Invalidation, pending checks and the lifecycle owner are
 * passed on to that included binding as well.
 */
package com.qualalix.connect.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.customviews.EmptyListView;

public class RequestListFragmentBindingImpl extends RequestListFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots, one per binding index; the entry for index 0 records that the root contains
        // the loading_animation include, placed at index 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"loading_animation"},
            new int[] {3},
            new int[] {com.qualalix.connect.R.layout.loading_animation});
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by id at index 4.
        sViewsWithIds.put(R.id.requestListRecyclerView, 4);
    }

    public RequestListFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RequestListFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, which onFieldChange treats as the loading animation binding.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (com.qualalix.connect_common.customviews.EmptyListView) bindings[1]
            , (com.qualalix.connect_common.databinding.LoadingAnimationBinding) bindings[3]
            , (com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu) bindings[2]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[4]
            );
        this.containerLayout.setTag(null);
        this.emptyListView.setTag(null);
        // Registers loadingAnimation as contained in this binding instead of clearing a tag, since
        // it is a binding rather than a view.
        setContainedBinding(this.loadingAnimation);
        this.makeNewRequestFAB.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // A full refresh of this screen also invalidates the included layout.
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
        // Pending work in the included binding counts as pending here too.
        if (loadingAnimation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setEmptyListViewController((com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController) variable);
        }
        else if (72 == variableId) {
            setPlace((com.qualalix.qualalix_places.PlaceModel) variable);
        }
        else {
            // Any other id returns false so the caller knows this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmptyListViewController(com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController EmptyListViewController) {
        this.mEmptyListViewController = EmptyListViewController;
        synchronized(this) {
            // 0x2 reaches only the 0xa block, which hands the controller to emptyListView.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setPlace(com.qualalix.qualalix_places.PlaceModel Place) {
        this.mPlace = Place;
        synchronized(this) {
            // 0x4 reaches only the 0xc blocks, which set the button's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        loadingAnimation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true marks a change that needs a rebind; unknown field ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingAnimation((com.qualalix.connect_common.databinding.LoadingAnimationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingAnimation(com.qualalix.connect_common.databinding.LoadingAnimationBinding LoadingAnimation, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets 0x1, which keeps hasPendingBindings true until the next pass.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock so a setter running during this pass sets bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController emptyListViewController = mEmptyListViewController;
        com.qualalix.qualalix_places.PlaceModel place = mPlace;
        int placeMRequestsEnabledViewVISIBLEViewGONE = 0;
        boolean placeMRequestsEnabled = false;

        if ((dirtyFlags & 0xcL) != 0) {

                // A null place reads as false, so the button stays GONE until a place with
                // requests enabled is set.
                if (place != null) {
                    // read place.mRequestsEnabled
                    placeMRequestsEnabled = place.mRequestsEnabled;
                }
            if (((dirtyFlags & 0xcL) != 0)) {
                    if(placeMRequestsEnabled) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
            placeMRequestsEnabledViewVISIBLEViewGONE = placeMRequestsEnabled ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The theme background is applied only on a full refresh.
            ViewBindingAdapter.setBackground(this.containerLayout, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
        }
        if ((dirtyFlags & 0xaL) != 0) {
            EmptyListView.SetController(this.emptyListView, emptyListViewController);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.makeNewRequestFAB.setVisibility(placeMRequestsEnabledViewVISIBLEViewGONE);
        }
        // Runs the included binding after this binding's own views on every pass.
        executeBindingsOn(loadingAnimation);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
