/*
 * Lists the user's stays, sorted by arrival date and then by confirmation. If there are none, it
 * shows an empty view with a featured image and configurable text. onCreateView registers a
 * listener with the shared StaysDataProvider, and onDestroyView removes it. Either branch of that
 * listener clears the loading-animation id that was registered before the listener was added. The
 * featured-items callback is built in onCreate and is called only when the stay list is empty, to
 * fill the empty view.
 */
package com.qualalix.diamondresortsinternational.useraccounts;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.MyVacationsFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.useraccount.StaysDataProvider;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.ApplicationsApi;
import com.qualalix.core_sdk.FeaturedItemsModel;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.diamondresortsinternational.R;
import com.qualalix.qualalix_useraccounts.StayModel;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyVacationsFragment extends Fragment implements Activity.ToolbarController{

    private MyVacationsFragmentBinding mBinding = null;
    private StaysDataProvider.AllStaysListener mStaysListener = null;

    private Callback<List<FeaturedItemsModel>> kGetHeroImagesCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        kGetHeroImagesCallback = new Callback<List<FeaturedItemsModel>>() {
            @Override
            public void onResponse(Call<List<FeaturedItemsModel>> call, Response<List<FeaturedItemsModel>> response) {
                // Only the first featured item's image is used. A failed reply or an empty body
                // leaves the image view as it is.
                if (response.isSuccessful() && response.body() != null && !response.body().isEmpty() && response.body().get(0).mImagePath != null) {
                    ImageUtility.LoadImage(mBinding.emptyListImageView,response.body().get(0).mImagePath);
                }
                // Replaces the layout's empty text only when the config has non-blank text. This
                // runs on any reply, even an unsuccessful one, but not in onFailure.
                if(GlobalData.sAppConfig != null && GlobalData.sAppConfig.mStays != null && !GeneralUtilities.IsNullOrWhitespace(GlobalData.sAppConfig.mStays.mEmptyText)) {
                    mBinding.emptyTextView.setText(GlobalData.sAppConfig.mStays.mEmptyText);
                }
            }

            @Override
            public void onFailure(Call<List<FeaturedItemsModel>> call, Throwable t) {
                InternalTestingErrorUtility.ShowOnFailureError(call,t);
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.my_vacations_fragment, container, false);

        mBinding.startPlanningButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty view's button leads to the place list so the user can find a resort.
                NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kPlaceListFragment);
            }
        });
        mBinding.staysRecyclerView.setAdapter(new MyVacationsAdapter());

        // A new random id marks this load in the activity's loading animation. Both branches below
        // remove it once stays arrive, whether or not the list is empty.
        final UUID uuid = UUID.randomUUID();
        Activity.AddIdForLoadingAnimation(uuid);
        mStaysListener = new StaysDataProvider.AllStaysListener() {
            @Override
            public void StaysFound(List<StayModel> stays) {
                if(GeneralUtilities.IsNullOrEmpty(stays) == false) {
                    // Sorts the provider's list in place. Arrival dates decide the order, and two
                    // stays arriving on the same date are ordered by confirmation. A stay whose
                    // mDates, mArrival or mConfirmation is null makes compareTo throw.
                    Collections.sort(stays, new Comparator<StayModel>() {
                        @Override
                        public int compare(StayModel stayModel, StayModel stayModel2) {
                            int comparableCheckIn = stayModel.mDates.mArrival.compareTo(stayModel2.mDates.mArrival);
                            if(comparableCheckIn == 0) {
                                return stayModel.mConfirmation.compareTo(stayModel2.mConfirmation);
                            }
                            return comparableCheckIn;
                        }
                    });
                    mBinding.staysRecyclerView.SetItems(stays);
                    mBinding.staysRecyclerView.setVisibility(View.VISIBLE);
                    mBinding.emptyListView.setVisibility(View.GONE);
                    Activity.RemoveIdForLoadingAnimation(uuid);
                }
                else {
                    mBinding.emptyListView.setVisibility(View.VISIBLE);
                    mBinding.staysRecyclerView.setVisibility(View.GONE);
                    // Asks for featured items only in the empty case; kGetHeroImagesCallback then
                    // fills the empty view.
                    ApplicationsApi.Applications.Application_GetFeatured(null).enqueue(kGetHeroImagesCallback);
                    Activity.RemoveIdForLoadingAnimation(uuid);
                }
            }
        };
        StaysDataProvider.GetInstance().AddListener(mStaysListener);

        return mBinding.getRoot();
    }
    @Override
    public boolean ShowToolbar() {
        return true;
    }


    @Override
    public String Title() {
        return ResourceUtility.GetString(R.string.my_vacations);
    }

    @Override
    public void onDestroyView() {
        // Matches AddListener in onCreateView, so the listener, which writes to mBinding, is
        // unregistered once the view is gone.
        StaysDataProvider.GetInstance().RemoveListener(mStaysListener);
        super.onDestroyView();
    }

    @Override
    public Integer ToolbarColor() {
        return null;
    }

    @Override
    public Integer StatusbarColor() {
        return null;
    }

    @Override
    public Integer MenuId() {
        return null;
    }

    @Override
    public Class ClickContextClass() {
        return getClass();
    }

    @Override
    public Activity.ToolbarController.ToolbarNavigationType NavigationType() {
        return null;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener() {
        return null;
    }
}
