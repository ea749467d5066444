/*
 * Shows the user's requests, newest first, in a list with a button that starts a new request from
 * a template. GetData picks a fetch by sign-in state: the signed-in user's requests, or anonymous
 * requests for the current place and device. Every call goes through one shared callback. On
 * success the callback replaces the held list, sorts it and pushes it to the recycler view.
 * onResume triggers the fetch only when no parent pager was supplied. The binding is created in
 * onCreateView and used by GetData, the callback and the empty-view check, and all of them assume
 * it is set.
 */
package com.qualalix.connect.requests;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RequestListFragmentBinding;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.requests.adapters.RequestAdapter;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.LoadingAnimationController;
import com.qualalix.connect_common.TabbedFragment;
import com.qualalix.connect_common.baseclasses.ViewPager;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_requests.AnonymousApi;
import com.qualalix.qualalix_requests.RequestListModel;
import com.qualalix.qualalix_requests.RequestModel;
import com.qualalix.qualalix_requests.RequestsApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestListFragment extends TabbedFragment implements EmptyListView.EmptyListViewController, CustomFloatingActionMenu.OnMenuItemClickedListener
{
    /**
     * Held list that outlives each fetch. Only a successful response with a non-null list replaces
     * it, and it is sorted in place before being shown.
     */
    private List<RequestModel> mRequests = new ArrayList<>();
    
    private RequestListFragmentBinding mBinding;
    /**
     * Single callback shared by every call GetData enqueues. It is built in onCreate, so it exists
     * before the first onResume fetch, and it is set to null in onDestroy.
     */
    private Callback<RequestListModel> kGetRequestsCallback;
    /**
     * Tracks in-flight calls for the loading animation. Only the first fetch is added to it.
     */
    private LoadingAnimationController mLoadingAnimationController = new LoadingAnimationController();
    /**
     * Becomes true after the first enqueued call is registered with the loading animation, so
     * later refreshes do not show it again.
     */
    private boolean mPageInitialized = false;
    /**
     * Set only through NewInstance. While it is non-null, onResume does not start a fetch.
     */
    private ViewPager mParentViewPager = null;
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        kGetRequestsCallback = new Callback<RequestListModel>()
        {
            @Override
            public void onResponse(Call<RequestListModel> call, Response<RequestListModel> response)
            {
                // The request is removed before the isAdded check, so the animation controller
                // drops the call even when the fragment is gone.
                mLoadingAnimationController.RemoveRequest(call.request());
                // A response can arrive after the fragment is detached. In that case the binding
                // is left untouched.
                if (isAdded())
                {
                    if (response.isSuccessful())
                    {
                        RequestListModel responseList = response.body();
                        // A null body or null list leaves mRequests as it was, so the list set
                        // below is the previously held one.
                        if (responseList != null &&
                            responseList.mRequests != null)
                        {
                            mRequests = responseList.mRequests;
                            SortRequestList(mRequests);
                        }
                        
                        mBinding.requestListRecyclerView.SetItems(mRequests);
                        mBinding.emptyListView.SetIsDownloading(false);
                    }
                    else
                    {
                        // 401 and 404 finish silently with no alert, while a 500, for example,
                        // shows the unable-to-find error.
                        if (response.code() != 401 && response.code() != 404)
                        {
                            AlertUtility.ShowUnableToFindError(R.string.request);
                        }
                    }
    
                    mBinding.emptyListView.SetIsDownloading(false);
                }
            }
            
            @Override
            public void onFailure(Call<RequestListModel> call, Throwable t)
            {
                // As in onResponse, the call is always released from the animation controller.
                mLoadingAnimationController.RemoveRequest(call.request());
                if (isAdded())
                {
                    AlertUtility.ShowUnableToFindError(R.string.request);
                    mBinding.emptyListView.SetIsDownloading(false);
                }

                // Reported whether or not the fragment is still attached.
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };
        
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.request_list_fragment, container, false);
        // Binds the current place, which may be null and is checked again below.
        mBinding.setPlace(PlaceUtility.sCurrentPlace);
    
        mLoadingAnimationController.SetLoadingAnimationBinding(mBinding.loadingAnimation);
    
        // A single menu item with an empty label, so any click leads to the template list.
        List<CustomFloatingActionMenuItem.FABMenuItemData> items = Arrays.asList(
            new CustomFloatingActionMenuItem.FABMenuItemData("", R.drawable.ic_white_chat_bubble));
        mBinding.makeNewRequestFAB.SetMenuItems(items);
        mBinding.makeNewRequestFAB.SetMenuItemClickedListener(this);
        
        mBinding.requestListRecyclerView.setAdapter(new RequestAdapter());
        mBinding.requestListRecyclerView.setLayoutManager(
            new LinearLayoutManager(container.getContext()));
        // The list sizes itself from the layout and does not change with its contents.
        mBinding.requestListRecyclerView.setHasFixedSize(true);
        
        mBinding.setEmptyListViewController(this);
        
        // With no current place, or a place whose id is 0, the new-request button is hidden.
        if (PlaceUtility.sCurrentPlace == null || PlaceUtility.sCurrentPlace.mId == 0)
        {
            mBinding.makeNewRequestFAB.setVisibility(View.GONE);
        }
        
        return mBinding.getRoot();
    }
    
    @Override
    public void onDestroyView()
    {
        // The listener is cleared before the menu is destroyed, so no click reaches this fragment
        // after its view is gone.
        mBinding.makeNewRequestFAB.SetMenuItemClickedListener(null);
        mBinding.makeNewRequestFAB.Destroy();
        
        mBinding.setEmptyListViewController(null);
        mBinding.emptyListView.Destroy();
        mBinding.requestListRecyclerView.Destroy();
        super.onDestroyView();
    }
    
    @Override
    public void onDestroy()
    {
        // Drops the shared callback when the fragment is destroyed.
        kGetRequestsCallback = null;
        super.onDestroy();
    }
    
    @Override
    public void onResume()
    {
        super.onResume();
        
        // A fragment made with a parent pager, as through NewInstance, does not fetch here.
        if (mParentViewPager == null)
        {
            GetData();
        }
    }
    
    // region EmptyListViewController
    // -------------------------------------------------------------------------
    
    @Override
    public boolean EmptyViewIsNeeded()
    {
        // True from the moment GetData clears the adapter until SetItems refills it with a
        // non-empty list.
        return mBinding.requestListRecyclerView.GetAdapter().IsEmpty();
    }
    
    // endregion
    
    
    // region FAB
    // -------------------------------------------------------------------------
    
    @Override
    public void MenuItemClicked(final int position)
    {
        // The position is ignored because the menu holds exactly one item.
        com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kRequestTemplateListFragment);
    }
    
    // endregion
    
    
    // region Get Data
    // -------------------------------------------------------------------------
    
    @Override
    public void GetData()
    {
        if (mBinding != null)
        {
            // Clearing first lets the empty view show the downloading state instead of stale rows.
            mBinding.requestListRecyclerView.GetAdapter().ClearItems();
            mBinding.emptyListView.SetIsDownloading(true);
    
            Call<RequestListModel> call = null;
            if (GlobalData.IsSignedIn())
            {
                call = RequestsApi.User_Requests.UserRequest_GetUserRequests_0_1(0, false, false);
            }
            else if (PlaceUtility.sCurrentPlace != null)
            {
                call = AnonymousApi.Anonymous_Requests.UserRequest_GetAnonymousUserRequests(PlaceUtility.sCurrentPlace.mId,
                    GlobalData.GetDeviceId(), null);
            }
            else
            {
                // Neither signed in nor at a place, so no call is made and the downloading state
                // ends at once.
                mBinding.emptyListView.SetIsDownloading(false);
            }
            
            if (!mPageInitialized && call != null)
            {
                mLoadingAnimationController.AddRequest(call);
                mPageInitialized = true;
            }
            
            if (call != null)
            {
                // Runs asynchronously, and the result arrives in kGetRequestsCallback.
                call.enqueue(kGetRequestsCallback);
            }
            
            // The held list is shown at once while the call is in flight. A successful response
            // with a list replaces it.
            if (mRequests != null)
            {
                SortRequestList(mRequests);
                mBinding.requestListRecyclerView.SetItems(mRequests);
            }
        }
    }
    
    // Newest requests first
    private void SortRequestList(List<RequestModel> requests)
    {
        // Arguments are reversed for descending order. Requests created at 100 and 200 ms are
        // ordered 200 then 100.
        Collections.sort(requests, new Comparator<RequestModel>()
        {
            @Override
            public int compare(RequestModel lhs, RequestModel rhs)
            {
                return Long.compare(rhs.mCreatedMs, lhs.mCreatedMs);
            }
        });
    }
    
    @Override
    public String GetPageTitle()
    {
        return ResourceUtility.GetString(R.string.MyRequests);
    }
    
    // endregion

    public static RequestListFragment NewInstance(ViewPager viewPager)
    {
        // The pager goes into a field, not the arguments Bundle.
        RequestListFragment fragment = new RequestListFragment();
        fragment.mParentViewPager = viewPager;

        return fragment;
    }

    protected Bundle GetExtraArgs(Bundle extraArgs)
    {
        // Returns the given bundle unchanged, adding no arguments.
        return extraArgs;
    }
    
}
