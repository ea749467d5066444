/*
 * Declares the day and time text views and the scheduleModel variable for the schedule_view_holder
 * layout, plus static factories that inflate or attach to it. Each short overload fills in
 * DataBindingUtil's default component and delegates to its deprecated counterpart. That
 * counterpart passes the layout id and casts the returned binding. The concrete subclass decides
 * what setScheduleModel does; getScheduleModel only returns the stored field.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.qualalix_recommendations.ScheduleModel;

public abstract class ScheduleViewHolderBinding extends ViewDataBinding {
    public final TextView scheduleDayTextView;
    public final TextView scheduleTimeTextView;
    /**
     * Null until setScheduleModel stores a value.
     */
    @Bindable
    protected ScheduleModel mScheduleModel;

    protected ScheduleViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView scheduleDayTextView
        , TextView scheduleTimeTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scheduleDayTextView = scheduleDayTextView;
        this.scheduleTimeTextView = scheduleTimeTextView;
    }
    public abstract void setScheduleModel(ScheduleModel scheduleModel);
    public ScheduleModel getScheduleModel() {
        return mScheduleModel;
    }
    public static ScheduleViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScheduleViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root supplies layout params, and attachToRoot false keeps the view detached so the
        // caller can add it later.
        return (ScheduleViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.schedule_view_holder, root, attachToRoot, bindingComponent);
    }
    public static ScheduleViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScheduleViewHolderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflated with no parent, so no container layout params apply.
        return (ScheduleViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.schedule_view_holder, null, false, bindingComponent);
    }
    public static ScheduleViewHolderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ScheduleViewHolderBinding bind(View view, Object bindingComponent) {
        // The view must have been inflated from schedule_view_holder for this lookup to match.
        return (ScheduleViewHolderBinding)bind(bindingComponent, view, R.layout.schedule_view_holder);
    }
}
