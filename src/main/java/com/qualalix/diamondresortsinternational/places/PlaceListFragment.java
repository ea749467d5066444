/*
 * Reorders the place search list built by the base fragment and shows it with this package's
 * adapter. Own-brand places come first, then reach groups, then an affiliates header and the
 * affiliate places. The adapter's scrolled-to-end listener is added in onCreateView and removed in
 * onDestroyView.
 */
package com.qualalix.diamondresortsinternational.places;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.core_sdk.ApplicationConfigModel;
import com.qualalix.qualalix_places.LocationSearchViewHolderData;
import com.qualalix.qualalix_places.PlaceModel;
import com.qualalix.qualalix_places.ReachGroupModel;

import java.util.ArrayList;
import java.util.List;

public class PlaceListFragment extends com.qualalix.connect.places.PlaceListFragment
{
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);

        PlaceRecyclerViewAdapter adapter = new PlaceRecyclerViewAdapter(getActivity());
        mBinding.placeList.setAdapter(adapter);
        // Paired with the removal in onDestroyView so the adapter does not keep a reference to a
        // destroyed fragment.
        adapter.AddScrolledToEndListener(this);

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        // The search is stopped before the adapter and list are torn down.
        StopSearch();

        // The cast relies on onCreateView having installed this package's adapter.
        PlaceRecyclerViewAdapter adapter = (PlaceRecyclerViewAdapter) mBinding.placeList.getAdapter();
        adapter.RemoveScrolledToEndListener(this);
        mBinding.placeList.Destroy();
        super.onDestroyView();
    }

    @Override
    protected List<LocationSearchViewHolderData> BuildPlaceList(List<PlaceModel> allPlaces, List<ReachGroupModel> allReaches)
    {
        List<LocationSearchViewHolderData> items = super.BuildPlaceList(allPlaces, allReaches);
        // A null result from the base class is passed straight through.
        if (items == null) return null;

        List<ReachGroupModel> displayReaches = new ArrayList<>();
        List<PlaceModel> displayPlaces = new ArrayList<>();
        List<PlaceModel> affilitesPlaces = new ArrayList<>();

        //Go through all the items and sort them either as reaches, places, or affiliate places
        for (LocationSearchViewHolderData item : items)
        {
            if (item instanceof ReachGroupModel)
            {
                displayReaches.add((ReachGroupModel) item);
            }
            else
            {
                // Any item that is not a ReachGroupModel is cast to PlaceModel, so the base list
                // may only hold those two kinds.
                PlaceModel place = (PlaceModel) item;
                // A place counts as own-brand when its brand id equals the default brand scope in
                // the app config; all others are affiliates.
                if (place.mBrandId == GlobalData.sAppConfig.mBrandScope.get(ApplicationConfigModel.kDefaultValue))
                {
                    displayPlaces.add(place);
                }
                else
                {
                    affilitesPlaces.add(place);
                }
            }
        }

        // The same list object is refilled, and order within each group is kept. For example,
        // [affiliate A, reach R, own P] becomes [P, R, header, A].
        items.clear();
        items.addAll(displayPlaces);
        items.addAll(displayReaches);

        // The header marker is added only when at least one affiliate exists, so it never appears
        // with nothing under it.
        if (!GeneralUtilities.IsNullOrEmpty(affilitesPlaces)) items.add(new AffiliatesHeaderViewHolder.AffiliateHeaderViewHolderEmptyData());
        items.addAll(affilitesPlaces);

        return items;
    }
}
