/*
 * Gives typed access to the views of the room-choice screen. A caller gets an instance by
 * inflating the layout through an inflate overload, or by wrapping an already inflated view with
 * bind. Both paths go through the data binding base class, which builds the concrete binding for
 * this layout id and fills these final fields. Overloads without a component argument pass the
 * library's default component, so callers normally never supply one.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;

/**
 * Binding for R.layout.choose_room_fragment: the offered room (number, type, smoking sign), the buttons to
 * take it or pick another, the room list, and the check-in and contact rows.
 */
public abstract class ChooseRoomFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout checkInLayout;
    @NonNull
    public final TextView chooseAnotherRoomTextView;
    @NonNull
    public final LinearLayout contactLayout;
    @NonNull
    public final TextView mainText;
    @NonNull
    public final ImageView nonSmokingSign;
    @NonNull
    public final LinearLayout roomInfoLayout;
    @NonNull
    public final TextView roomNumberTextView;
    @NonNull
    public final LinearLayout roomSelectionLayout;
    /**
     * Typed as the app's own RecyclerView base class, not the support library one, so only that
     * class's API is available here.
     */
    @NonNull
    public final RecyclerView roomSelectorRecyclerView;
    @NonNull
    public final TextView roomTypeTextView;
    @NonNull
    public final TextView selectThisRoomTextView;

    /**
     * Only a subclass can build this, passing the views already found in the layout. The local
     * field count tells the base class how many observable fields it must track; the subclass here
     * passes zero.
     */
    protected ChooseRoomFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout checkInLayout
        , TextView chooseAnotherRoomTextView
        , LinearLayout contactLayout
        , TextView mainText
        , ImageView nonSmokingSign
        , LinearLayout roomInfoLayout
        , TextView roomNumberTextView
        , LinearLayout roomSelectionLayout
        , RecyclerView roomSelectorRecyclerView
        , TextView roomTypeTextView
        , TextView selectThisRoomTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkInLayout = checkInLayout;
        this.chooseAnotherRoomTextView = chooseAnotherRoomTextView;
        this.contactLayout = contactLayout;
        this.mainText = mainText;
        this.nonSmokingSign = nonSmokingSign;
        this.roomInfoLayout = roomInfoLayout;
        this.roomNumberTextView = roomNumberTextView;
        this.roomSelectionLayout = roomSelectionLayout;
        this.roomSelectorRecyclerView = roomSelectorRecyclerView;
        this.roomTypeTextView = roomTypeTextView;
        this.selectThisRoomTextView = selectThisRoomTextView;
    }

    /**
     * Follows LayoutInflater rules: with attachToRoot true the new tree is added to root, while
     * root alone is used only to build layout params for the top view.
     */
    @NonNull
    public static ChooseRoomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both deprecated component overloads hand the layout id to inflateInternal, which returns the
     * concrete binding with every view field already set.
     */
    @NonNull
    @Deprecated
    public static ChooseRoomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChooseRoomFragmentBinding>inflateInternal(inflater, R.layout.choose_room_fragment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attach, so the caller must add getRoot() to a container
     * itself.
     */
    @NonNull
    public static ChooseRoomFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null root and false, so the top view gets no layout params from a parent.
     */
    @NonNull
    @Deprecated
    public static ChooseRoomFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ChooseRoomFragmentBinding>inflateInternal(inflater, R.layout.choose_room_fragment, null, false, component);
    }

    /**
     * The view must be the root of an inflated choose_room_fragment layout, since the lookup is
     * keyed by that layout id.
     */
    public static ChooseRoomFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base lookup returns a general ViewDataBinding; the cast is valid only because the layout
     * id pins the concrete type.
     */
    @Deprecated
    public static ChooseRoomFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChooseRoomFragmentBinding)bind(component, view, R.layout.choose_room_fragment);
    }
}
