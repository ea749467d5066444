/*
 * Lists the request templates for a place or for a category link. onCreateView takes the place id
 * from the placeId argument or from the current place and installs a RequestTemplateAdapter for
 * it. onResume builds a templates call, where a categoryTemplateList URL overrides the place
 * query, and enqueues it through the activity's loading animation. kTemplatesCallback sorts the
 * returned templates by mOrdinal and hands them to the recycler view, while errors other than 401
 * and failures show an unable-to-find alert. The toolbar offers an Apple TV code menu only when
 * the current place config enables it for a signed-in user.
 */
package com.qualalix.connect_common.requests;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.databinding.RequestTemplateListFragmentBinding;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.places.PlaceUtility;
import com.qualalix.connect_common.requests.adapters.RequestTemplateAdapter;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_requests.RequestConfigApi;
import com.qualalix.qualalix_requests.RequestTemplateCategoryModel;
import com.qualalix.qualalix_requests.RequestTemplateModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RequestTemplateListFragment extends Fragment implements Activity.ToolbarController, EmptyListView.EmptyListViewController
{
	/**
	 * Argument key holding a URL that replaces the place query in onResume.
	 */
	public static final String kCategoryTemplateList = "categoryTemplateList";
	/**
	 * Argument key for the place id; it takes priority over the current place in onCreateView.
	 */
	public static final String kPlaceId = "placeId";


	/**
	 * Opens the Apple TV code screen; MenuClickListener offers it only under the Apple TV
	 * conditions.
	 */
	private Toolbar.OnMenuItemClickListener kAppleTvCodeListener;
	private Callback<RequestTemplateCategoryModel> kCategoryCallback;
	private Callback<List<RequestTemplateModel>> kTemplatesCallback;

	private RequestTemplateListFragmentBinding mBinding;

	/**
	 * Zero means no place is known; onResume queries by place only when this is non-zero.
	 */
	private int mPlaceId = 0;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		kAppleTvCodeListener = new Toolbar.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				// Returns false, leaving the click unconsumed after navigating.
				NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kAppleTvCodeFragment);
				return false;
			}
		};



		kCategoryCallback = new Callback<RequestTemplateCategoryModel>()
		{
			@Override
			public void onResponse(Call<RequestTemplateCategoryModel> call, Response<RequestTemplateCategoryModel> response)
			{
				if (isAdded() && response.isSuccessful() && response.body() != null)
				{
					if (response.body().mTemplates != null)
					{
						mBinding.requestTemplateRecyclerView.SetItems(response.body().mTemplates);
					}
					else if (response.code() != 401)
					{
						AlertUtility.ShowUnableToFindError(R.string.request);
					}
				}
			}


			@Override
			public void onFailure(Call<RequestTemplateCategoryModel> call, Throwable t)
			{
				AlertUtility.ShowUnableToFindError(R.string.request);

				InternalTestingErrorUtility.ShowOnFailureError(call, t);
			}
		};

		kTemplatesCallback = new Callback<List<RequestTemplateModel>>()
		{
			@Override
			public void onResponse(Call<List<RequestTemplateModel>> call, Response<List<RequestTemplateModel>> response)
			{
				// The response can arrive after the fragment has detached; the check keeps the
				// code from touching mBinding or showing alerts then.
				if (isAdded())
				{
					if (response.isSuccessful())
					{
						// A null body becomes an empty list, so SetItems always gets a list, and
						// an empty response empties the grid.
						List<RequestTemplateModel> placeList = response.body() != null ? response.body() : new ArrayList<RequestTemplateModel>();
						List<RequestTemplateModel> SortedList = new ArrayList<>();


						//Sort the List by Ordinal
						Collections.sort(placeList, new Comparator<RequestTemplateModel>()
						{

							@Override
							public int compare(RequestTemplateModel o1, RequestTemplateModel o2)
							{
								return Integer.valueOf(o1.mOrdinal).compareTo(o2.mOrdinal);
							}

							@Override
							public boolean equals(Object obj)
							{
								return false;
							}
						});

						mBinding.requestTemplateRecyclerView.SetItems(placeList);
					}
					else if (response.code() != 401)
					{

						AlertUtility.ShowUnableToFindError(R.string.request);
					}
				}
			}

		@Override
		public void onFailure(Call<List<RequestTemplateModel>> call, Throwable t)
		{
			AlertUtility.ShowUnableToFindError(R.string.request);

			InternalTestingErrorUtility.ShowOnFailureError(call, t);
		}
	};
	}

	@Override
	public void onDestroy()
	{
		// Dropping the callbacks releases their references to this fragment once it is destroyed.
		kCategoryCallback = null;
		kTemplatesCallback = null;

		super.onDestroy();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		mBinding = DataBindingUtil.inflate(inflater, R.layout.request_template_list_fragment, container, false);

		Bundle bundle = getArguments();

		// The argument wins over the current place; with neither, mPlaceId stays 0 and no place
		// query is made.
		if (bundle != null && bundle.containsKey(kPlaceId))
		{
			mPlaceId = bundle.getInt(kPlaceId);
		}
		else if (PlaceUtility.sCurrentPlace != null)
		{
			mPlaceId = PlaceUtility.sCurrentPlace.mId;
		}

		mBinding.requestTemplateRecyclerView.setLayoutManager(new LinearLayoutManager(ContextUtility.GetContext()));
		// The adapter receives the place id chosen just above, at creation.
		mBinding.requestTemplateRecyclerView.setAdapter(new RequestTemplateAdapter(mPlaceId));

		return mBinding.getRoot();
	}

	@Override
	public void onDestroyView()
	{
		// Custom views are released before the base teardown.
		mBinding.emptyListView.Destroy();
		mBinding.requestTemplateRecyclerView.Destroy();

		super.onDestroyView();
	}

	@Override
	public void onResume()
	{
		super.onResume();

		Bundle bundle = getArguments();
		String categoryListUrl = null;

		Call<List<RequestTemplateModel>> call = null;

		if (bundle != null && bundle.containsKey(kCategoryTemplateList))
		{
			categoryListUrl = bundle.getString(kCategoryTemplateList);
		}

		if (mPlaceId != 0)
		{
			// The second argument is true when no user is signed in.
			call = RequestConfigApi.Place_Request_Templates.RequestTemplate_GetRequestTemplates(
					mPlaceId, !GlobalData.IsSignedIn(), false, false);
		}
		else if (bundle != null && bundle.containsKey(kPlaceId) && bundle.getInt(kPlaceId) != 0)
		{
			call = RequestConfigApi.Place_Request_Templates.RequestTemplate_GetRequestTemplates(
					bundle.getInt(kPlaceId), !GlobalData.IsSignedIn(), false, false);
		}

		// A category URL replaces any place call built above. Example: placeId 12 plus a
		// categoryTemplateList URL fetches only the URL.
		if (categoryListUrl != null)
		{
			call = RequestConfigApi.Place_Request_Templates.GetRequestTemplates(categoryListUrl);
		}

		// With no place and no URL, nothing is fetched and the list keeps whatever it shows.
		if (call != null)
		{
			// The call is enqueued on every resume, so returning to this screen reloads the list.
			Activity.AddCallForLoadingAnimation(call).enqueue(kTemplatesCallback);
		}
	}

	@Override
	public boolean ShowToolbar()
	{
		return true;
	}

	@Override
	public String Title()
	{
		Bundle bundle = getArguments();

		// Uses the navigationTitle argument when present; otherwise the generic Requests string.
		if (bundle != null && bundle.containsKey("navigationTitle"))
		{
			return bundle.getString("navigationTitle");
		}
		else
		{
			return ResourceUtility.GetString(R.string.Requests);
		}
	}

	@Override
	public ToolbarNavigationType NavigationType()
	{
		return ToolbarNavigationType.kGoBack;
	}

	@Override
		public Integer ToolbarColor()
	{
		return null;
	}

	@Override
	public Integer StatusbarColor()
	{
		return null;
	}

	@Override
	public Integer MenuId()
	{
		// The Apple TV code item shows whenever its listener is offered (the toolbar loads before onCreate makes it).
		return PlaceUtility.sCurrentPlaceConfig != null && GlobalData.IsSignedIn() && PlaceUtility.sCurrentPlaceConfig.mAppleTv != null
				&& PlaceUtility.sCurrentPlaceConfig.mAppleTv.mAppleTvEnabled ? R.menu.apple_tv_code_menu : null;
	}

	@Override
	public Toolbar.OnMenuItemClickListener MenuClickListener()
	{


		// Tests the same four conditions as MenuId in the same order; a missing config, a
		// signed-out user or a disabled Apple TV returns null.
		if(PlaceUtility.sCurrentPlaceConfig != null &&
				GlobalData.IsSignedIn() &&
				PlaceUtility.sCurrentPlaceConfig.mAppleTv != null &&
				PlaceUtility.sCurrentPlaceConfig.mAppleTv.mAppleTvEnabled)
		{
			return kAppleTvCodeListener;
		}

		return null;
	}

	@Override
	public Class ClickContextClass()
	{
		// Returns the runtime class, which is a subclass's class when this fragment is extended.
		return this.getClass();
	}

	@Override
	public boolean EmptyViewIsNeeded()
	{
		// The empty-state view depends only on whether the recycler view's adapter holds items.
		return mBinding.requestTemplateRecyclerView.GetAdapter().IsEmpty();
	}
}
