/*
 * Shows a place's recommendation categories, a gallery of featured recommendations and an optional
 * search-nearby row, all under a toolbar that lives in this fragment's own layout. Categories
 * cached in ComplexPreferences under the current place id are shown at once and then refreshed
 * quietly. Without a cache, the category and featured requests run behind the loading animation.
 * The categories callback sorts by ordinal, rewrites the cache and fills the list, and that list
 * is what the nearby click listener forwards as JSON. The featured callback either fills the
 * gallery, whose clicks map the current page index back into the same list, or styles the toolbar
 * when there is nothing to show.
 */
package com.qualalix.connect.recommendations;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.reflect.TypeToken;
import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RecommendationCategoriesFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.recommendations.adapters.RecommendationCategoriesAdapter;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.complex_preference.ComplexPreferenceConstant;
import com.qualalix.connect_common.complex_preference.ComplexPreferences;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.core_sdk.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_places.FeaturedItemModel;
import com.qualalix.qualalix_places.PlacesApi;
import com.qualalix.qualalix_recommendations.RecommendationCategoryModel;
import com.qualalix.qualalix_recommendations.RecommendationsApi;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecommendationCategoriesFragment extends Fragment implements Activity.ToolbarController {

    /**
     * Inflated in onCreateView; the listeners, callbacks and teardown methods all reach the views
     * through it.
     */
    private RecommendationCategoriesFragmentBinding mBinding;
    /**
     * Holds either the cached list, which was stored already sorted, or the latest successful
     * response sorted by ordinal.
     */
    private List<RecommendationCategoryModel> mCategoryList;
    /**
     * Featured items in the same order their gallery pages were added, so a gallery index picks
     * the matching item.
     */
    private List<FeaturedItemModel> mFeaturedRecommendations;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Created empty; items arrive later through SetItems, from the cache or from the
        // categories callback.
        final RecommendationCategoriesAdapter adapter = new RecommendationCategoriesAdapter();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.recommendation_categories_fragment, container, false);
        mBinding.categoryRecyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
        mBinding.categoryRecyclerView.setAdapter(adapter);

        // Title starts empty; the featured callback sets one from the navigationTitle argument
        // only when there are no featured items.
        mBinding.toolBar.setTitle("");
        mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
        mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(this.getClass()));
        mBinding.toolBar.setTitleTextColor(ThemeUtility.GetToolbarTextColor());

        // Both the nearby row and its text open the nearby screen through the same listener.
        mBinding.searchNearbyLayout.setOnClickListener(kShowNearbyClickListener);
        mBinding.showNearbyTextView.setOnClickListener(kShowNearbyClickListener);

        // With a transparent status bar, the toolbar frame is padded down by the status bar height
        // so it sits below it.
        if (ResourceUtility.GetBoolean(R.bool.transparentStatusBar)) {
            mBinding.toolBarFrame.setPadding(0, Activity.GetStatusBarHeight(), 0, 0);
        }

        // Visibility is only changed when the current place config has a recommendations section;
        // otherwise the layout's default stands.
        if (PlaceUtility.sCurrentPlaceConfig != null && PlaceUtility.sCurrentPlaceConfig.mRecommendations != null) {
            mBinding.searchNearbyLayout.setVisibility(PlaceUtility.sCurrentPlaceConfig.mRecommendations.mSearchNearby ? View.VISIBLE : View.GONE);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cache is keyed by the place id as a string, e.g. place 42 gives key "42", the same key
        // the categories callback writes.
        ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(this.getActivity(), ComplexPreferenceConstant.RECOMMENDATION_CATEGORIES_FRAGMENT_DATA_PREF, Context.MODE_PRIVATE);
        // The TypeToken keeps the generic element type so getArray can rebuild a List of
        // RecommendationCategoryModel.
        Type type = new TypeToken<List<RecommendationCategoryModel>>() {
        }.getType();
        List<RecommendationCategoryModel> categoryListFromComplexPreference = (List<RecommendationCategoryModel>) complexPreferences.getArray("" + PlaceUtility.sCurrentPlace.mId, type);

        // A non-empty cache is shown immediately and both requests still run to refresh it,
        // without the loading animation; a missing or empty cache takes the animated path.
        if (categoryListFromComplexPreference != null && !categoryListFromComplexPreference.isEmpty()) {
            mCategoryList = categoryListFromComplexPreference;
            mBinding.categoryRecyclerView.SetItems(categoryListFromComplexPreference);

            RecommendationsApi.Place_Recommendation_Categories.PlaceRecommendationCategory_GetRecommendedCategoriesList(PlaceUtility.sCurrentPlace.mId, 1, Integer.MAX_VALUE).enqueue(kGetCategoriesCallback);
            PlacesApi.Places.Place_GetPlaceExplorerByType(PlaceUtility.sCurrentPlace.mId, FeaturedItemModel.FeaturedItemType.LocalRecommendation).enqueue(kGetFeaturedRecommendationsCallback);
        } else {
            // No cached data, so both calls are wrapped for the loading animation; they share the
            // same callbacks as the refresh path.
            Activity.AddCallForLoadingAnimation(RecommendationsApi.Place_Recommendation_Categories.PlaceRecommendationCategory_GetRecommendedCategoriesList(PlaceUtility.sCurrentPlace.mId, 1, Integer.MAX_VALUE)).enqueue(kGetCategoriesCallback);
            Activity.AddCallForLoadingAnimation(PlacesApi.Places.Place_GetPlaceExplorerByType(PlaceUtility.sCurrentPlace.mId, FeaturedItemModel.FeaturedItemType.LocalRecommendation)).enqueue(kGetFeaturedRecommendationsCallback);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaches the adapter and click listeners before the custom gallery and list views are
        // destroyed.
        mBinding.categoryRecyclerView.setAdapter(null);
        mBinding.searchNearbyLayout.setOnClickListener(null);
        mBinding.showNearbyTextView.setOnClickListener(null);

        mBinding.gallery.Destroy();
        mBinding.categoryRecyclerView.Destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clears the callback, comparator and listener fields, which the field initializers create
        // once per fragment instance.
        kGetCategoriesCallback = null;
        kGetFeaturedRecommendationsCallback = null;
        kCategoryComparator = null;
        kShowNearbyClickListener = null;
        kGalleryClickListener = null;
        super.onDestroy();
    }

    /**
     * Every ToolbarController method here returns null or false; the fragment sets up the toolBar
     * in its own layout in onCreateView instead.
     */
    @Override
    public Class ClickContextClass() {
        return null;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener() {
        return null;
    }

    @Override
    public Integer MenuId() {
        return null;
    }

    @Override
    public Activity.ToolbarController.ToolbarNavigationType NavigationType() {
        return null;
    }

    @Override
    public boolean ShowToolbar() {
        return false;
    }

    @Override
    public String Title() {
        return null;
    }

    @Override
    public Integer ToolbarColor() {
        return null;
    }

    @Override
    public Integer StatusbarColor() {
        return null;
    }

    /**
     * Before every visit, resets the nearby screen's shared static filter to no category and a 5
     * mile range.
     */
    private View.OnClickListener kShowNearbyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, view, RecommendationCategoriesFragment.this.getClass());
            NearbyRecommendationFragment.sFilterCategoryName = null;
            NearbyRecommendationFragment.sFilterCategoryId = null;
            NearbyRecommendationFragment.sRangeInMiles = 5;

            Bundle bundle = new Bundle();
            // mCategoryList stays null until cached categories are shown or a categories response succeeds.
            bundle.putString("categoryList", GsonUtility.ListToString(mCategoryList));
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kNearbyRecommendationsFragment, bundle);
        }
    };

    private View.OnClickListener kGalleryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The gallery's current index selects the item, which works because pages were added
            // in list order, e.g. index 2 is the third featured item.
            FeaturedItemModel item = mFeaturedRecommendations.get(mBinding.gallery.GetCurrentIndex());
            // Tracked with the FeaturedRecommendation ref type and the item's own ref id, not its
            // numeric id.
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, view, RecommendationCategoriesFragment.this.getClass(), ClickTrackingModel.ClickTrackRefIdType.FeaturedRecommendation, item.mRefId);

            Bundle bundle = new Bundle();
            // The detail screen reads this integer under kRecommendationId.
            bundle.putInt(RecommendationDetailFragment.kRecommendationId, item.mId);
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kRecommendationDetailFragment, bundle);
        }
    };

    private Comparator<RecommendationCategoryModel> kCategoryComparator = new Comparator<RecommendationCategoryModel>() {
        @Override
        public int compare(RecommendationCategoryModel a, RecommendationCategoryModel b) {
            // Ascending by ordinal, e.g. ordinals 3, 1, 2 sort to 1, 2, 3; Collections.sort is
            // stable, so equal ordinals keep response order.
            return Integer.compare(a.mOrdinal, b.mOrdinal);
        }
    };

    private Callback<List<RecommendationCategoryModel>> kGetCategoriesCallback = new Callback<List<RecommendationCategoryModel>>() {
        @Override
        public void onResponse(Call<List<RecommendationCategoryModel>> call, Response<List<RecommendationCategoryModel>> response) {
            // Responses that arrive after the fragment is detached, or that are unsuccessful,
            // leave whatever list is shown untouched.
            if (isAdded() && response.isSuccessful()) {
                mCategoryList = response.body();

                // Sort by ordinal
                Collections.sort(mCategoryList, kCategoryComparator);
                ComplexPreferences complexPreferences = ComplexPreferences.getComplexPreferences(getActivity(), ComplexPreferenceConstant.RECOMMENDATION_CATEGORIES_FRAGMENT_DATA_PREF, Context.MODE_PRIVATE);
                // Writes the sorted list under the same place id key read in onViewCreated, so the
                // next visit starts from it.
                complexPreferences.putObject("" + PlaceUtility.sCurrentPlace.mId, mCategoryList);
                mBinding.categoryRecyclerView.SetItems(mCategoryList);
            }
        }

        @Override
        public void onFailure(Call<List<RecommendationCategoryModel>> call, Throwable t) {
            // Failures only report the error; the cached or empty list already on screen stays as
            // it is.
            InternalTestingErrorUtility.ShowOnFailureError(call, t);
        }
    };

    private Callback<List<FeaturedItemModel>> kGetFeaturedRecommendationsCallback = new Callback<List<FeaturedItemModel>>() {
        @Override
        public void onResponse(Call<List<FeaturedItemModel>> call, Response<List<FeaturedItemModel>> response) {
            // Skips all view work once the fragment is detached or the response is unsuccessful.
            if (isAdded() && response.isSuccessful()) {
                mFeaturedRecommendations = response.body();
                // When there are items, shows the gallery and its transparency overlay and adds
                // one page per item, each using kGalleryClickListener.
                if (!GeneralUtilities.IsNullOrEmpty(mFeaturedRecommendations)) {
                    mBinding.gallery.setVisibility(View.VISIBLE);
                    mBinding.transparency.setVisibility(View.VISIBLE);

                    for (FeaturedItemModel item : mFeaturedRecommendations) {
                        mBinding.gallery.AddPage(item.mImagePath, item.mName, kGalleryClickListener);
                    }
                } else {
                    // No featured items: give the toolbar its own background and title
                    if (ResourceUtility.GetBoolean(R.bool.transparentStatusBar)) {
                        // Uses a fixed ARGB color constant when the status bar is transparent;
                        // otherwise uses the theme's primary color.
                        mBinding.toolBar.setBackgroundColor(0x884C4C4C);
                    } else {
                        mBinding.toolBar.setBackgroundColor(ThemeUtility.GetColorPrimary());
                    }
                    Bundle bundle = getArguments();
                    // Sets a title only if the caller passed navigationTitle; otherwise it stays
                    // empty, as set in onCreateView.
                    if (bundle != null && bundle.containsKey("navigationTitle")) {
                        mBinding.toolBar.setTitle(bundle.getString("navigationTitle"));
                    }
                }
            }
        }

        @Override
        public void onFailure(Call<List<FeaturedItemModel>> call, Throwable t) {
            InternalTestingErrorUtility.ShowOnFailureError(call, t);
        }
    };
}
