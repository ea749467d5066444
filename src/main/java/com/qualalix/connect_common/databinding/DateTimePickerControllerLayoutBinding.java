/*
 * Gives typed access to the date_time_picker_controller_layout tree, holding a heading label and
 * the label that shows the date and time. Inflation runs through ViewDataBinding.inflateInternal
 * with that layout id, and binding an existing view casts the base class bind result for the same
 * id. The short overloads supply DataBindingUtil.getDefaultComponent() and pass on to the
 * component-taking ones. The protected constructor takes the display label before the heading.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.connect_common.R;

/**
 * Binding for the date/time field: a heading and the displayed value.
 */
public abstract class DateTimePickerControllerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateTimeDisplay;

  @NonNull
  public final TextView heading;

  /**
   * The argument order, display first and heading second, is what the subclass follows when it
   * passes its mapped slots.
   */
  protected DateTimePickerControllerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateTimeDisplay,
      TextView heading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTimeDisplay = dateTimeDisplay;
    this.heading = heading;
  }

  @NonNull
  public static DateTimePickerControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only shapes the layout parameters and the caller attaches
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DateTimePickerControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path of this class reaches this call or the one below with the same layout id.
    return ViewDataBinding.<DateTimePickerControllerLayoutBinding>inflateInternal(inflater, R.layout.date_time_picker_controller_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DateTimePickerControllerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes to the two-argument overload below, so the tree is built with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DateTimePickerControllerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the root is returned detached with no container layout parameters.
    return ViewDataBinding.<DateTimePickerControllerLayoutBinding>inflateInternal(inflater, R.layout.date_time_picker_controller_layout, null, false, component);
  }

  /**
   * Reuses an inflated date_time_picker_controller_layout root, such as one found inside a larger
   * tree.
   */
  public static DateTimePickerControllerLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateTimePickerControllerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must belong to this layout.
    return (DateTimePickerControllerLayoutBinding)bind(component, view, R.layout.date_time_picker_controller_layout);
  }
}
