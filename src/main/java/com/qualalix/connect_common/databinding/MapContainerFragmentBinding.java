/*
 * Gives typed access to the FrameLayout in the map_container_fragment layout, along with the entry
 * points that create such a binding. Each short inflate or bind overload adds DataBindingUtil's
 * default binding component and calls its longer counterpart. The longer overloads hand the layout
 * id to the ViewDataBinding base, which builds the binding, and callers get it back as this
 * abstract type.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qualalix.connect_common.R;

/**
 * Binding for the frame that holds a map fragment.
 */
public abstract class MapContainerFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the mapped view tree, and never reassigned afterwards.
   */
  @NonNull
  public final FrameLayout mapContainer;

  protected MapContainerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout mapContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapContainer = mapContainer;
  }

  @NonNull
  public static MapContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the base class which binding to build. With attachToRoot false, root
    // only supplies layout params and the view is not added to it.
    return ViewDataBinding.<MapContainerFragmentBinding>inflateInternal(inflater, R.layout.map_container_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MapContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the parentless path, so the result has no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MapContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the returned root view somewhere.
    return ViewDataBinding.<MapContainerFragmentBinding>inflateInternal(inflater, R.layout.map_container_fragment, null, false, component);
  }

  public static MapContainerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MapContainerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated map_container_fragment layout.
    return (MapContainerFragmentBinding)bind(component, view, R.layout.map_container_fragment);
  }
}
