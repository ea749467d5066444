/*
 * Gives typed access to the dismiss button and pager of the image_view_pager_fragment layout. The
 * pager is the project's own ViewPager class from baseclasses, not the platform one. With no
 * binding variables, callers attach the adapter and the button's listener themselves. The static
 * inflate and bind methods have the data binding library build the concrete subclass for
 * R.layout.image_view_pager_fragment, with DataBindingUtil's default component when none is given.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.ViewPager;

/**
 * Binding for the full screen image pager with its dismiss button.
 */
public abstract class ImageViewPagerFragmentBinding extends ViewDataBinding {
  /**
   * Set once at construction; this binding attaches no click listener to it.
   */
  @NonNull
  public final ImageButton dismissButton;

  /**
   * Typed as the project's own ViewPager, so a layout that held a different pager class would fail
   * the cast in the subclass.
   */
  @NonNull
  public final ViewPager imageViewPager;

  protected ImageViewPagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton dismissButton,
      ViewPager imageViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissButton = dismissButton;
    this.imageViewPager = imageViewPager;
  }

  @NonNull
  public static ImageViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; it is used only to attach the fragment view or to supply layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the fragment's view stays out of root's hierarchy until it is
    // added.
    return ViewDataBinding.<ImageViewPagerFragmentBinding>inflateInternal(inflater, R.layout.image_view_pager_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ImageViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageViewPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the view detached, built without parent layout params.
    return ViewDataBinding.<ImageViewPagerFragmentBinding>inflateInternal(inflater, R.layout.image_view_pager_fragment, null, false, component);
  }

  /**
   * view must already be the root of an inflated image_view_pager_fragment layout, and the result
   * is cast to this type.
   */
  public static ImageViewPagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageViewPagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageViewPagerFragmentBinding)bind(component, view, R.layout.image_view_pager_fragment);
  }
}
