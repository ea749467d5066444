/*
 * Gives typed access to the list view of the internal testing log dialog layout and creates that
 * binding by inflation or by binding an existing view. Overloads without a component argument
 * fetch DataBindingUtil's default component and delegate to the overloads that take one. Those
 * overloads pass R.layout.internal_testing_log_dialog_fragment to the ViewDataBinding helpers.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;

/**
 * Binding for the internal testing API log dialog with its list.
 */
public abstract class InternalTestingLogDialogFragmentBinding extends ViewDataBinding {
  /**
   * The app's own RecyclerView type from baseclasses, not the support library class.
   */
  @NonNull
  public final RecyclerView logRecyclerView;

  /**
   * Receives the list view after the Impl subclass has located it. The local field count is 0
   * there because nothing is observed.
   */
  protected InternalTestingLogDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView logRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logRecyclerView = logRecyclerView;
  }

  /**
   * The inflated view joins root only when attachToRoot is true; otherwise root only shapes its
   * layout parameters.
   */
  @NonNull
  public static InternalTestingLogDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalTestingLogDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InternalTestingLogDialogFragmentBinding>inflateInternal(inflater, R.layout.internal_testing_log_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static InternalTestingLogDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InternalTestingLogDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return ViewDataBinding.<InternalTestingLogDialogFragmentBinding>inflateInternal(inflater, R.layout.internal_testing_log_dialog_fragment, null, false, component);
  }

  /**
   * view must be the root of the log dialog layout.
   */
  public static InternalTestingLogDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InternalTestingLogDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (InternalTestingLogDialogFragmentBinding)bind(component, view, R.layout.internal_testing_log_dialog_fragment);
  }
}
