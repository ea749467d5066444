/*
 * Declares the typed view holder for the web_view_fragment layout. It exposes only the layout's
 * WebView and declares no bound variables. The static inflate overloads create the view tree and
 * its binding together, and bind wraps a view that is already inflated. Each one casts the
 * ViewDataBinding result to this type, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.qualalix.connect_common.R;

public abstract class WebViewFragmentBinding extends ViewDataBinding {
  /**
   * Assigned once, in the constructor, from the view that the subclass located.
   */
  @NonNull
  public final WebView webView;

  protected WebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (WebViewFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.web_view_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root gets no container layout params and stays detached.
    return (WebViewFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.web_view_fragment, null, false, bindingComponent);
  }

  public static WebViewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebViewFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (WebViewFragmentBinding)bind(bindingComponent, view, R.layout.web_view_fragment);
  }
}
