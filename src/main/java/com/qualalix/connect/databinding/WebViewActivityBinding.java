/*
 * Declares the binding for the web view activity layout, exposing its Toolbar and WebView as final
 * fields with no bindable variables. The inflate overloads all delegate to
 * ViewDataBinding.inflateInternal with web_view_activity, and bind wraps a view already inflated
 * from it. The concrete subclass only sets the toolbar colour.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.qualalix.connect.R;

public abstract class WebViewActivityBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final WebView webView;

    /**
     * Both views are already resolved by the subclass. The local field count goes to
     * ViewDataBinding for observable tracking, and the subclass passes zero.
     */
    protected WebViewActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
                                        , Toolbar toolbar
                                        , WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @NonNull
    public static WebViewActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebViewActivityBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // The cast relies on web_view_activity mapping to this binding class. With attachToRoot
        // true, the hierarchy is added to root.
        return (WebViewActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.web_view_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached and with no parent; the caller places the returned root itself.
        return (WebViewActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.web_view_activity, null, false, bindingComponent);
    }

    public static WebViewActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WebViewActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a web_view_activity hierarchy, otherwise the cast fails.
        return (WebViewActivityBinding)bind(bindingComponent, view, R.layout.web_view_activity);
    }


}
