/*
 * Gives typed access to the two views of the grid_image_view_holder layout, a thumbnail image and
 * a count text view. The layout has no binding variables, so callers set content directly through
 * the public fields. Instances come from the static inflate or bind methods, which have the data
 * binding library build the concrete subclass for R.layout.grid_image_view_holder. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualalix.connect_common.R;

/**
 * Binding for one thumbnail cell of an image grid, with the count of images left.
 */
public abstract class GridImageViewHolderBinding extends ViewDataBinding {
  /**
   * Fixed at construction, and no binding expression assigns its content, so the caller must set
   * the image.
   */
  @NonNull
  public final ImageView gridImageView;

  /**
   * No binding expression writes this text, so it shows whatever the caller last set.
   */
  @NonNull
  public final TextView howManyLeftTextView;

  protected GridImageViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView gridImageView,
      TextView howManyLeftTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridImageView = gridImageView;
    this.howManyLeftTextView = howManyLeftTextView;
  }

  @NonNull
  public static GridImageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; it is needed only when attaching or to supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridImageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the cell is added to root at once; otherwise root only shapes its
    // layout params.
    return ViewDataBinding.<GridImageViewHolderBinding>inflateInternal(inflater, R.layout.grid_image_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static GridImageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GridImageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached cell built without parent layout params.
    return ViewDataBinding.<GridImageViewHolderBinding>inflateInternal(inflater, R.layout.grid_image_view_holder, null, false, component);
  }

  /**
   * view must already be the root of an inflated grid_image_view_holder layout, and the result is
   * cast to this type.
   */
  public static GridImageViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridImageViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (GridImageViewHolderBinding)bind(component, view, R.layout.grid_image_view_holder);
  }
}
