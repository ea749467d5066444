/*
 * Abstract binding for the feature_list_fragment layout: it holds typed references to the layout's
 * EmptyListView and RecyclerView, plus three bindable inputs for the empty-list view (a drawable
 * resource id, a text resource id and a controller). Subclasses implement the setters, and the
 * getters only read the protected fields those setters write. The static inflate and bind helpers
 * all end in ViewDataBinding's inflateInternal or bind with R.layout.feature_list_fragment. The
 * overloads without a component argument pass DataBindingUtil's default component.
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

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController;

public abstract class FeatureListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListView emptyListView;

  @NonNull
  public final RecyclerView featureList;

  /**
   * Resource ids are plain ints, so this and mEmptyListTextResId read 0 until a setter runs.
   */
  @Bindable
  protected int mEmptyListDrawableResId;

  @Bindable
  protected int mEmptyListTextResId;

  @Bindable
  protected EmptyListViewController mEmptyViewController;

  /**
   * The view references arrive already resolved from the concrete subclass. _localFieldCount is
   * the number of observable fields the base class tracks.
   */
  protected FeatureListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyListView emptyListView, RecyclerView featureList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListView = emptyListView;
    this.featureList = featureList;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the view changes on
   * the next binding pass rather than at once.
   */
  public abstract void setEmptyListDrawableResId(int emptyListDrawableResId);

  public int getEmptyListDrawableResId() {
    return mEmptyListDrawableResId;
  }

  public abstract void setEmptyListTextResId(int emptyListTextResId);

  public int getEmptyListTextResId() {
    return mEmptyListTextResId;
  }

  public abstract void setEmptyViewController(EmptyListViewController emptyViewController);

  public EmptyListViewController getEmptyViewController() {
    return mEmptyViewController;
  }

  @NonNull
  public static FeatureListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through to inflation, so with attachToRoot false the
    // parent is only used for layout parameters.
    return ViewDataBinding.<FeatureListFragmentBinding>inflateInternal(inflater, R.layout.feature_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FeatureListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatureListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FeatureListFragmentBinding>inflateInternal(inflater, R.layout.feature_list_fragment, null, false, component);
  }

  public static FeatureListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatureListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of a feature_list_fragment
    // layout.
    return (FeatureListFragmentBinding)bind(component, view, R.layout.feature_list_fragment);
  }
}
