/*
 * Declares the binding for the empty-list placeholder layout. It holds references to the layout's
 * image, container and two texts, plus the isDownloading flag and the controller that subclasses
 * use to decide whether the placeholder shows. The static inflate and bind methods load or attach
 * empty_list_view and return the matching subclass.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.customviews.EmptyListView;

public abstract class EmptyListViewBinding extends ViewDataBinding {
  public final ImageView noDataImage;

  public final LinearLayout noDataLayout;

  public final TextView noDataText;

  public final TextView noDataText2;

  /**
   * False until setIsDownloading is called.
   */
  @Bindable
  protected boolean mIsDownloading;

  /**
   * Null until setController is called. Subclasses ask it whether an empty view is needed only
   * while not downloading.
   */
  @Bindable
  protected EmptyListView.EmptyListViewController mController;

  /**
   * The subclass locates these four views in the inflated layout and passes them here.
   */
  protected EmptyListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView noDataImage, LinearLayout noDataLayout, TextView noDataText, TextView noDataText2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.noDataText2 = noDataText2;
  }

  public abstract void setIsDownloading(boolean isDownloading);

  public boolean getIsDownloading() {
    return mIsDownloading;
  }

  public abstract void setController(EmptyListView.EmptyListViewController controller);

  public EmptyListView.EmptyListViewController getController() {
    return mController;
  }

  /**
   * Uses the default binding component, and attaches to root only when attachToRoot is true.
   */
  public static EmptyListViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyListViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<EmptyListViewBinding>inflateInternal(inflater, R.layout.empty_list_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller must add the root view.
   */
  public static EmptyListViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyListViewBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<EmptyListViewBinding>inflateInternal(inflater, R.layout.empty_list_view, null, false, component);
  }

  public static EmptyListViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from empty_list_view.
   */
  @Deprecated
  public static EmptyListViewBinding bind(View view, Object component) {
    return (EmptyListViewBinding)bind(component, view, R.layout.empty_list_view);
  }
}
