/*
 * Binding base for request_detail_image_view_holder: holds an image path string and exposes the
 * row's AspectRatioImageView and RelativeLayout as public final fields. setImagePath is
 * implemented by the subclass, which stores the path and schedules a pass that loads it into
 * imageView. getImagePath only returns the stored string. The static inflate and bind overloads
 * create or attach the binding, the ones without a component using DataBindingUtil's default.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.customviews.AspectRatioImageView;

public abstract class RequestDetailImageViewHolderBinding extends ViewDataBinding {
    @Bindable
    protected String mImagePath;
    /**
     * The views arrive already resolved: the image view comes first, then the root layout.
     */
    protected RequestDetailImageViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AspectRatioImageView imageView, RelativeLayout layout_2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.layout_2 = layout_2;
    }
    public final AspectRatioImageView imageView;
    public final RelativeLayout layout_2;
    public abstract void setImagePath(String imagePath);
    /**
     * Null until setImagePath is called.
     */
    public String getImagePath() {
        return mImagePath;
    }
    public static RequestDetailImageViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RequestDetailImageViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<RequestDetailImageViewHolderBinding>inflateInternal(inflater, R.layout.request_detail_image_view_holder, root, attachToRoot, component);
    }
    public static RequestDetailImageViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RequestDetailImageViewHolderBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<RequestDetailImageViewHolderBinding>inflateInternal(inflater, R.layout.request_detail_image_view_holder, null, false, component);
    }
    public static RequestDetailImageViewHolderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RequestDetailImageViewHolderBinding bind(View view, Object component) {
        return (RequestDetailImageViewHolderBinding)bind(component, view, R.layout.request_detail_image_view_holder);
    }
}
