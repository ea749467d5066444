/*
 * Builds the room availability rows for the room selector list. Every row is created the same way
 * whatever the view type, and each holder gets the one SelectRoomListener passed in, so room
 * choices from all rows reach the same handler.
 */
package com.qualalix.connect.places;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RoomSelectorViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_useraccounts.RoomAvailabilityModel;

public class RoomSelectorRecyclerViewAdapter extends RecyclerViewAdapter<RoomAvailabilityModel>
{
    private RoomSelectorViewHolder.SelectRoomListener mSelectRoomListener;

    public RoomSelectorRecyclerViewAdapter(RoomSelectorViewHolder.SelectRoomListener inSelectRoomListener)
    {
        mSelectRoomListener = inSelectRoomListener;
    }

    @Override
    public RoomSelectorViewHolder           FinalCreateViewHolder(ViewGroup inViewGroup, int inViewType)
    {
        LayoutInflater                          layoutInflater = LayoutInflater.from(inViewGroup.getContext());
        RoomSelectorViewHolderBinding           binding = DataBindingUtil.inflate(layoutInflater, R.layout.room_selector_view_holder, inViewGroup, false);

        // The shared listener is handed to each new holder; a holder is not tied to a particular
        // RoomAvailabilityModel until it is bound.
        return new RoomSelectorViewHolder(binding, mSelectRoomListener);
    }
}
