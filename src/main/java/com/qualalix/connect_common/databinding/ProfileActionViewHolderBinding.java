/*
 * Binding base for the profile_action_view_holder layout: holds the ProfileMenuItem shown in a row
 * and exposes the row's LinearLayout, icon and label views as public final fields. Subclasses
 * supply setProfileAction, which stores the item and schedules the views to refresh;
 * getProfileAction only returns the stored item. The static inflate and bind overloads create or
 * attach the binding. Those lacking a component argument fall back to DataBindingUtil's default
 * component.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.useraccount.ProfileMenuItem;

public abstract class ProfileActionViewHolderBinding extends ViewDataBinding {
    @Bindable
    protected ProfileMenuItem mProfileAction;
    /**
     * The subclass constructor looks up the three views and hands them in; here they are only
     * stored.
     */
    protected ProfileActionViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout layout_2, ImageView profileActionIcon, TextView profileActionLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout_2 = layout_2;
        this.profileActionIcon = profileActionIcon;
        this.profileActionLabel = profileActionLabel;
    }
    public final LinearLayout layout_2;
    public final ImageView profileActionIcon;
    public final TextView profileActionLabel;
    /**
     * Implemented in ProfileActionViewHolderBindingImpl, which stores the item, sets its dirty bit
     * and requests a rebind.
     */
    public abstract void setProfileAction(ProfileMenuItem profileAction);
    /**
     * Returns null until setProfileAction has been called.
     */
    public ProfileMenuItem getProfileAction() {
        return mProfileAction;
    }
    public static ProfileActionViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileActionViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ProfileActionViewHolderBinding>inflateInternal(inflater, R.layout.profile_action_view_holder, root, attachToRoot, component);
    }
    public static ProfileActionViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileActionViewHolderBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ProfileActionViewHolderBinding>inflateInternal(inflater, R.layout.profile_action_view_holder, null, false, component);
    }
    public static ProfileActionViewHolderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileActionViewHolderBinding bind(View view, Object component) {
        return (ProfileActionViewHolderBinding)bind(component, view, R.layout.profile_action_view_holder);
    }
}
