/*
 * Feeds navigation menu entries into a recycler view, filtered by the user's active stay. SetItems
 * stores the full list, and GenerateDataItems registers a stay listener with StaysDataProvider,
 * keyed by the current place id or null. When a stay arrives, DoorLock entries take the stay as
 * JSON and hidden entries are dropped from a copy; the rest go to mRecyclerView. Each bound holder
 * gets its own stay listener, tracked in mHolderListeners, and Detach unregisters all of them.
 */
package com.qualalix.connect.navigation;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.BrandViewHolderBinding;
import com.qualalix.connect.databinding.ButtonStackViewHolderBinding;
import com.qualalix.connect.databinding.ExploreNavigationViewHolderBinding;
import com.qualalix.connect.databinding.HowCanWeHelpNavigationViewHolderBinding;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect_common.LoadingAnimationController;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.useraccount.StaysDataProvider;
import com.qualalix.connect_common.useraccount.StaysRealmModel;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.core_sdk.MobileMenuModel;
import com.qualalix.qualalix_places.ThemeModel;
import com.qualalix.qualalix_useraccounts.StayModel;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavigationRecyclerViewAdapter extends RecyclerViewAdapter<MobileMenuModel.NavigationModel> implements RealmChangeListener<RealmResults<StaysRealmModel>> {

    /**
     * The full, unfiltered list, held by reference.
     */
    protected List<MobileMenuModel.NavigationModel>         mCurrentList    = null;
    protected ThemeModel.StyleTypes mStyleType;

    protected boolean                                       mIsHomePage = false;
    protected boolean                                       mIsBrandPage = false;
    protected boolean                                        mRemoveNullItems = false;
    /**
     * mViewHolderStayListener holds only the most recently created per-holder listener;
     * mHolderListeners tracks one for every bound holder.
     */
    private StaysDataProvider.ActiveStayListener mStayListener, mViewHolderStayListener;

    protected List<RecyclerViewHolder> mViewHolders = new ArrayList<>();
    /**
     * Keying by holder lets a rebind replace the holder's earlier listener rather than add a
     * second one.
     */
    private final Map<RecyclerViewHolder, StaysDataProvider.ActiveStayListener> mHolderListeners = new HashMap<>();

    public NavigationRecyclerViewAdapter(ThemeModel.StyleTypes inStyleType, boolean inIsHomePage, boolean inIsBrandPage, boolean inRemoveNullItems) {
        mStyleType              = inStyleType;
        mIsHomePage             = inIsHomePage;
        mIsBrandPage            = inIsBrandPage;
        mRemoveNullItems        = inRemoveNullItems;
    }

    public NavigationRecyclerViewAdapter(ThemeModel.StyleTypes inStyleType, boolean inIsHomePage) {
        // Both the brand flag and the null-removal flag default to true. For example,
        // (ButtonStack, false) gives mIsHomePage false and mIsBrandPage true, so rows become
        // BrandViewHolder.
        this(inStyleType, inIsHomePage, true);
    }

    public NavigationRecyclerViewAdapter(ThemeModel.StyleTypes inStyleType, boolean inIsHomePage, boolean inIsBrandPage) {
        this(inStyleType, inIsHomePage, inIsBrandPage, true);
    }

    @Override
    public RecyclerViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerViewHolder newViewHolder = null;

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // The holder class depends only on style and page flags, not on viewType. CheckInOut gives
        // Explore. ButtonStack gives ButtonStack on the home page, otherwise Brand on a brand
        // page, otherwise HowCanWeHelp.
        switch (mStyleType) {
            case CheckInOut:
                newViewHolder = new ExploreNavigationViewHolder((ExploreNavigationViewHolderBinding) DataBindingUtil.inflate(inflater, ExploreNavigationViewHolder.GetLayoutId(), parent, false));
                break;
            case ButtonStack:
                if (mIsHomePage) {
                    newViewHolder = new ButtonStackNavigationViewHolder((ButtonStackViewHolderBinding) DataBindingUtil.inflate(inflater, ButtonStackNavigationViewHolder.kLayoutId, parent, false));
                } else if (mIsBrandPage) {
                    newViewHolder = new BrandViewHolder((BrandViewHolderBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), BrandViewHolder.kLayoutId, parent, false));
                } else {
                    newViewHolder = new HowCanWeHelpNavigationViewHolder((HowCanWeHelpNavigationViewHolderBinding) DataBindingUtil.inflate(inflater, HowCanWeHelpNavigationViewHolder.GetLayoutId(), parent, false));
                }
                break;
            // Any other style leaves newViewHolder null; that null is still added to mViewHolders
            // and returned.
            default:
                break;
        }

        mViewHolders.add(newViewHolder);

        return newViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position) {
        // Positions at or past the end of mDataItems are not bound, so the holder keeps whatever
        // it showed before.
        if (position < mDataItems.size()) {
            SetViewHolderData(holder, mDataItems.get(position));
        }
    }

    private void SetViewHolderData(final RecyclerViewHolder inViewHolder, final MobileMenuModel.NavigationModel inNavigation) {

        // A null entry registers no listener, so the holder stays unbound.
        if (inNavigation == null) {
            return;
        }

        mViewHolderStayListener = new StaysDataProvider.ActiveStayListener() {
            @Override
            public void StayFound(StayModel inActiveStay) {
                // An entry without sub-items is bound only if it is visible for the stay.
                // Otherwise every visible sub-item is passed to SetData in turn, and each call
                // overwrites the last. Example: with sub-items A, B and C where only B and C are
                // visible, the holder ends up showing C.
                if (GeneralUtilities.IsNullOrEmpty(inNavigation.mSubItems)) {
                    boolean isVisible = NavigationUtility.NavigationIsVisible(inNavigation, inActiveStay);
                    if (isVisible) {
                        inViewHolder.SetData(inNavigation);
                    }
                } else {
                    for (MobileMenuModel.NavigationModel navigationSubItem : inNavigation.mSubItems) {
                        boolean isVisible = NavigationUtility.NavigationIsVisible(navigationSubItem, inActiveStay);
                        if (isVisible) {
                            inViewHolder.SetData(navigationSubItem);
                        }
                    }
                }

            }
        };

        // put returns the listener left by the holder's previous binding. Removing it stops that
        // listener from rebinding a reused holder with its old position's entry.
        StaysDataProvider.ActiveStayListener previousListener = mHolderListeners.put(inViewHolder, mViewHolderStayListener);
        if (previousListener != null) {
            StaysDataProvider.GetInstance().RemoveListener(previousListener);
        }

        // Without a current place, the provider is asked with a null place id.
        if (PlaceUtility.sCurrentPlace == null) {
            StaysDataProvider.GetInstance().AddListener(null, mViewHolderStayListener);
        } else {
            StaysDataProvider.GetInstance().AddListener(PlaceUtility.sCurrentPlace.mId, mViewHolderStayListener);
        }
    }

    @Override
    public void finalize() {
        // This reaches only the last per-holder listener and the list listener; listeners for
        // other holders are removed in Detach.
        StaysDataProvider.GetInstance().RemoveListener(mViewHolderStayListener);
        StaysDataProvider.GetInstance().RemoveListener(mStayListener);
    }

    @Override
    public void Detach() {
        // A detached adapter has no list or holders left to update, so its stay listeners go too.
        StaysDataProvider.GetInstance().RemoveListener(mStayListener);
        // Every holder's listener is unregistered and the map cleared before the base detach.
        for (StaysDataProvider.ActiveStayListener listener : mHolderListeners.values()) {
            StaysDataProvider.GetInstance().RemoveListener(listener);
        }
        mHolderListeners.clear();
        super.Detach();
    }

    private boolean NeedUserStays(List<MobileMenuModel.NavigationModel> inNavigationItems) {
        // A null list, and likewise an empty one, reports false; this also ends the recursion at
        // entries with no sub-items.
        if (inNavigationItems == null) { return false; }

        boolean foundStay = false;

        // The loop stops at the first entry, at any depth, whose condition is CheckedIn.
        for (int i = 0; (i < inNavigationItems.size()) && !foundStay; i++) {
            if (inNavigationItems.get(i).mCondition.mStatuses == MobileMenuModel.NavigationModel.ConditionModel.VisibilityTypes.CheckedIn) {
                foundStay = true;
            }

            if (!foundStay) {
                // The search continues depth-first into the entry's sub-items before moving to the
                // next sibling.
                foundStay = NeedUserStays(inNavigationItems.get(i).mSubItems);
            }
        }

        return foundStay;
    }

    /**
     * The list is kept by reference and later edited in place, which overwrites
     * DoorLock values. The animation controller is not used.
     */
    public void SetItems(List<MobileMenuModel.NavigationModel> inAllItems, LoadingAnimationController inAnimationController) {
        mCurrentList = inAllItems;
        // Filtering happens only when the provider reports a stay, not here.
        GenerateDataItems();
    }

    @Override
    public void onChange(RealmResults<StaysRealmModel> element) {
        // A change in stored stays rebuilds the list by registering a fresh stay listener.
        GenerateDataItems();
    }

    protected void GenerateDataItems() {

        // Each call replaces mStayListener. The listener registered by the previous call is removed
        // here.
        if (mStayListener != null) {
            StaysDataProvider.GetInstance().RemoveListener(mStayListener);
        }
        mStayListener = inActiveStay -> {
            if (mCurrentList != null) {
                for (int i = 0; i < mCurrentList.size(); i++) {
                    // Every firing rewrites the value of each DoorLock entry in the shared list
                    // with the stay as JSON.
                    if (mCurrentList.get(i).mType == MobileMenuModel.NavigationModel.MobileMenuButtonType.DoorLock) {
                        mCurrentList.get(i).mValue = GsonUtility.GetJsonString(inActiveStay);
                    }
                }
            }

            if (mCurrentList != null) {
                List<MobileMenuModel.NavigationModel> visibleItems = new ArrayList<>(mCurrentList);
                for (int i = 0; i < visibleItems.size(); i++) {
                    MobileMenuModel.NavigationModel navigationItem = visibleItems.get(i);
                    boolean isVisible = NavigationUtility.NavigationIsVisible(navigationItem, inActiveStay);
                    if (!isVisible) {
                        visibleItems.remove(navigationItem);
                        // Stepping back after a removal keeps the next item from being skipped.
                        // For example, in [A, B, C] with B hidden, i=1 removes B, C shifts to
                        // index 1, i-- gives 0, and the loop's ++ checks C at 1.
                        i--;
                    }
                }
                // Hidden items are removed from a copy, so mCurrentList keeps them for later
                // regenerations.
                mRecyclerView.SetItems(visibleItems);
            }
        };

        // Registering under the current place id, or null when there is none, matches how holder
        // listeners are added.
        if (PlaceUtility.sCurrentPlace == null) {
            StaysDataProvider.GetInstance().AddListener(null, mStayListener);
        } else {
            StaysDataProvider.GetInstance().AddListener(PlaceUtility.sCurrentPlace.mId, mStayListener);
        }
    }
}
