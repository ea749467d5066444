/*
 * Displays one recommendation category with a horizontal strip of its recommendations at the
 * current place. SetData binds the category, installs a RecommendationListRecyclerViewAdapter and
 * starts an asynchronous request through Activity.AddCallForLoadingAnimation; the callback sorts
 * the reply, keeps at most five items and toggles the more image. Tapping the row sets the nearby
 * filter to this category and opens the recommendation list screen with the full category list.
 * mCall is shared between request and callback so only the latest request's reply is applied.
 */
package com.qualalix.connect.recommendations.viewholders;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RecommendationCategoryViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect.recommendations.NearbyRecommendationFragment;
import com.qualalix.connect.recommendations.RecommendationListFragment;
import com.qualalix.connect.recommendations.adapters.RecommendationListRecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_recommendations.RecommendationCategoryModel;
import com.qualalix.qualalix_recommendations.RecommendationListModel;
import com.qualalix.qualalix_recommendations.RecommendationsApi;

import java.util.Collections;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecommendationCategoryViewHolder extends RecyclerViewHolder<RecommendationCategoryViewHolderBinding> implements View.OnClickListener
{
  public static final int kResId = R.layout.recommendation_category_view_holder;
  /**
   * Every category the owning adapter holds, used only to build the "categoryList" bundle entry on
   * click.
   */
  private List<RecommendationCategoryModel> mCategories;
  /**
   * The most recent request; replaced on each bind.
   */
  private Call<List<RecommendationListModel>> mCall;
  private Callback<List<RecommendationListModel>> kGetRecommendationsCallback = new Callback<List<RecommendationListModel>>() {
    @SuppressWarnings({"unchecked"})
    @Override
    public void onResponse(Call<List<RecommendationListModel>> call, Response<List<RecommendationListModel>> response) {
      // A holder is reused for other categories, so a reply to an older request no longer matching
      // mCall is dropped instead of filling the strip with another category's items.
      if (call != mCall) return;
      if (response.isSuccessful()) {
        List<RecommendationListModel> items = response.body();
        // Sorting comes before the cut to five, so the shown items are the first five by
        // RecommendationListFragment.kRecommendationComparator, not the first five returned.
        Collections.sort(items, RecommendationListFragment.kRecommendationComparator);

        // e.g. 8 items: the first 5 are shown and the more image becomes visible. With 5 or fewer,
        // all are shown and the more image is hidden.
        if(items.size() > 5){
          items = items.subList(0, 5);
          mBinding.moreImage.setVisibility(View.VISIBLE);
        } else {
          mBinding.moreImage.setVisibility(View.GONE);
        }
        mBinding.recommendationRecyclerView.SetItems(items);
      }
    }

    @Override
    public void onFailure(Call<List<RecommendationListModel>> call, Throwable t) {
      // A failed request leaves the strip and the more image unchanged and is only reported
      // through InternalTestingErrorUtility.
      InternalTestingErrorUtility.ShowOnFailureError(call, t);
    }
  };

  public RecommendationCategoryViewHolder(RecommendationCategoryViewHolderBinding binding, List<RecommendationCategoryModel> categories)
  {
    super(binding);
    binding.getRoot().setOnClickListener(this);
    mCategories = categories;
  }

  @Override
  public void SetData(Object... objects)
  {
    for (Object object : objects)
    {
      if (object instanceof RecommendationCategoryModel)
      {
        Context context = ContextUtility.GetContext();
        // Returning, not skipping, stops the loop, so later objects are not processed and no
        // request is made.
        if (context == null) return;

        RecommendationCategoryModel category = (RecommendationCategoryModel)object;
        mBinding.setRecommendationCategory(category);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mBinding.recommendationRecyclerView.setLayoutManager(manager);
        // The category's name travels to each nested row so its tap can pass it to the detail
        // screen.
        RecommendationListRecyclerViewAdapter adapter = new RecommendationListRecyclerViewAdapter(category.mName);
        mBinding.recommendationRecyclerView.setAdapter(adapter);
        // Get List of Recommendations for this Category at the current place
        mCall = Activity.AddCallForLoadingAnimation(RecommendationsApi.Place_Recommendations.PlaceRecommendation_GetRecommendationsByCategory(PlaceUtility.sCurrentPlace.mId, category.mId, 1, Integer.MAX_VALUE));
        // mCall is set before enqueue, so the identity check in onResponse already matches this
        // request when its reply arrives.
        mCall.enqueue(kGetRecommendationsCallback);
      }
    }
  }

  @Override
  public void onClick(View view)
  {
    RecommendationCategoryModel category = mBinding.getRecommendationCategory();
    if (category != null)
    {
      ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, view, getClass(), ClickTrackingModel.ClickTrackRefIdType.RecommendationCategory, category.mRefId);

      Bundle bundle = new Bundle();
      // The static filter fields are written before navigating; the bundle itself carries only the
      // JSON form of mCategories built by GsonUtility.
      NearbyRecommendationFragment.sFilterCategoryId = category.mId;
      NearbyRecommendationFragment.sFilterCategoryName = category.mName;
      bundle.putString("categoryList", GsonUtility.ListToString(mCategories));
      NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kRecommendationListFragment, bundle);
    }
  }

  @Override
  public void Detach()
  {
    // The nested strip's adapter is detached before this holder's own cleanup, while mBinding is
    // still in place.
    mBinding.recommendationRecyclerView.GetAdapter().Detach();
    mBinding.getRoot().setOnClickListener(null);
    kGetRecommendationsCallback = null;
    super.Detach();
  }
}
