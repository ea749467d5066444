/*
 * Shows one menu and, on tap, checks whether it has sections before opening them. SetData binds a
 * MenuModel.DataContainerModel. onClick requests the menu's sections link, and the callback then
 * decides where to go. On a successful response with a non-empty mData list it opens the section
 * screen, taking the name, ref id and sections link from the bound model rather than from the
 * response. The feature id here is kept and passed as a string.
 */
package com.qualalix.connect.menus.viewholders;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect.databinding.MenuViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_menus.MenuModel;
import com.qualalix.qualalix_menus.MenusApi;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MenuViewHolder extends RecyclerViewHolder<MenuViewHolderBinding> implements View.OnClickListener
{
    // Constants
    public static final String kSectionsUrl = "kSectionsUrl";

    // Data
    private String mFeatureId;
    private String mFeatureName;


    // Callbacks
    private Callback<MenuModel> kMenuSectionsCallback = new Callback<MenuModel>()
    {
        @Override
        public void onResponse(Call<MenuModel> call, Response<MenuModel> response)
        {
            // Requires both a body and at least one entry; for example a 200 with an empty mData
            // list gives false and no navigation happens.
            boolean success = response.body() != null && response.body().mData.size() > 0;

            Bundle bundle = new Bundle();

            if (response.isSuccessful())
            {
                if (success)
                {
                    // All values come from mBinding, so the model must still be bound when the
                    // response arrives.
                    bundle.putString("featureId", mFeatureId);
                    bundle.putString("featureName", mFeatureName);
                    bundle.putString("menuName", mBinding.getMenuModel().mData.name.mValue);
                    bundle.putString("menuId", mBinding.getMenuModel().mRefId);
                    bundle.putString(kSectionsUrl, mBinding.getMenuModel().mLinks.mSections);

                    NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kMenuSectionFragment, bundle);
                }
                else if (response.code() == 404)
                {
                    // The image pager opens only when the bound menu lists images; the cast
                    // requires the list to be an ArrayList at runtime.
                    if (!GeneralUtilities.IsNullOrEmpty(mBinding.getMenuModel().mData.mImages))
                    {
                        bundle.putStringArrayList("dataImages", (ArrayList<String>) mBinding.getMenuModel().mData.mImages);
                        NavigationUtility.GoTo(com.qualalix.connect_common.navigation.NavigationUtility.CommonNavigationType.kImageViewPagerFragment, bundle);
                    }
                }
            }
        }


        @Override
        public void onFailure(Call<MenuModel> call, Throwable t)
        {
            InternalTestingErrorUtility.ShowOnFailureError(call, t);
        }
    };


    public MenuViewHolder(MenuViewHolderBinding binding, String featureId, String featureName)
    {
        super(binding);

        binding.getRoot().setOnClickListener(this);

        mFeatureId = featureId;
        mFeatureName = featureName;
    }


    @Override
    public void Detach()
    {
        mBinding.getRoot().setOnClickListener(null);
        super.Detach();
    }

    @Override
    public void SetData(Object ...objects)
    {
        for (Object obj: objects)
        {
            if (obj instanceof MenuModel.DataContainerModel)
            {
                mBinding.setMenuModel((MenuModel.DataContainerModel) obj);
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        // No request is made until a model has been bound.
        if (mBinding.getMenuModel() != null)
        {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, this.getClass(), ClickTrackingModel.ClickTrackRefIdType.Menu, mBinding.getMenuModel().mRefId);
            // The request is not registered for the loading animation, unlike the cart calls in
            // the other holders, and failures only go to the internal testing error display.
            MenusApi.Menus.GetMenus(mBinding.getMenuModel().mLinks.mSections).enqueue(kMenuSectionsCallback);
        }
    }
}
