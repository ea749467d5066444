/*
 * Fills one room selector row from a RoomAvailabilityModel: its nested room's number, description
 * and feature go into three text views, and the row background takes the theme colour. Two dirty
 * bits drive this: setRoom raises 0x1 and invalidateAll sets 0x2. executeBindings takes both out
 * under the lock and does only the matching work. The non-smoking sign is located by id and
 * receives nothing here.
 */
package com.qualalix.connect.databinding;

import android.view.View;

import com.qualalix.connect.R;

public class RoomSelectorViewHolderBindingImpl extends RoomSelectorViewHolderBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The sign has no binding expression, so it is found by its id and stored at index 4 of
        // the bindings array.
        sViewsWithIds.put(R.id.nonSmokingSign, 4);
    }
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public RoomSelectorViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 root layout, 1 number, 2 feature, 3 type, 4 sign, matching the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RoomSelectorViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.roomFeatureTextView.setTag(null);
        this.roomNumberTextView.setTag(null);
        this.roomTypeTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending room bit is replaced; the texts are still
                // refilled because the 0x3 checks in executeBindings include 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 93 is the generated binding id of the "room" variable
        if (93 == variableId) {
            setRoom((com.qualalix.qualalix_useraccounts.RoomAvailabilityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoom(com.qualalix.qualalix_useraccounts.RoomAvailabilityModel Room) {
        this.mRoom = Room;
        synchronized(this) {
            // Only the room bit is raised, so the background keeps its last value unless
            // invalidateAll runs.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 93 changed before the rebind is scheduled.
        notifyPropertyChanged(93);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalix.qualalix_useraccounts.RoomAvailabilityModel room = mRoom;
        java.lang.String roomFeatureRoom = null;
        java.lang.String stringValueOfRoomVariableRoomNumber = null;
        java.lang.String roomNumberRoom = null;
        java.lang.String roomTypeRoom = null;

        // Mask 0x3 covers both bits, so the texts are recomputed after either setRoom or
        // invalidateAll; flags of 0x1, for example, refresh the texts but skip the background.
        if ((dirtyFlags & 0x3L) != 0) {

                // If room or its nested room is null, all three strings stay null.
                if (room != null) {
                    // read room.room
                    com.qualalix.qualalix_useraccounts.RoomAvailabilityModel.RoomModel roomRoom = room.mRoom;

                    if (roomRoom != null) {
                        // read room.room.number
                        roomNumberRoom = roomRoom.mNumber;
                        // read room.room.description
                        roomTypeRoom = roomRoom.mDescription;
                        // read room.room.roomFeature
                        roomFeatureRoom = roomRoom.mRoomFeature;
                    }
                }

                // For a room number "204" this yields the room string resource, a space, then 204.
                stringValueOfRoomVariableRoomNumber = com.qualalix.core_sdk.utilities.ResourceUtility.GetString(R.string.room) + " " + roomNumberRoom;
        }
        // The background is set only on a full invalidate; a plain setRoom does not repaint it.
        if ((dirtyFlags & 0x2L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect_common.utilities.ThemeUtility.GetBackgroundColor()));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.roomFeatureTextView, roomFeatureRoom);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.roomNumberTextView, stringValueOfRoomVariableRoomNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.roomTypeTextView, roomTypeRoom);
        }
    }
}
