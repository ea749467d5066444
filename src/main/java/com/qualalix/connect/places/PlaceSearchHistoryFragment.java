/*
 * Shows the user's saved place search history as a list, and acts as its own toolbar controller.
 * When the view is created, the JSON string stored under the kPlaceHistory preference is parsed
 * into PlaceModel objects and handed to a PlaceRecyclerViewAdapter. The toolbar asks this fragment
 * for its title, back navigation, menu and menu click listener. Picking the clear-history item
 * deletes that preference, and any menu click then leaves the screen. PopulateHistory writes into
 * mBinding, so it only works once onCreateView has inflated the layout.
 */
package com.qualalix.connect.places;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PlaceSearchHistoryFragmentBinding;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.SharedPreferencesUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_places.PlaceModel;

import java.util.List;

public class PlaceSearchHistoryFragment extends Fragment implements Activity.ToolbarController, Toolbar.OnMenuItemClickListener
{
    private    PlaceSearchHistoryFragmentBinding    mBinding;

    @Override
    public View    onCreateView(LayoutInflater inInflater, ViewGroup inContainer, Bundle inSavedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inInflater, R.layout.place_search_history_fragment, inContainer, false);

        // Runs after mBinding is assigned, because PopulateHistory configures the recycler view
        // held by the binding.
        PopulateHistory();

        return mBinding.getRoot();
    }

    @Override
    public void    onDestroyView()
    {
        // Releases the recycler view's resources before the fragment's view is torn down, while
        // mBinding still refers to the layout from onCreateView.
        mBinding.searchHistoryRecyclerView.Destroy();

        super.onDestroyView();
    }

    @Override
    public boolean    onMenuItemClick(MenuItem item)
    {
        if (item.getItemId() == R.id.clearHistory)
            SharedPreferencesUtility.DeletePref(SharedPreferencesUtility.Preferences.kPlaceHistory);

        // Reached for every menu item, not only clearHistory, so any menu tap closes this screen;
        // returning false leaves the event unconsumed.
        Activity.GoBack();

        return false;
    }

    public void    PopulateHistory()
    {
        Context  context = ContextUtility.GetContext();

        // Without a context no layout manager can be built, so the list is left unpopulated.
        if (context == null)
            return;

        List<PlaceModel> searchHistory = GsonUtility.GetGsonList(SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kPlaceHistory, null), PlaceModel.class);

        mBinding.searchHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.searchHistoryRecyclerView.setAdapter(new PlaceRecyclerViewAdapter(getActivity()));
        // The items go in after the adapter is attached, because GetAdapter reads back the adapter
        // set on the line before.
        mBinding.searchHistoryRecyclerView.GetAdapter().SetItems(searchHistory);
    }

    @Override
    public String                                       Title()
    {
        return ResourceUtility.GetString(R.string.recentSearch);
    }

    @Override
    public Activity.ToolbarController.ToolbarNavigationType      NavigationType()
    {
        return Activity.ToolbarController.ToolbarNavigationType.kGoBack;
    }

    @Override
    public Class                                        ClickContextClass()
    {
        return getClass();
    }

    @Override
    public Integer       MenuId()
    {
        return R.menu.place_search_history_menu;
    }

    @Override
    public Integer                                      ToolbarColor()
    {
        return null;
    }

    @Override
    public Integer                                      StatusbarColor()
    {
        return null;
    }

    @Override
    public Toolbar.OnMenuItemClickListener              MenuClickListener()
    {
        return this;
    }

    @Override
    public boolean    ShowToolbar()
    {
        return true;
    }
}
