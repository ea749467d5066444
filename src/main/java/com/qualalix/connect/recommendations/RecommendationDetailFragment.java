/*
 * Shows one recommendation in the shared recommendation-or-feature detail layout. GetData reads
 * the id from the arguments and requests the recommendation for the current place. The callback
 * stores the result in mRecommendation, hands its fields to PopulateData and re-applies the
 * toolbar through Activity.SetToolbar. ShowToolbar and Title read mRecommendation, so their
 * answers change once the response arrives, and GetRecommendationOrFeatureId needs it loaded.
 */
package com.qualalix.connect.recommendations;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.recommendationorfeature.RecommendationOrFeatureFragment;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_recommendations.RecommendationModel;
import com.qualalix.qualalix_recommendations.RecommendationsApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecommendationDetailFragment extends RecommendationOrFeatureFragment {

    /**
     * Argument key whose value may be an int id or a string ref id; GetData reads it both ways.
     */
    public static final String kRecommendationId = "recommendationId";
    /**
     * Optional argument, passed to PopulateData as the category label.
     */
    public static final String kCategoryName = "categoryName";

    private RecommendationModel mRecommendation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDestroy() {
        kGetRecommendationCallback = null;
        super.onDestroy();
    }

    @Override
    public void GetData() {
        Bundle bundle = this.getArguments();
        // Without the id argument nothing is requested, and the unable-to-find alert is shown.
        if (bundle != null && bundle.containsKey(kRecommendationId)) {
            // Bundle getters return their default when the stored value has another type, so one
            // of the two requests runs, e.g. putInt(kRecommendationId, 17) gives 17 here and null
            // for the ref id.
            Integer recommendationId = bundle.getInt(kRecommendationId);
            String recommendationRefId = bundle.getString(kRecommendationId);
            if (recommendationId != 0) {
                Activity.AddCallForLoadingAnimation(RecommendationsApi.Place_Recommendations.PlaceRecommendation_GetRecommendedEnterprise(PlaceUtility.sCurrentPlace.mId, recommendationId))
                        .enqueue(kGetRecommendationCallback);
            }
            if (recommendationRefId != null) {
                Activity.AddCallForLoadingAnimation(RecommendationsApi.Place_Recommendations.PlaceRecommendation_GetRecommendedEnterprise(PlaceUtility.sCurrentPlace.mId, recommendationRefId))
                        .enqueue(kGetRecommendationCallback);
            }
        } else {
            AlertUtility.ShowUnableToFindError(R.string.feature);
        }
    }

    @Override
    protected int GetRecommendationOrFeatureId() {
        // Dereferences mRecommendation, so this is only valid after the callback has stored a
        // response.
        return mRecommendation.mId;
    }

    @Override
    public Integer MenuId() {
        return null;
    }

    @Override
    public boolean ShowToolbar() {
        // True while loading or when there are no images; once images exist, the in-layout toolbar
        // set up in the callback is used instead.
        return (mRecommendation == null || GeneralUtilities.IsNullOrEmpty(mRecommendation.mImageUrls));
    }

    @Override
    public String Title() {
        return (mRecommendation != null) ? mRecommendation.mName : "";
    }

    @Override
    public Integer ToolbarColor() {
        return null;
    }

    @Override
    public Integer StatusbarColor() {
        return null;
    }

    private Callback<RecommendationModel> kGetRecommendationCallback = new Callback<RecommendationModel>() {
        @Override
        public void onResponse(Call<RecommendationModel> call, Response<RecommendationModel> response) {
            // Nothing is touched once the fragment is detached; a non-success response shows the
            // unable-to-find alert.
            if (isAdded()) {
                if (response.isSuccessful()) {
                    mRecommendation = response.body();
                    // mRefId is passed both as the item ref and as the click-tracking ref id
                    // paired with the Recommendation type.
                    PopulateData(mRecommendation.mRefId,
                            mRecommendation.mImageUrls,
                            null,
                            mRecommendation.mName,
                            getArguments().getString(kCategoryName),
                            mRecommendation.mDesc,
                            null,
                            mRecommendation.mAddress.Format(),
                            null,
                            mRecommendation.mPhones,
                            mRecommendation.mSchedules,
                            mRecommendation.mScheduleDesc,
                            mRecommendation.mMenus,
                            mRecommendation.mUris,
                            mRecommendation.mReservationPhone,
                            mRecommendation.mReservationEmail,
                            mRecommendation.mGeocode,
                            mRecommendation.mRefId,
                            ClickTrackingModel.ClickTrackRefIdType.Recommendation,
                            null,
                            null,
                            false);

                    // Called after mRecommendation is set, so ShowToolbar and Title now reflect
                    // the loaded name and images.
                    Activity.SetToolbar(RecommendationDetailFragment.this);

                    // Action bar hides title if there is an image
                    if (!GeneralUtilities.IsNullOrEmpty(mRecommendation.mImageUrls)) {
                        // MenuId returns null in this class, so no menu is inflated unless a
                        // subclass overrides it.
                        Integer menuId = MenuId();
                        if (menuId != null) {
                            mBinding.toolBar.inflateMenu(menuId);
                        }
                        mBinding.toolBar.setOnMenuItemClickListener(RecommendationDetailFragment.this);
                        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
                        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(ClickContextClass()));
                        // Reveals the top image area only when there are images to show.
                        mBinding.topImageLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    AlertUtility.ShowUnableToFindError(R.string.feature);
                }
            }
        }

        @Override
        public void onFailure(Call<RecommendationModel> call, Throwable t) {
            // Transport failures show the alert with the recommendation string, while unsuccessful
            // responses use the feature string.
            AlertUtility.ShowUnableToFindError(R.string.recommendation);
            InternalTestingErrorUtility.ShowOnFailureError(call, t);
        }
    };
}
