/*
 * Declares the child feature row's view references, its childFeature variable and the static
 * factories for the child_feature_view_holder layout. A holder inflates the layout with one of the
 * inflate overloads, or wraps an existing row with bind, and then sets a FeatureModel. The
 * concrete subclass writes that model's name and description into the two text views. The
 * non-deprecated overloads use DataBindingUtil's default component.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.qualalix_features.FeatureModel;

public abstract class ChildFeatureViewHolderBinding extends ViewDataBinding {
  public final TextView childFeatureDescription;

  public final TextView childFeatureName;

  public final ImageButton hideShowDescription;

  public final RecyclerView imageGridRecyclerView;

  public final LinearLayout layout;

  public final LinearLayout photosGalleryLayout;

  /**
   * Set through setChildFeature, and read back by getChildFeature and by the subclass during
   * binding.
   */
  @Bindable
  protected FeatureModel mChildFeature;

  /**
   * The six views arrive in this fixed order from the subclass's bindings array.
   */
  protected ChildFeatureViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView childFeatureDescription, TextView childFeatureName,
      ImageButton hideShowDescription, RecyclerView imageGridRecyclerView, LinearLayout layout,
      LinearLayout photosGalleryLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childFeatureDescription = childFeatureDescription;
    this.childFeatureName = childFeatureName;
    this.hideShowDescription = hideShowDescription;
    this.imageGridRecyclerView = imageGridRecyclerView;
    this.layout = layout;
    this.photosGalleryLayout = photosGalleryLayout;
  }

  /**
   * The subclass flags the change and requests a rebind, so the texts change when pending bindings
   * execute, not inside this call.
   */
  public abstract void setChildFeature(FeatureModel childFeature);

  public FeatureModel getChildFeature() {
    return mChildFeature;
  }

  /**
   * For a list row, pass the parent with attachToRoot false so the row takes the parent's layout
   * parameters without being added to it.
   */
  public static ChildFeatureViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildFeatureViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ChildFeatureViewHolderBinding>inflateInternal(inflater, R.layout.child_feature_view_holder, root, attachToRoot, component);
  }

  public static ChildFeatureViewHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildFeatureViewHolderBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ChildFeatureViewHolderBinding>inflateInternal(inflater, R.layout.child_feature_view_holder, null, false, component);
  }

  /**
   * The view passed in must be the root of a child_feature_view_holder layout.
   */
  public static ChildFeatureViewHolderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChildFeatureViewHolderBinding bind(View view,
      Object component) {
    return (ChildFeatureViewHolderBinding)bind(component, view, R.layout.child_feature_view_holder);
  }
}
