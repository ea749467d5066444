/*
 * Gives typed access to the gallery_indicator tree of six dot ImageViews and holds the bindable
 * page count that decides which dots are shown. setTotalPages is left to the subclass, which
 * stores the count, marks it dirty and schedules a pass. getTotalPages returns the stored value.
 * Inflation and binding go through ViewDataBinding with R.layout.gallery_indicator, and overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.qualalix.connect_common.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qualalix.connect_common.R;

/**
 * Binding for the gallery's six indicator dots; totalPages decides which dots show.
 */
public abstract class GalleryIndicatorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView indicator0;

  @NonNull
  public final ImageView indicator1;

  @NonNull
  public final ImageView indicator2;

  @NonNull
  public final ImageView indicator3;

  @NonNull
  public final ImageView indicator4;

  @NonNull
  public final ImageView indicator5;

  /**
   * Current page count, written by setTotalPages and read by the subclass's executeBindings; it
   * starts at 0, which shows no dots.
   */
  @Bindable
  protected int mTotalPages;

  /**
   * The six dots arrive in index order; GalleryIndicatorBindingImpl takes them from slots 1
   * through 6.
   */
  protected GalleryIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView indicator0,
      ImageView indicator1,
      ImageView indicator2,
      ImageView indicator3,
      ImageView indicator4,
      ImageView indicator5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator0 = indicator0;
    this.indicator1 = indicator1;
    this.indicator2 = indicator2;
    this.indicator3 = indicator3;
    this.indicator4 = indicator4;
    this.indicator5 = indicator5;
  }

  /**
   * An implementation must store the value in mTotalPages and request a rebind so the dots update.
   */
  public abstract void setTotalPages(int totalPages);

  public int getTotalPages() {
    // Returns the last stored count even if the dots have not been updated yet.
    return mTotalPages;
  }

  @NonNull
  public static GalleryIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only sets layout parameters and the caller attaches the dots
    // row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate path here reaches this call or the null-parent one below with the indicator
    // layout id.
    return ViewDataBinding.<GalleryIndicatorBinding>inflateInternal(inflater, R.layout.gallery_indicator, root, attachToRoot, component);
  }

  @NonNull
  public static GalleryIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the dot row without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GalleryIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent: the row comes back detached, with no container layout parameters.
    return ViewDataBinding.<GalleryIndicatorBinding>inflateInternal(inflater, R.layout.gallery_indicator, null, false, component);
  }

  public static GalleryIndicatorBinding bind(@NonNull View view) {
    // Wraps a dot row that is already inflated, for example inside the gallery tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GalleryIndicatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from R.layout.gallery_indicator.
    return (GalleryIndicatorBinding)bind(component, view, R.layout.gallery_indicator);
  }
}
