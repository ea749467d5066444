/*
 * Declares the typed view handles and the room variable for the room_selector_view_holder row
 * layout, plus the static entry points that create a binding for it. The inflate overloads without
 * a component pass DataBindingUtil's default component to the deprecated overloads. Those inflate
 * the layout by id and cast the result, and bind attaches to a view that already holds this
 * layout. Subclasses supply setRoom, which has to store the model in mRoom because getRoom just
 * returns that field.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.qualalix_useraccounts.RoomAvailabilityModel;

public abstract class RoomSelectorViewHolderBinding extends ViewDataBinding {
    public final ImageView nonSmokingSign;
    public final TextView roomFeatureTextView;
    public final TextView roomNumberTextView;
    public final TextView roomTypeTextView;
    /**
     * Holds the model read by the subclass's binding pass; it is null until setRoom stores a
     * value.
     */
    @Bindable
    protected RoomAvailabilityModel mRoom;

    protected RoomSelectorViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView nonSmokingSign
        , TextView roomFeatureTextView
        , TextView roomNumberTextView
        , TextView roomTypeTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nonSmokingSign = nonSmokingSign;
        this.roomFeatureTextView = roomFeatureTextView;
        this.roomNumberTextView = roomNumberTextView;
        this.roomTypeTextView = roomTypeTextView;
    }
    public abstract void setRoom(RoomAvailabilityModel room);
    public RoomAvailabilityModel getRoom() {
        return mRoom;
    }
    public static RoomSelectorViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RoomSelectorViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot false the row takes its layout params from root but is not added to
        // it, leaving the caller to attach it.
        return (RoomSelectorViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.room_selector_view_holder, root, attachToRoot, bindingComponent);
    }
    public static RoomSelectorViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RoomSelectorViewHolderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the view gets no layout params from a container.
        return (RoomSelectorViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.room_selector_view_holder, null, false, bindingComponent);
    }
    public static RoomSelectorViewHolderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RoomSelectorViewHolderBinding bind(View view, Object bindingComponent) {
        // Finds or creates the binding for a view inflated from room_selector_view_holder; the
        // view must come from that layout.
        return (RoomSelectorViewHolderBinding)bind(bindingComponent, view, R.layout.room_selector_view_holder);
    }
}
