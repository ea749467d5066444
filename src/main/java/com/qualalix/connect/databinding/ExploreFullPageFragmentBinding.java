/*
 * Typed handle for the explore_full_page_fragment layout, whose only exposed view is the
 * LinearLayout named exploreNavigationLayout; it has no bindable variables. The inflate overloads
 * build the view tree and its binding through ViewDataBinding.inflateInternal, and bind attaches
 * to a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.qualalix.connect.R;

public abstract class ExploreFullPageFragmentBinding extends ViewDataBinding {
  public final LinearLayout exploreNavigationLayout;

  /**
   * The subclass supplies the mapped navigation layout, which stays final for the binding's
   * lifetime.
   */
  protected ExploreFullPageFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout exploreNavigationLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreNavigationLayout = exploreNavigationLayout;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the returned root view is left
   * unattached.
   */
  public static ExploreFullPageFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreFullPageFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ExploreFullPageFragmentBinding>inflateInternal(inflater, R.layout.explore_full_page_fragment, root, attachToRoot, component);
  }

  public static ExploreFullPageFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreFullPageFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ExploreFullPageFragmentBinding>inflateInternal(inflater, R.layout.explore_full_page_fragment, null, false, component);
  }

  public static ExploreFullPageFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreFullPageFragmentBinding bind(View view, Object component) {
    // The view must come from explore_full_page_fragment, because the binding is resolved for that
    // layout id and then cast.
    return (ExploreFullPageFragmentBinding)bind(component, view, R.layout.explore_full_page_fragment);
  }
}
