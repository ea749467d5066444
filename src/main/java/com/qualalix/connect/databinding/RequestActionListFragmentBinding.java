/*
 * Declares the typed views and three bindable values of the request action list layout, and the
 * static ways to get one. Callers inflate or bind through the static methods, which resolve
 * R.layout.request_action_list_fragment to a concrete binding. Subclasses implement the three
 * setters, and the getters only return the protected fields.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.qualalix_requests.RequestActionsListModel;
import com.qualalix.qualalix_requests.RequestModel;

/**
 * Abstract because the setters for the three variables are left to a subclass.
 */
public abstract class RequestActionListFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView dateCreatedTextView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView etaTextView;
    @NonNull
    public final TextView groupNameTextView;
    @NonNull
    public final EditText messageEditText;
    @NonNull
    public final com.qualalix.connect_common.baseclasses.RecyclerView requestActionRecyclerView;
    @NonNull
    public final Button sendButton;
    @NonNull
    public final RelativeLayout sendMessageLayout;
    @NonNull
    public final RelativeLayout statusLayout;
    @NonNull
    public final TextView statusTextView;
    /**
     * Stays null until something stores a model in it; the getter returns the field as it is.
     */
    @Bindable
    protected RequestActionsListModel mRequestActionListModel;
    @Bindable
    protected RequestModel mRequestModel;
    /**
     * A primitive long, so getNow returns 0 before any value is set.
     */
    @Bindable
    protected long mNow;

    /**
     * Arguments are stored in the order given, so a subclass must pass the views in exactly this
     * parameter order.
     */
    protected RequestActionListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView dateCreatedTextView
        , View divider
        , TextView etaTextView
        , TextView groupNameTextView
        , EditText messageEditText
        , com.qualalix.connect_common.baseclasses.RecyclerView requestActionRecyclerView
        , Button sendButton
        , RelativeLayout sendMessageLayout
        , RelativeLayout statusLayout
        , TextView statusTextView
        ) {
        // _localFieldCount tells the base class how many observable fields a subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateCreatedTextView = dateCreatedTextView;
        this.divider = divider;
        this.etaTextView = etaTextView;
        this.groupNameTextView = groupNameTextView;
        this.messageEditText = messageEditText;
        this.requestActionRecyclerView = requestActionRecyclerView;
        this.sendButton = sendButton;
        this.sendMessageLayout = sendMessageLayout;
        this.statusLayout = statusLayout;
        this.statusTextView = statusTextView;
    }
    /**
     * Null is allowed by the annotation; what a null model means is decided by the subclass.
     */
    public abstract void setRequestActionListModel(@Nullable RequestActionsListModel requestActionListModel);
    @Nullable
    public RequestActionsListModel getRequestActionListModel() {
        return mRequestActionListModel;
    }

    public abstract void setRequestModel(@Nullable RequestModel requestModel);
    @Nullable
    public RequestModel getRequestModel() {
        return mRequestModel;
    }

    public abstract void setNow(long now);
    public long getNow() {
        return mNow;
    }

    /**
     * Uses the app-wide default component. With attachToRoot true, the inflated layout is also
     * added to root.
     */
    @NonNull
    public static RequestActionListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RequestActionListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on inflateInternal returning the binding registered for this layout
        // resource.
        return (RequestActionListFragmentBinding)ViewDataBinding.<RequestActionListFragmentBinding>inflateInternal(inflater, R.layout.request_action_list_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RequestActionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RequestActionListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so no layout params from a parent are
        // applied to the root.
        return (RequestActionListFragmentBinding)ViewDataBinding.<RequestActionListFragmentBinding>inflateInternal(inflater, R.layout.request_action_list_fragment, null, false, bindingComponent);
    }
    @NonNull
    public static RequestActionListFragmentBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one, using the
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static RequestActionListFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view's binding is resolved through the layout id, and the result is cast to this
        // type.
        return (RequestActionListFragmentBinding)bind(bindingComponent, view, R.layout.request_action_list_fragment);
    }
}
