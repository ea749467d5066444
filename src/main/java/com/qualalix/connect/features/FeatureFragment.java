/*
 * Shows one feature of the current place: GetData reads the integer feature id from the arguments
 * and requests the feature, and callbacks built in onCreate handle each response. When the feature
 * arrives, kGetFeatureCallback fills the detail layout through PopulateData, sets up the toolbar,
 * then fans out requests for attachments, child features and menus, each answered by its own
 * callback that installs a new adapter. The loaded feature in mFeature and the menus in mMenuList
 * are shared by these callbacks and the menu row listener, which either toggles an inline menu
 * list or opens a menu directly.
 */
package com.qualalix.connect.features;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.menus.adapters.MenuRecyclerViewAdapter;
import com.qualalix.connect.recommendationorfeature.RecommendationOrFeatureFragment;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.places.PlaceUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.core_sdk.AttachmentModel;
import com.qualalix.core_sdk.commonmodels.RestUrlModel;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_features.FeatureModel;
import com.qualalix.qualalix_features.FeaturesApi;
import com.qualalix.qualalix_menus.MenuModel;
import com.qualalix.qualalix_menus.MenusApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FeatureFragment extends RecommendationOrFeatureFragment
{
    /**
     * Argument keys written into the bundle sent to the menu section screen.
     */
    public final static String kFeatureName = "featureName";
    public final static String kFeatureId = "featureId";
    /**
     * Argument key GetData reads the integer feature id from.
     */
    public static String kFeatureIntId = "kFeatureIntId";

    @Override
    protected int GetRecommendationOrFeatureId()
    {
        return mFeatureId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Every callback is created here and only enqueued later, from GetData or from the feature
        // response.
        this.kGetAttachmentCallback = new Callback<List<AttachmentModel>>()
        {
            @Override
            public void onResponse(Call<List<AttachmentModel>> call, Response<List<AttachmentModel>> response)
            {
                // Only a successful response swaps in a new AttachmentAdapter; an error response
                // leaves the attachment section as it was.
                if(response.isSuccessful())
                {
                    final AttachmentAdapter adapter = new AttachmentAdapter();
                    mBinding.attachmentRecyclerView.setAdapter(adapter);
                    mBinding.attachmentRecyclerView.SetItems(response.body());

                    // The section is shown only when the adapter holds items after SetItems; an
                    // empty result hides it.
                    if(GeneralUtilities.IsNullOrEmpty(adapter) == false)
                    {
                        mBinding.attachmentLayout.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        mBinding.attachmentLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<AttachmentModel>> call, Throwable throwable)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, throwable);
            }
        };

        this.kMenusCallback = new Callback<MenuModel>()
        {
            @Override
            public void onResponse(Call<MenuModel> call, Response<MenuModel> response)
            {
                if (response.isSuccessful())
                {
                    // Each successful response replaces mMenuList, so with several Menus URLs the
                    // last response to arrive decides both the list and the adapter.
                    mMenuList = response.body().mData;

                    // mFeature is set here because menus requests are only enqueued from the
                    // feature response, after mFeature was assigned.
                    MenuRecyclerViewAdapter adapter = new MenuRecyclerViewAdapter(mFeature.mRefId, mFeatureName);
                    adapter.SetItems(mMenuList);
                    mBinding.menusRecyclerView.setAdapter(adapter);
                }
            }

            @Override
            public void onFailure(Call<MenuModel> call, Throwable t)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };

        this.kGetAttachmentsCallback = new Callback<List<AttachmentModel>>()
        {
            @Override
            public void onResponse(Call<List<AttachmentModel>> call, Response<List<AttachmentModel>> response)
            {
                if(response.isSuccessful())
                {
                    // Same handling as kGetAttachmentCallback; both write the same recycler view,
                    // so whichever attachment response arrives last wins.
                    final AttachmentAdapter adapter = new AttachmentAdapter();
                    mBinding.attachmentRecyclerView.setAdapter(adapter);
                    mBinding.attachmentRecyclerView.SetItems(response.body());

                    if(GeneralUtilities.IsNullOrEmpty(adapter) == false)
                    {
                        mBinding.attachmentLayout.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        mBinding.attachmentLayout.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<List<AttachmentModel>> call, Throwable throwable)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, throwable);
            }
        };

        this.kGetChildFeaturesCallback = new Callback<List<FeatureModel>>()
        {
            @Override
            public void onResponse(Call<List<FeatureModel>> call, Response<List<FeatureModel>> response)
            {
                if(response.isSuccessful())
                {
                    // An unsuccessful response leaves the child feature list as it was.
                    final ChildFeatureAdapter adapter = new ChildFeatureAdapter();
                    mBinding.childFeatureRecyclerView.setAdapter(adapter);
                    mBinding.childFeatureRecyclerView.SetItems(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<FeatureModel>> call, Throwable throwable)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, throwable);
            }
        };

        this.kGetFeatureCallback = new Callback<FeatureModel>()
        {
            @Override
            public void onResponse(Call<FeatureModel> call, Response<FeatureModel> response)
            {
                // Responses arriving after the fragment is detached are dropped, since the
                // handling below touches views and the toolbar.
                if(isAdded())
                {
                    if (response.isSuccessful())
                    {
                        mFeature = response.body();

                        if(mFeature != null && mFeature.mScheduleDescription != null)
                        {
                            // Each carriage return becomes a line feed, so a CR LF pair turns into
                            // two line feeds, that is, a blank line.
                            mFeature.mScheduleDescription = mFeature.mScheduleDescription.replace('\r', '\n');
                        }

                        if(mFeature != null && mFeature.mContactDesc != null)
                        {
                            mFeature.mContactDesc = mFeature.mContactDesc.replace('\r', '\n');
                        }

                        if(mFeature != null)
                        {
                            // The address falls back to an empty string when the feature has none.
                            PopulateData(mFeature.mRefId, mFeature.mImageUrls, mFeature.mImages, mFeature.mName, null, mFeature.mDescription,
                                    mFeature.mContactDesc, (mFeature.mAddress == null) ? "" : mFeature.mAddress.mFormattedAddress,
                                    mFeature.mPlacemark, mFeature.mPhones, mFeature.mSchedules, mFeature.mScheduleDescription,
                                    mFeature.mMenus, mFeature.mUris, mFeature.mReservationPhone,
                                    mFeature.mReservationEmail, null, mFeature.mRefId, ClickTrackingModel.ClickTrackRefIdType.Feature,
                                    null, mFeature.mRequestTemplateId, mFeature.mAllowReservations);
                        }

                        // The toolbar is set even for a null body, before the early return below.
                        Activity.SetToolbar(FeatureFragment.this);

                        if(mFeature == null)
                        {
                            return;
                        }

                        // With top images ShowToolbar returns false, and the toolbar is configured
                        // here instead with an optional menu, a back arrow and the image header.
                        if(GeneralUtilities.IsNullOrEmpty(mFeature.mImageUrls) == false)
                        {
                            // When MenuId is null no menu is inflated, but the listener and back
                            // arrow are still set.
                            final Integer id = MenuId();

                            if(id != null)
                            {
                                mBinding.toolBar.inflateMenu(id);
                            }

                            mBinding.toolBar.setOnMenuItemClickListener(FeatureFragment.this);

                            mBinding.toolBar.setNavigationIcon(R.drawable.ic_arrow_back);
                            mBinding.toolBar.setNavigationOnClickListener(NavigationUtility.MakeGoBackClickListener(ClickContextClass()));

                            mBinding.topImageLayout.setVisibility(View.VISIBLE);
                        }

                        // This query goes by place id and feature id and runs for every loaded
                        // feature, alongside the URL-based one below.
                        FeaturesApi.Place_Amenities.AmenityBlob_Query(PlaceUtility.sCurrentPlace.mId, mFeatureId).enqueue(kGetAttachmentCallback);

                        RestUrlModel attachmentsUrl = RestUrlModel.GetUrl(mFeature.mUrls, RestUrlModel.UrlTypes.Attachments);
                        // The URL-based requests run only when the feature lists a non-blank URL
                        // of that type.
                        if(attachmentsUrl != null && GeneralUtilities.IsNullOrWhitespace(attachmentsUrl.mUri) == false)
                        {
                            FeaturesApi.Place_Amenities.AmenityBlob_Query(attachmentsUrl.mUri).enqueue(kGetAttachmentsCallback);
                        }

                        RestUrlModel childFeaturesUrl = RestUrlModel.GetUrl(mFeature.mUrls, RestUrlModel.UrlTypes.ChildFeatures);
                        if(childFeaturesUrl != null && GeneralUtilities.IsNullOrWhitespace(childFeaturesUrl.mUri) == false)
                        {
                            FeaturesApi.Place_Amenities.GetChildFeatures(childFeaturesUrl.mUri).enqueue(kGetChildFeaturesCallback);
                        }

                        //setup menu callback
                        if (mFeature.mUrls != null)
                        {
                            // Every Menus URL gets its own request, all answered by
                            // kMenusCallback.
                            for (int i = 0; i < mFeature.mUrls.size(); i++)
                            {
                                if (mFeature.mUrls.get(i).mName == RestUrlModel.UrlTypes.Menus)
                                {
                                    MenusApi.Menus.GetMenus(mFeature.mUrls.get(i).mUri).enqueue(kMenusCallback);
                                }
                            }
                        }

                        // The menu row is shown from the feature's own flag, without waiting for
                        // any menus response.
                        if (mFeature.mHasMenus == true) { mBinding.menuLayout.setVisibility(View.VISIBLE); }
                    }
                    else
                    {
                        AlertUtility.ShowUnableToFindError(R.string.feature);
                    }
                }
            }

            @Override
            public void onFailure(Call<FeatureModel> call, Throwable t)
            {
                // A transport failure shows the same user alert as an unsuccessful response, plus
                // the internal testing error.
                AlertUtility.ShowUnableToFindError(R.string.feature);
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };

        this.kOnMenuLayoutClicked = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // With more than one loaded menu the row toggles the inline list; with zero or one
                // it opens the menu section directly.
                if(mMenuList != null && mMenuList.size() > 1)
                {
                    switch (mBinding.menusRecyclerView.getVisibility())
                    {
                        case View.VISIBLE:
                            mBinding.menusRecyclerView.setVisibility(View.GONE);
                            mBinding.menuExpandIcon.setImageResource(R.drawable.ic_grey_keyboard_arrow_down);
                            break;
                        // Only GONE and VISIBLE flip; INVISIBLE is left as it is.
                        case View.INVISIBLE:
                            //does nothing
                            break;
                        case View.GONE:
                            mBinding.menusRecyclerView.setVisibility(View.VISIBLE);
                            mBinding.menuExpandIcon.setImageResource(R.drawable.ic_grey_keyboard_arrow_up);
                            break;
                    }

                    // Scrolls after every toggle attempt, including when the list was INVISIBLE
                    // and nothing changed.
                    scrollToRecyclerView();
                }
                else
                {
                    final Bundle arguments = new Bundle();

                    // Without menus on the feature, navigation still happens, with an empty
                    // bundle.
                    if(mFeature.mMenus != null)
                    {
                        arguments.putString(kFeatureId, mFeature.mRefId);
                        // Only the feature's first menu is opened; menuName is added only when the
                        // loaded list has a non-null first entry.
                        arguments.putInt("menuId", mFeature.mMenus.get(0).menuId);
                        arguments.putString(kFeatureName, mFeatureName);

                        if(GeneralUtilities.IsNullOrEmpty(mMenuList) == false && mMenuList.get(0) != null)
                        {
                            arguments.putString("menuName", mMenuList.get(0).mData.name.mValue);
                        }
                    }

                    com.qualalix.connect.navigation.NavigationUtility.GoTo(com.qualalix.connect.navigation.NavigationUtility.ConnectNavigationType.kMenuSectionFragment, arguments);
                }
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        // Lets this fragment take part in the options menu.
        setHasOptionsMenu(true);


        return view;
    }

    @Override
    public void onDestroyView()
    {
        // Drops the listener GetData attached to the menu row.
        mBinding.menuLayout.setOnClickListener(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        // Only these two references are cleared; the other callbacks stay assigned.
        this.kGetFeatureCallback = null;
        this.kOnMenuLayoutClicked = null;
        super.onDestroy();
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
    public String Title()
    {
        return mFeatureName;
    }

    @Override
    public boolean ShowToolbar()
    {
        // True until a feature with top images has loaded; that case uses the toolbar set up in
        // kGetFeatureCallback.
        return mFeature == null || GeneralUtilities.IsNullOrEmpty(mFeature.mImageUrls);
    }

    @Override
    public void GetData()
    {
        final Bundle bundle = getArguments();
        // A missing key shows an error, while a key holding 0 requests nothing and shows nothing.
        int featureId = 0;

        if(bundle != null && bundle.containsKey(kFeatureIntId))
        {
            featureId = bundle.getInt(kFeatureIntId);
            if(featureId != 0)
            {
                // Queried with the current place's id, and passed through
                // Activity.AddCallForLoadingAnimation before being enqueued.
                Activity.AddCallForLoadingAnimation(FeaturesApi.Place_Amenities.PlaceAmenity_Get(featureId, PlaceUtility.sCurrentPlace.mId, null)).enqueue(kGetFeatureCallback);
            }
        }
        else
        {
            AlertUtility.ShowUnableToFindError(R.string.feature);
        }

        // Attached whether or not a request was made.
        mBinding.menuLayout.setOnClickListener(kOnMenuLayoutClicked);
    }

    private Callback<List<AttachmentModel>> kGetAttachmentCallback;
    private Callback<MenuModel> kMenusCallback;
    private Callback<List<AttachmentModel>> kGetAttachmentsCallback;
    private Callback<List<FeatureModel>> kGetChildFeaturesCallback;
    private Callback<FeatureModel> kGetFeatureCallback;
    private View.OnClickListener kOnMenuLayoutClicked;

    private FeatureModel mFeature;
    /**
     * Starts empty so the menu click check has a list before any menus response; each successful
     * response replaces it.
     */
    private List<MenuModel.DataContainerModel> mMenuList = new ArrayList<>();
}
