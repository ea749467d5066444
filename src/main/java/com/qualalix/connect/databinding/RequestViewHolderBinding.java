/*
 * Declares the view fields and the bindable request model for one row of the request list, with
 * the setter left to a subclass. Static inflate and bind methods create or attach a binding for
 * request_view_holder, the short forms passing the default binding component to the deprecated
 * ones.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.qualalix_requests.RequestModel;

public abstract class RequestViewHolderBinding extends ViewDataBinding {
    public final RelativeLayout layout;
    public final TextView requestDateTextView;
    public final ImageView requestMessageImage;
    public final TextView requestNameTextView;
    public final LinearLayout requestStatusLayout;
    @Bindable
    protected RequestModel mRequestModel;

    /**
     * The views come in already found and are stored in final fields.
     */
    protected RequestViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout layout, TextView requestDateTextView, ImageView requestMessageImage,
            TextView requestNameTextView, LinearLayout requestStatusLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.requestDateTextView = requestDateTextView;
        this.requestMessageImage = requestMessageImage;
        this.requestNameTextView = requestNameTextView;
        this.requestStatusLayout = requestStatusLayout;
    }

    public abstract void setRequestModel(RequestModel RequestModel);

    /**
     * Returns the last model the subclass stored, or null before any setter call.
     */
    public RequestModel getRequestModel() {
        return mRequestModel;
    }

    public static RequestViewHolderBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    public static RequestViewHolderBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false the root only supplies layout parameters.
        return (RequestViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.request_view_holder, root, attachToRoot, component);

    }
    public static RequestViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    public static RequestViewHolderBinding inflate(LayoutInflater inflater,
            Object component) {
        // No parent, so the returned root is unattached until the caller adds it.
        return (RequestViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.request_view_holder, null, false, component);

    }
    public static RequestViewHolderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());

    }
    @Deprecated
    public static RequestViewHolderBinding bind(View view, Object component) {
        // Expects a view inflated from request_view_holder.
        return (RequestViewHolderBinding)bind(component, view, com.qualalix.connect.R.layout.request_view_holder);

    }
}
