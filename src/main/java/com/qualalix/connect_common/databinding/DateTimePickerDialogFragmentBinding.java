/*
 * Declares the binding for the date-time picker dialog layout. It holds final references to the
 * layout's date picker, heading, OK button and time picker, plus the mode and calendar variables
 * that subclasses store through the abstract setters. The static inflate and bind methods resolve
 * the date_time_picker_dialog_fragment layout and return the subclass instance that the data
 * binding library picks for it.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment;

import java.util.Calendar;

public abstract class DateTimePickerDialogFragmentBinding extends ViewDataBinding {
  public final DatePicker datePicker;

  public final TextView heading;

  public final Button okButton;

  public final TimePicker timePicker;

  /**
   * Subclasses write this in setMode, which also marks it dirty so the next binding pass reads it.
   * It is null until a mode is set, and getMode returns that null.
   */
  @Bindable
  protected DateTimePickerDialogFragment.Mode mMode;

  /**
   * Holds the calendar last passed to setCalendar, and is null until then.
   */
  @Bindable
  protected Calendar mCalendar;

  /**
   * _localFieldCount is handed straight to ViewDataBinding. The subclass locates the four views in
   * the inflated layout and passes them here.
   */
  protected DateTimePickerDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DatePicker datePicker, TextView heading, Button okButton,
      TimePicker timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.datePicker = datePicker;
    this.heading = heading;
    this.okButton = okButton;
    this.timePicker = timePicker;
  }

  public abstract void setMode(DateTimePickerDialogFragment.Mode mode);

  public DateTimePickerDialogFragment.Mode getMode() {
    return mMode;
  }

  public abstract void setCalendar(Calendar calendar);

  public Calendar getCalendar() {
    return mCalendar;
  }

  /**
   * Uses the default binding component from DataBindingUtil. When attachToRoot is true, the
   * inflated layout is added to root.
   */
  public static DateTimePickerDialogFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateTimePickerDialogFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DateTimePickerDialogFragmentBinding>inflateInternal(inflater, R.layout.date_time_picker_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  public static DateTimePickerDialogFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateTimePickerDialogFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DateTimePickerDialogFragmentBinding>inflateInternal(inflater, R.layout.date_time_picker_dialog_fragment, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one. The cast assumes the
   * view came from date_time_picker_dialog_fragment.
   */
  public static DateTimePickerDialogFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DateTimePickerDialogFragmentBinding bind(View view,
      Object component) {
    return (DateTimePickerDialogFragmentBinding)bind(component, view, R.layout.date_time_picker_dialog_fragment);
  }
}
