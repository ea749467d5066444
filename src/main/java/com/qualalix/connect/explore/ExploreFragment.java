/*
 * Builds the Explore tab: a list of the shared mobile menu's explore entries, plus an image
 * gallery of featured items that is shown only when the server returns some. onCreate creates the
 * three listeners. onCreateView then either starts the menu download and waits for the navigation
 * listener, or calls FillList at once if the menu is already loaded. FillList sets the list
 * adapter and requests the current place's explorer config, and the response fills the gallery.
 * Each network request is registered with the loading animation controller and removed from it
 * when it finishes.
 */
package com.qualalix.connect.explore;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ExploreFragmentBinding;
import com.qualalix.connect.navigation.NavigationRecyclerViewAdapter;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect_common.LoadingAnimationController;
import com.qualalix.connect_common.TabbedFragment;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.core_sdk.MobileMenuModel;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_places.ExploreModel;
import com.qualalix.qualalix_places.PlacesApi;
import com.qualalix.qualalix_places.ThemeModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ExploreFragment extends TabbedFragment implements Activity.ToolbarController
{
    private ExploreFragmentBinding mBinding;
    /**
     * Created in the constructor so it exists before onCreateView attaches it to the layout's
     * loading animation and passes it to the menu download.
     */
    protected LoadingAnimationController mLoadingAnimationController;

    public ExploreFragment()
    {
        mLoadingAnimationController = new LoadingAnimationController();
    }

    /**
     * These three listeners are assigned in onCreate and set to null in onDestroy, so they are
     * only usable between those two calls.
     */
    protected NavigationUtility.NavigationLoadedListener kNavigationLoadedListener;
    protected View.OnClickListener kGalleryClickListener;
    protected Callback<ExploreModel> kGetFeaturedItemsCallback;

    /**
     * Holds the featured items from the last successful response. A gallery page index is used
     * directly as an index into this list.
     */
    private List<ExploreModel.PlaceFeaturedItemModel> mFeaturedItems;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        kNavigationLoadedListener = new NavigationUtility.NavigationLoadedListener()
        {
            @Override
            public void NavigationReady(Call<MobileMenuModel> call)
            {
                // Clears the menu request from the loading animation before building the list from
                // the menu that has just arrived.
                mLoadingAnimationController.RemoveRequest(call.request());
                FillList();
            }
        };

        kGalleryClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if(!GeneralUtilities.IsNullOrEmpty(mFeaturedItems))
                {
                    ClickTrackingModel.ClickTrackRefIdType refIdType;

                    // This works only because the callback adds gallery pages in the same order as
                    // mFeaturedItems, so page N shows item N.
                    int currentIndex = mBinding.gallery.GetCurrentIndex();
                    ExploreModel.PlaceFeaturedItemModel item = mFeaturedItems.get(currentIndex);
                    Bundle bundle = new Bundle();

                    // Items of type Feature open the feature screen with their id and name. Every
                    // other type opens the recommendation detail with only its id. Each branch
                    // also picks the matching tracking reference type.
                    switch (item.mType)
                    {
                        case Feature:
                        {
                            bundle.putInt("featureId", item.mId);
                            bundle.putString("featureName", item.mName);
                            com.qualalix.connect.navigation.NavigationUtility.GoTo(com.qualalix.connect.navigation.NavigationUtility.ConnectNavigationType.kFeatureFragment, bundle);
                            refIdType = ClickTrackingModel.ClickTrackRefIdType.FeaturedFeature;
                            break;
                        }
                        default:
                        {
                            bundle.putInt("recommendationId", item.mId);
                            com.qualalix.connect.navigation.NavigationUtility.GoTo(com.qualalix.connect.navigation.NavigationUtility.ConnectNavigationType.kRecommendationDetailFragment, bundle);
                            refIdType = ClickTrackingModel.ClickTrackRefIdType.FeaturedRecommendation;
                            break;
                        }
                    }

                    ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, view, getClass(), refIdType, item.mRefId);
                }
            }
        };

        kGetFeaturedItemsCallback = new Callback<ExploreModel>()
        {
            @Override
            public void onResponse(Call<ExploreModel> call, Response<ExploreModel> response)
            {
                // Removed for every response, successful or not, so the loading animation does not
                // keep waiting on it.
                mLoadingAnimationController.RemoveRequest(call.request());

                // Responses that arrive after the fragment is detached, or that are unsuccessful,
                // change nothing, and the gallery keeps its layout's default visibility.
                if (isAdded() && response.isSuccessful())
                {
                    mFeaturedItems = response.body().mFeaturedItems;

                    if (!GeneralUtilities.IsNullOrEmpty(mFeaturedItems))
                    {
                        // The gallery section is made visible only when at least one featured item
                        // came back.
                        mBinding.galleryLayout.setVisibility(View.VISIBLE);

                        for (ExploreModel.PlaceFeaturedItemModel item : mFeaturedItems)
                        {
                            // All pages share one click listener, which finds the tapped item by
                            // the gallery's current index.
                            mBinding.gallery.AddPage(item.mImagePath, item.mName, kGalleryClickListener);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ExploreModel> call, Throwable t)
            {
                // A failed request must also be removed, or the loading animation would stay
                // active.
                mLoadingAnimationController.RemoveRequest(call.request());
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.explore_fragment, container, false);

        mLoadingAnimationController.SetLoadingAnimationBinding(mBinding.loadingAnimation);

        // Without a loaded menu, the listener is registered before the download starts, and it
        // calls FillList when the menu is ready. Otherwise the list is built at once.
        if (com.qualalix.connect.navigation.NavigationUtility.sMobileMenu == null)
        {
            com.qualalix.connect.navigation.NavigationUtility.AddNavigationListener(kNavigationLoadedListener);
            com.qualalix.connect.navigation.NavigationUtility.DownloadMobileMenu(mLoadingAnimationController);
        }
        else
        {
            FillList();
        }

        mBinding.exploreRecyclerView.setNestedScrollingEnabled(false);

        mBinding.exploreRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        // Unregistering here stops a menu download that finishes after the view is gone from
        // calling FillList on this fragment.
        com.qualalix.connect.navigation.NavigationUtility.RemoveNavigationListener(kNavigationLoadedListener);
        mBinding.exploreRecyclerView.Destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        // Released here; onCreate builds new ones if the fragment is created again.
        kGalleryClickListener = null;
        kGetFeaturedItemsCallback = null;
        kNavigationLoadedListener = null;
        super.onDestroy();
    }

    /**
     * Requires the shared mobile menu and PlaceUtility.sCurrentPlace to be set. Each call installs
     * a new adapter and sends a new explorer config request.
     */
    protected void FillList()
    {
        NavigationRecyclerViewAdapter adapter = new NavigationRecyclerViewAdapter(ThemeModel.StyleTypes.CheckInOut, false);
        GetRecyclerView().setAdapter(adapter);
        adapter.SetItems(com.qualalix.connect.navigation.NavigationUtility.sMobileMenu.mExplore, mLoadingAnimationController);

        // The response to this request is handled by kGetFeaturedItemsCallback, which fills the
        // gallery.
        Activity.AddCallForLoadingAnimation(PlacesApi.Places.Place_GetPlaceExplorerConfig(PlaceUtility.sCurrentPlace.mId)).enqueue(kGetFeaturedItemsCallback);
    }

    /**
     * Left empty because loading starts from onCreateView and the menu listener.
     */
    @Override
    public void GetData()
    {

    }

    protected RecyclerView GetRecyclerView()
    {
        return mBinding.exploreRecyclerView;
    }

    @Override
    public String GetPageTitle()
    {
        return ResourceUtility.GetString(R.string.Explore);
    }

    /**
     * The toolbar title reuses the tab's page title so the two always match.
     */
    @Override
    public String Title()
    {
        return GetPageTitle();
    }

    @Override
    public Activity.ToolbarController.ToolbarNavigationType NavigationType()
    {
        return ToolbarNavigationType.kGoBack;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener()
    {
        return null;
    }

    @Override
    public Integer StatusbarColor()
    {
        return null;
    }

    @Override
    public boolean ShowToolbar()
    {
        return true;
    }

    @Override
    public Integer ToolbarColor()
    {
        return null;
    }

    @Override
    public Integer MenuId()
    {
        return null;
    }

    @Override
    public Class ClickContextClass()
    {
        return null;
    }
}
