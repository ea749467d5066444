/*
 * Shows the list of menus for a feature and, through the inherited cart lookup, a go-to-cart icon.
 * onCreateView reads the feature id as a string and the feature name from the arguments, and gives
 * both to the list adapter. It then sets up the toolbar with the cart item hidden and requests the
 * menus; the callback fills the list when the response succeeds. The title comes from a
 * navigationTitle argument, or else from the room service string.
 */
package com.qualalix.connect.menus;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MenuListFragmentBinding;
import com.qualalix.connect.menus.adapters.MenuRecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_menus.MenuModel;
import com.qualalix.qualalix_menus.MenusApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MenuListFragment
        extends MenuGoToCartFragment
        implements Activity.ToolbarController
{
    /**
     * The retrofit callback for the Menu Api.  This will populate the list of menus.
     */
    private Callback<MenuModel> kGetMenusCallback;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        kGetMenusCallback = new Callback<MenuModel>()
        {
            @Override
            public void onResponse(Call<MenuModel> call, Response<MenuModel> response)
            {
                // An unsuccessful status leaves the list empty and shows no message.
                if(response.isSuccessful())
                {
                    mBinding.menuListRecyclerView.SetItems(response.body().mData);
                }
            }

            @Override
            public void onFailure(Call<MenuModel> call, Throwable t)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };
    }

    /**
     * The view binding.
     */
    private MenuListFragmentBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        Bundle args = getArguments();

        mBinding = DataBindingUtil.inflate(inflater, R.layout.menu_list_fragment, container, false);

        // Stays an empty string when the arguments or the key are missing. That empty value then
        // goes to both the adapter and the request. The feature id is read here as a string under
        // "featureId", while the base class reads an int under FeatureFragment.kFeatureIntId.
        String featureIdArg = "";

        if(args != null)
        {
            if (args.containsKey("featureId"))
            {
                featureIdArg = args.getString("featureId");
            }
            if(args.containsKey("featureName"))
            {
                mFeatureName = args.getString("featureName");
            }
        }

        mBinding.menuListRecyclerView.setAdapter(new MenuRecyclerViewAdapter(featureIdArg, mFeatureName));
        mBinding.menuListRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Sets the toolbar before any cart is known, so the cart item starts hidden; the base cart
        // callback calls InflateMenu again to show it.
        InflateMenu();

        // Requests menus of type "menus" for the feature id string, and the loading animation
        // tracks the call until it completes.
        Activity.AddCallForLoadingAnimation(MenusApi.Menus.ExternalMenus_Get("menus", featureIdArg)).enqueue(kGetMenusCallback);

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        // Releases the list before the base class tears down the view.
        mBinding.menuListRecyclerView.Destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        kGetMenusCallback = null;
        super.onDestroy();
    }

    /**
     * Get the inflated menu from the Activity.
     */
    @Override
    protected Menu GetMenu()
    {
        return Activity.GetMenu();
    }

    /**
     * If there is no title provided through args, use the default Room Service title.
     * Otherwise, return the title provided through args.
     */
    @Override
    public String Title()
    {
        // Reads the arguments on each call, so the title follows whatever navigationTitle the
        // arguments hold.
        Bundle args = getArguments();
        if(args != null && args.containsKey("navigationTitle"))
        {
            return args.getString("navigationTitle");
        }
        else
        {
            return ResourceUtility.GetString(R.string.roomService);
        }
    }

    @Override
    public boolean ShowToolbar()
    {
        return true;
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
}
