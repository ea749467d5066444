/*
 * Shows the amenity list for the current place, optionally narrowed to one category taken from the
 * fragment arguments. onCreateView draws any list cached for the place at once and still queries
 * the amenities API. kFeatureListCallback drops categories with no features, writes the result
 * back to the cache and redraws through setDataInRv. The callback is built in onCreate, before
 * onCreateView enqueues any call, and it reads mBinding, so responses are applied only while the
 * fragment is added.
 */
package com.qualalix.connect.features;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.reflect.TypeToken;
import com.qualalix.connect.R;
import com.qualalix.connect.databinding.FeatureListFragmentBinding;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.complex_preference.ComplexPreferenceConstant;
import com.qualalix.connect_common.complex_preference.ComplexPreferences;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_features.AmenityListModel;
import com.qualalix.qualalix_features.FeaturesApi;

import java.lang.reflect.Type;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeatureListFragment extends Fragment implements Activity.ToolbarController, EmptyListView.EmptyListViewController
{
    public static final String kCategoryId = "categoryId";
    /**
     * Both stay null when the argument is absent; an argument of 5 gives 5 here and "5" below.
     */
    Integer intCategoryId = null;
    String stringCategoryId = null;

    private Callback<List<AmenityListModel>> kFeatureListCallback;
    private FeatureListFragmentBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every call onCreateView enqueues shares this one instance, which writes into mBinding,
        // set in onCreateView.
        kFeatureListCallback = new Callback<List<AmenityListModel>>() {
            @Override
            public void onResponse(Call<List<AmenityListModel>> call, Response<List<AmenityListModel>> response) {
                // Responses can arrive after the fragment is removed, when getActivity and the
                // binding are no longer usable, so nothing is applied then.
                if(isAdded())
                {
                    if(response.isSuccessful())
                    {
                        // remove category models that have no features from list
                        List<AmenityListModel> data = response.body();
                        // Removing in place shifts later items left, so i is stepped back to check
                        // the same index again. For [empty category, category with features,
                        // feature], the first item is removed at i=0, i becomes -1, and the loop
                        // resumes at index 0 on the second category.
                        for (int i = 0; i< data.size(); i++) {
                            AmenityListModel obj = data.get(i);
                            if (obj.mIsCategory && !obj.mHasFeatures) {
                                data.remove(i);
                                i--;
                            }
                        }
                        // The filtered list is cached under the place id as a string key, the same
                        // key onCreateView reads, so the next opening can draw it before the
                        // network answers.
                        ComplexPreferences prefs = ComplexPreferences.getComplexPreferences(getActivity(), ComplexPreferenceConstant.FEATURE_LIST_FRAG_DATA_PREF, Context.MODE_PRIVATE);
                        prefs.putObject(PlaceUtility.sCurrentPlace.mId + "", data);

                        setDataInRv(data);
                    }
                    else
                    {
                        // On an error status only the alert is shown, and the list keeps whatever
                        // setDataInRv last displayed.
                        AlertUtility.ShowUnableToFindError(R.string.feature);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<AmenityListModel>> call, Throwable t) {
                if(isAdded())
                {
                    // Ends the downloading state and rebinds so the bound views reflect it.
                    mBinding.emptyListView.SetIsDownloading(false);
                    mBinding.invalidateAll();
                    AlertUtility.ShowUnableToFindError(R.string.feature);
                    InternalTestingErrorUtility.ShowOnFailureError(call,t);
                }
            }
        };
    }

    /**
     * Installs a new adapter, with a null category name, on every call, so a cached draw followed
     * by a fresh response shows only the fresh items. It then clears the downloading flag and
     * rebinds.
     */
    private void setDataInRv(List<AmenityListModel> data){
        mBinding.emptyListView.SetIsDownloading(false);
        FeatureRecyclerViewAdapter adapter = new FeatureRecyclerViewAdapter(null);
        mBinding.featureList.setAdapter(adapter);
        adapter.SetItems(data);

        mBinding.invalidateAll();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.feature_list_fragment, container, false);
        mBinding.setEmptyListDrawableResId(R.drawable.ic_grey_features);
        mBinding.setEmptyListTextResId(R.string.ThereAreNoFeaturesForThisLocation);
        mBinding.setEmptyViewController(this);
        // Downloading starts true and is cleared only by setDataInRv or onFailure.
        mBinding.emptyListView.SetIsDownloading(true);

        Bundle args = this.getArguments();
        // An argument of 0 gives intCategoryId 0 and stringCategoryId "0", which takes the string
        // branch below. With no argument both stay null, and the string branch sends null.
        if (args != null && args.containsKey(kCategoryId))
        {
            intCategoryId = args.getInt(kCategoryId);
            stringCategoryId = args.getInt(kCategoryId)+"";
        }

        ComplexPreferences prefs = ComplexPreferences.getComplexPreferences(getActivity(), ComplexPreferenceConstant.FEATURE_LIST_FRAG_DATA_PREF, Context.MODE_PRIVATE);
        Type type = new TypeToken<List<AmenityListModel>>() {}.getType();

        // A non-zero id is sent as the second, integer parameter of PlaceAmenity_QueryCategory;
        // otherwise the id goes in the fifth, string parameter.
        if (intCategoryId != null && intCategoryId != 0)
        {
            // A non-empty cached list is drawn now and the call is enqueued as is. An empty or
            // missing cache sends the call through Activity.AddCallForLoadingAnimation before
            // enqueueing it.
            List<AmenityListModel> data = prefs.getArray(PlaceUtility.sCurrentPlace.mId + "", type);
            if(data != null && !data.isEmpty())
            {
                setDataInRv(data);
                // also still make call to update cache and ui
                FeaturesApi.Place_Amenities.PlaceAmenity_QueryCategory(PlaceUtility.sCurrentPlace.mId,
                        intCategoryId, null, null, null).enqueue(kFeatureListCallback);
            }
            else {
                // Do the API call
                Activity.AddCallForLoadingAnimation(FeaturesApi.Place_Amenities.PlaceAmenity_QueryCategory(PlaceUtility.sCurrentPlace.mId,
                        intCategoryId, null, null, null)).enqueue(kFeatureListCallback);
            }
        }
        else {
            // Same cache-first flow as the branch above, with the category id passed as a string.
            List<AmenityListModel> data = prefs.getArray(PlaceUtility.sCurrentPlace.mId + "", type);
            if(data != null && !data.isEmpty())
            {
                setDataInRv(data);
                // also still make call to update cache and ui
                FeaturesApi.Place_Amenities.PlaceAmenity_QueryCategory(PlaceUtility.sCurrentPlace.mId,
                        null, null,null, stringCategoryId).enqueue(kFeatureListCallback);
            }
            else {
                // Do the API call
                Activity.AddCallForLoadingAnimation(FeaturesApi.Place_Amenities.PlaceAmenity_QueryCategory(PlaceUtility.sCurrentPlace.mId,
                        null, null, null, stringCategoryId)).enqueue(kFeatureListCallback);
            }
        }

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        // Detaches this fragment from the binding before the list and empty views are destroyed.
        mBinding.setEmptyViewController(null);
        mBinding.emptyListView.Destroy();
        mBinding.featureList.Destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        // Drops only the fragment's reference; calls already enqueued hold the callback object
        // themselves, and its isAdded check still applies.
        kFeatureListCallback = null;
        super.onDestroy();
    }

    @Override
    public boolean ShowToolbar()
    {
        return true;
    }

    @Override
    public String Title()
    {
        Bundle args = getArguments();
        // A "navigationTitle" string argument overrides the default feature title.
        if(args != null && args.containsKey("navigationTitle"))
        {
            return args.getString("navigationTitle");
        }
        return ResourceUtility.GetString(R.string.featureTitle);
    }

    @Override
    public ToolbarNavigationType NavigationType()
    {
        return ToolbarNavigationType.kGoBack;
    }

    @Override
    public Class ClickContextClass()
    {
        return getClass();
    }

    @Override
    public Integer StatusbarColor()
    {
        return null;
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
    public Toolbar.OnMenuItemClickListener MenuClickListener()
    {
        return null;
    }

    @Override
    public boolean EmptyViewIsNeeded()
    {
        // The list has no adapter until setDataInRv first runs, and the check is made on whichever
        // adapter is current.
        return GeneralUtilities.IsNullOrEmpty(mBinding.featureList.GetAdapter());
    }
}
