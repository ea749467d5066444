/*
 * Gives typed access to the views of one API log row and holds the log entry shown in it. The
 * entry goes in through the abstract setLogData, which the Impl subclass implements by storing it
 * in mLogData and scheduling a rebind. The binding pass then copies the entry's code and path into
 * the two text views. Inflate and bind overloads without a component fetch DataBindingUtil's
 * default and delegate, passing R.layout.internal_testing_log_view_holder to the ViewDataBinding
 * helpers.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.internaltesting.InternalTestingLogData;

/**
 * Binding for one API log entry: its code, its path and a button to show the call.
 */
public abstract class InternalTestingLogViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView codeTextView;

  /**
   * The row's root layout; the Impl subclass fills it from slot 0 of the bindings array.
   */
  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView pathTextView;

  @NonNull
  public final Button showButton;

  /**
   * Last entry passed to setLogData; it may be null, and the binding pass then leaves both text
   * views blank.
   */
  @Bindable
  protected InternalTestingLogData mLogData;

  /**
   * The Impl subclass passes 0 as the local field count, so changes inside the entry's fields are
   * not observed; a new value must go through setLogData.
   */
  protected InternalTestingLogViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView codeTextView,
      LinearLayout layout_2,
      TextView pathTextView,
      Button showButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeTextView = codeTextView;
    this.layout_2 = layout_2;
    this.pathTextView = pathTextView;
    this.showButton = showButton;
  }

  /**
   * Implementations store the entry, mark it dirty and request a rebind; the text views change
   * only when that pass runs.
   */
  public abstract void setLogData(@Nullable InternalTestingLogData logData);

  @Nullable
  public InternalTestingLogData getLogData() {
    return mLogData;
  }

  @NonNull
  public static InternalTestingLogViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalTestingLogViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InternalTestingLogViewHolderBinding>inflateInternal(inflater, R.layout.internal_testing_log_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static InternalTestingLogViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalTestingLogViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and attachToRoot false.
    return ViewDataBinding.<InternalTestingLogViewHolderBinding>inflateInternal(inflater, R.layout.internal_testing_log_view_holder, null, false, component);
  }

  /**
   * view must be the root of the log row layout.
   */
  public static InternalTestingLogViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalTestingLogViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (InternalTestingLogViewHolderBinding)bind(component, view, R.layout.internal_testing_log_view_holder);
  }
}
