/*
 * Shows one room-availability entry in a list row and reports row taps. SetData puts the room in
 * the binding and toggles the non-smoking sign, and onClick hands the bound room to the listener
 * given at construction.
 */
package com.qualalix.connect.places;

import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RoomSelectorViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.qualalix_useraccounts.RoomAvailabilityModel;

public class RoomSelectorViewHolder extends RecyclerViewHolder<RoomSelectorViewHolderBinding> implements View.OnClickListener {

    public static final String kNumber = "roomNumber";
    public static final String kDescription = "description";
    public static final String kSmokingAllowed = "smokingAllowed";

    private SelectRoomListener mSelectRoomListener = null;

    public interface SelectRoomListener {
        void RoomSelected(RoomAvailabilityModel inRoom);
    }

    public RoomSelectorViewHolder(RoomSelectorViewHolderBinding inBinding, SelectRoomListener inSelectRoomListener) {
        super(inBinding);
        inBinding.getRoot().setOnClickListener(this);
        mSelectRoomListener = inSelectRoomListener;
    }

    public static int GetLayoutId() {
        return R.layout.room_selector_view_holder;
    }

    @Override
    public void SetData(Object... inData) {
        // Each RoomAvailabilityModel argument is bound in turn, so with several the last one wins;
        // other arguments are ignored.
        for(Object data : inData) {
            if (data instanceof RoomAvailabilityModel) {
                RoomAvailabilityModel room = (RoomAvailabilityModel)data;
                mBinding.setRoom(room);
                // The sign is shown when smoking is not allowed and removed from the layout
                // otherwise.
                if (!room.mRoom.mSmokingAllowed) {
                    mBinding.nonSmokingSign.setVisibility(View.VISIBLE);
                } else {
                    mBinding.nonSmokingSign.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View inView) {
        // With no listener, taps do nothing; the room passed is whatever SetData bound last.
        if (mSelectRoomListener != null) {
            mSelectRoomListener.RoomSelected(mBinding.getRoom());
        }
    }

}
