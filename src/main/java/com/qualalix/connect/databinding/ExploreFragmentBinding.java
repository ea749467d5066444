/*
 * Typed handle for the explore_fragment layout, exposing its RecyclerView, its Gallery, the
 * RelativeLayout around the gallery, and the binding of the included loading animation layout. It
 * declares no bindable variables, so callers use it only to reach these views. The inflate
 * overloads create views and binding together through ViewDataBinding.inflateInternal, and bind
 * attaches to views already inflated from explore_fragment. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.customviews.gallery.Gallery;
import com.qualalix.connect_common.databinding.LoadingAnimationBinding;

public abstract class ExploreFragmentBinding extends ViewDataBinding {
  public final RecyclerView exploreRecyclerView;

  public final Gallery gallery;

  public final RelativeLayout galleryLayout;

  /**
   * This is a nested binding rather than a view: its own views are reached through its fields, and
   * the subclass keeps it rebinding in step with this one.
   */
  public final LoadingAnimationBinding loadingAnimation;

  /**
   * The subclass passes the four objects it mapped from the layout, and each is final and set once
   * here.
   */
  protected ExploreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView exploreRecyclerView, Gallery gallery, RelativeLayout galleryLayout,
      LoadingAnimationBinding loadingAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreRecyclerView = exploreRecyclerView;
    this.gallery = gallery;
    this.galleryLayout = galleryLayout;
    this.loadingAnimation = loadingAnimation;
  }

  public static ExploreFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ExploreFragmentBinding>inflateInternal(inflater, R.layout.explore_fragment, root, attachToRoot, component);
  }

  public static ExploreFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // There is no parent and no attach, so the root view gets no container layout parameters.
    return ViewDataBinding.<ExploreFragmentBinding>inflateInternal(inflater, R.layout.explore_fragment, null, false, component);
  }

  public static ExploreFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreFragmentBinding bind(View view, Object component) {
    // The view must have been inflated from explore_fragment, because the binding is resolved for
    // that layout id and then cast.
    return (ExploreFragmentBinding)bind(component, view, R.layout.explore_fragment);
  }
}
