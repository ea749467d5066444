/*
 * Lists the recommendations of one category for the current place. The category id and name come
 * from static filter fields on NearbyRecommendationFragment, read when the view is created. The
 * request starts right away, and its callback sorts the results by ordinal before filling the
 * list. The toolbar is supplied through the ToolbarController methods: a back button, the category
 * name as title, and a menu whose categories item forwards the categoryList argument to the nearby
 * categories screen.
 */
package com.qualalix.connect.recommendations;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RecommendationListFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.recommendations.adapters.RecommendationAdapter;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_recommendations.RecommendationListModel;
import com.qualalix.qualalix_recommendations.RecommendationsApi;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecommendationListFragment extends Fragment implements Activity.ToolbarController, Toolbar.OnMenuItemClickListener {

    private RecommendationListFragmentBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.recommendation_list_fragment, container, false);

        // The static filter is read once here, so the adapter and the request use the values
        // current at view creation; a null id is passed to the request as it is.
        Integer categoryId = NearbyRecommendationFragment.sFilterCategoryId;
        String categoryName = NearbyRecommendationFragment.sFilterCategoryName;
        final RecommendationAdapter adapter = new RecommendationAdapter(categoryName);
        mBinding.recommendationRecyclerView.setAdapter(adapter);

        Activity.AddCallForLoadingAnimation(RecommendationsApi.Place_Recommendations.PlaceRecommendation_GetRecommendationsByCategory(PlaceUtility.sCurrentPlace.mId, categoryId, 1, Integer.MAX_VALUE)).enqueue(kGetRecommendationListCallback);

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Lets the custom list view release its resources before the view hierarchy goes away.
        mBinding.recommendationRecyclerView.Destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clears the callback field created by the field initializer once per fragment instance.
        kGetRecommendationListCallback = null;
        super.onDestroy();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every menu click is tracked by item id before the code checks which item it was.
        ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, item.getItemId(), this.getClass());
        if (item.getItemId() == R.id.categories) {
            // Navigate to the categories list
            Bundle bundle = new Bundle();
            // Passes along, unchanged, the JSON category list this fragment received in its own
            // arguments.
            bundle.putString("categoryList", getArguments().getString("categoryList"));

            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kNearbyRecommendationsCategoriesFragment, bundle);
        }
        // Returns false for every item, including the handled categories item.
        return false;
    }

    @Override
    public String Title() {
        // Reads the static filter at call time, unlike the adapter, which captured the name in
        // onCreateView.
        return NearbyRecommendationFragment.sFilterCategoryName;
    }

    @Override
    public Integer MenuId() {
        return R.menu.recommendations_list_menu;
    }

    @Override
    public Activity.ToolbarController.ToolbarNavigationType NavigationType() {
        return Activity.ToolbarController.ToolbarNavigationType.kGoBack;
    }

    @Override
    public boolean ShowToolbar() {
        return true;
    }

    @Override
    public Class ClickContextClass() {
        return this.getClass();
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener() {
        return this;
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
     * Public and static so other classes can sort RecommendationListModel lists the same way:
     * ascending ordinal, with equal ordinals keeping their order.
     */
    public static Comparator<RecommendationListModel> kRecommendationComparator = new Comparator<RecommendationListModel>() {
        @Override
        public int compare(RecommendationListModel a, RecommendationListModel b) {
            return Integer.compare(a.mOrdinal, b.mOrdinal);
        }
    };

    private Callback<List<RecommendationListModel>> kGetRecommendationListCallback = new Callback<List<RecommendationListModel>>() {
        @Override
        public void onResponse(Call<List<RecommendationListModel>> call, Response<List<RecommendationListModel>> response) {
            // Only successful responses fill the list; the body is sorted in place before being
            // handed to the list view.
            if (response.isSuccessful()) {
                List<RecommendationListModel> models = response.body();
                // Sort by ordinal
                Collections.sort(models, kRecommendationComparator);
                mBinding.recommendationRecyclerView.SetItems(models);
            }
        }

        @Override
        public void onFailure(Call<List<RecommendationListModel>> call, Throwable t) {
            // Failures only report the error, so the list keeps whatever it already showed.
            InternalTestingErrorUtility.ShowOnFailureError(call, t);
        }
    };
}
