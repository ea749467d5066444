/*
 * Declares the view fields and the bindable action model for one request action row, leaving the
 * setter to a subclass. The static inflate and bind methods create or attach a binding for the
 * request_action_view_holder layout, the short forms passing the default binding component to the
 * deprecated ones.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.qualalix_requests.RequestModel;

public abstract class RequestActionViewHolderBinding extends ViewDataBinding {
    public final TextView dateTextView;
    public final LinearLayout layout;
    public final TextView messageTextView;
    public final TextView nameTextView;
    @Bindable
    protected RequestModel.RequestActionModel mRequestActionModel;

    /**
     * The views arrive already found and are stored once in final fields.
     */
    protected RequestActionViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dateTextView,
            LinearLayout layout, TextView messageTextView, TextView nameTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTextView = dateTextView;
        this.layout = layout;
        this.messageTextView = messageTextView;
        this.nameTextView = nameTextView;
    }

    public abstract void setRequestActionModel(RequestModel.RequestActionModel
RequestActionModel);

    /**
     * Returns whatever the subclass setter last stored, or null before any call.
     */
    public RequestModel.RequestActionModel getRequestActionModel() {
        return mRequestActionModel;
    }

    public static RequestActionViewHolderBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    public static RequestActionViewHolderBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false the root only supplies layout parameters and the view is not
        // added to it.
        return (RequestActionViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.request_action_view_holder, root, attachToRoot, component);

    }
    public static RequestActionViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    public static RequestActionViewHolderBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent, so the layout's root gets no layout parameters from a
        // container.
        return (RequestActionViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.request_action_view_holder, null, false, component);

    }
    public static RequestActionViewHolderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    public static RequestActionViewHolderBinding bind(View view,
            Object component) {
        // Expects a view inflated from request_action_view_holder.
        return (RequestActionViewHolderBinding)bind(component, view, com.qualalix.connect.R.layout.request_action_view_holder);

    }
}
