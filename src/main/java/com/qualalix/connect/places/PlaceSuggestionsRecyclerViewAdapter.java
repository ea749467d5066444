/*
 * Feeds the place search suggestion list: an optional leading "use current location" row, followed
 * by one row per stored PlaceModel. Whether that leading row exists is read from the
 * useLocationServices boolean resource on every call. getItemCount, GetItemViewType,
 * onBindViewHolder and GetSearchItemCount all shift positions by one when it is set.
 * FinalCreateViewHolder picks the icon by view type and gives only the current-location row the
 * caller's click listener; other rows keep the holder's default place-selection click.
 */
package com.qualalix.connect.places;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PlaceSuggestionViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_places.PlaceModel;

public class PlaceSuggestionsRecyclerViewAdapter extends RecyclerViewAdapter<PlaceModel>
{
    /**
     * View types travel as ordinals, so the order of these constants fixes the numbers that
     * FinalCreateViewHolder maps back.
     */
    public enum                             PlaceSuggestionViewHolderType
    {
        kUseCurrentLocationViewHolderType,
        kHistoryViewHolderType,
        kNewSearchViewHolderType,
    }

    /**
     * Given to the current-location row only. If it is null, that row keeps the holder's default
     * click.
     */
    private final View.OnClickListener   mUseCurrentLocationOnClickListener;

    public PlaceSuggestionsRecyclerViewAdapter(View.OnClickListener inUseCurrentLocationOnClickListener)
    {
        super();

        mUseCurrentLocationOnClickListener = inUseCurrentLocationOnClickListener;
    }

    /////////////////
    // DATA MANAGEMENT
    /////////////////

    @Override
    public int getItemCount()
    {
        // Example: three stored places with location services on gives 3 + 1 = 4 rows; a null list
        // with it on gives 1, the current-location row alone.
        return (mDataItems == null ? 0 : mDataItems.size()) + (ResourceUtility.GetBoolean(R.bool.useLocationServices) ? 1 : 0);
    }

    /////////////////
    // VIEW HOLDERS
    /////////////////

    @Override
    public int      GetItemViewType(int inPosition)
    {
        // Position 0 is the current-location type when useLocationServices is set, and every
        // other position is history. kNewSearchViewHolderType is never returned here.
        if (inPosition == 0 && ResourceUtility.GetBoolean(R.bool.useLocationServices))
            return PlaceSuggestionViewHolderType.kUseCurrentLocationViewHolderType.ordinal();
        else
            return PlaceSuggestionViewHolderType.kHistoryViewHolderType.ordinal();
    }

    @Override
    public PlaceSuggestionViewHolder            FinalCreateViewHolder(ViewGroup inViewGroup, int inViewType)
    {
        LayoutInflater                              layoutInflater = LayoutInflater.from(inViewGroup.getContext());
        PlaceSuggestionViewHolderBinding            binding = DataBindingUtil.inflate(layoutInflater, PlaceSuggestionViewHolder.GetLayoutId(), inViewGroup, false);
        PlaceSuggestionViewHolder                   placeSuggestionViewHolder = null;

        // inViewType is an ordinal produced by GetItemViewType, so indexing values() turns it back
        // into the constant.
        switch (PlaceSuggestionViewHolderType.values()[inViewType])
        {
            case kUseCurrentLocationViewHolderType:
                binding.searchIcon.setImageResource(R.drawable.ic_my_location);
                placeSuggestionViewHolder = new PlaceSuggestionViewHolder(binding, mUseCurrentLocationOnClickListener);
                break;

            case kHistoryViewHolderType:
                binding.searchIcon.setImageResource(R.drawable.ic_history);
                break;

            case kNewSearchViewHolderType:
                binding.searchIcon.setImageResource(R.drawable.ic_search);
                break;
        }

        // History and new-search rows fall through to the one-argument constructor, so they keep
        // the default place-selection click.
        if (placeSuggestionViewHolder == null)
            placeSuggestionViewHolder = new PlaceSuggestionViewHolder(binding);

        return placeSuggestionViewHolder;
    }

    @Override
    public void				onBindViewHolder(RecyclerViewHolder inViewHolder, int inPosition)
    {
        // Starts as an empty model, so a position past the end of mDataItems still binds a blank
        // row rather than a previous place.
        PlaceModel  dataItem = new PlaceModel();

        boolean     useLocationServices = ResourceUtility.GetBoolean(R.bool.useLocationServices);

        if (useLocationServices && inPosition == 0)
        {
            dataItem = new PlaceModel();
            // The current-location row has no real place behind it, only bold label text; its taps
            // go to mUseCurrentLocationOnClickListener instead.
            dataItem.mSpannedName = GeneralUtilities.MakeBoldText(ResourceUtility.GetString(R.string.UseCurrentLocation), null);
        }
        else
        {
            // Shifts past the leading row when present: position 1 then maps to item 0.
            int  realPosition = inPosition - (useLocationServices ? 1 : 0);

            if (realPosition < mDataItems.size())
                dataItem = mDataItems.get(realPosition);
        }

        inViewHolder.SetData(dataItem);
    }

    //////////
    // OTHER
    //////////

    public int     GetSearchItemCount()
    {
        // Takes the leading current-location row back out of the count. Example: 4 rows with
        // location services on gives 3 stored places.
        return getItemCount() - (ResourceUtility.GetBoolean(R.bool.useLocationServices) ? 1 : 0);
    }
}
