/*
 * Declares the typed handle for the show_full_image_fragment layout: an image view and a delete
 * area, both public final views assigned once in the constructor, with no bindable variables. The
 * inflate and bind factories without a component argument forward to their component-taking forms
 * using DataBindingUtil's default component. Those forms then call ViewDataBinding with this
 * layout's id.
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
import android.widget.LinearLayout;

import com.qualalix.connect_common.R;

/**
 * Binding for one request image shown full size, with a delete action.
 */
public abstract class ShowFullImageFragmentBinding extends ViewDataBinding {
  /**
   * Container for the delete action; nothing in this class attaches click handling to it.
   */
  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final ImageView imageView;

  /**
   * Stores the two views handed in by the implementation's constructor; neither is checked for
   * null here.
   */
  protected ShowFullImageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout deleteLayout,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteLayout = deleteLayout;
    this.imageView = imageView;
  }

  @NonNull
  public static ShowFullImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowFullImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShowFullImageFragmentBinding>inflateInternal(inflater, R.layout.show_full_image_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ShowFullImageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowFullImageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShowFullImageFragmentBinding>inflateInternal(inflater, R.layout.show_full_image_fragment, null, false, component);
  }

  public static ShowFullImageFragmentBinding bind(@NonNull View view) {
    // Wraps an existing view tree inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShowFullImageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShowFullImageFragmentBinding)bind(component, view, R.layout.show_full_image_fragment);
  }
}
