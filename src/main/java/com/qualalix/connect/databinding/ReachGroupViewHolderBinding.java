/*
 * Typed binding for reach_group_view_holder. It exposes the root LinearLayout, an inner
 * RelativeLayout and the label TextView, and keeps one bindable ReachGroupModel. Static factories
 * inflate or wrap that layout through ViewDataBinding and yield ReachGroupViewHolderBindingImpl.
 * That subclass's setReachGroup stores the model and schedules the views' refresh.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.qualalix_places.ReachGroupModel;

public abstract class ReachGroupViewHolderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RelativeLayout textLayout;
    @NonNull
    public final TextView textView;
    /**
     * Returned by getReachGroup; it stays null until setReachGroup runs.
     */
    @Bindable
    protected ReachGroupModel mReachGroup;

    /**
     * Receives views resolved during mapping; textLayout is found by its id rather than by a
     * binding tag.
     */
    protected ReachGroupViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layout, RelativeLayout textLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.textLayout = textLayout;
        this.textView = textView;
    }

    /**
     * Implementations also mark the binding dirty and schedule a rebind; null binds a null label.
     */
    public abstract void setReachGroup(@Nullable ReachGroupModel reachGroup);

    @Nullable
    public ReachGroupModel getReachGroup() {
        return mReachGroup;
    }

    /**
     * Inflates under root with the default component; root supplies layout params, and
     * attachToRoot decides whether the inflated view is added to it.
     */
    @NonNull
    public static ReachGroupViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same inflation with an explicit component; the cast relies on inflateInternal returning the
     * binding for reach_group_view_holder.
     */
    @NonNull
    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    public static ReachGroupViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ReachGroupViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reach_group_view_holder, root, attachToRoot, _bindingComponent);
    }

    /**
     * Parentless inflation with the default component, for when no container is available.
     */
    @NonNull
    public static ReachGroupViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    public static ReachGroupViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        return (ReachGroupViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reach_group_view_holder, null, false, _bindingComponent);
    }

    /**
     * Wraps an already inflated reach_group_view_holder view using the default component.
     */
    @NonNull
    public static ReachGroupViewHolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ReachGroupViewHolderBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ReachGroupViewHolderBinding)bind(_bindingComponent, view, R.layout.reach_group_view_holder);
    }
}
