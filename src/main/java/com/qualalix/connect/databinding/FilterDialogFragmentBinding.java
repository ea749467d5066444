/*
 * Abstract binding for the filter_dialog_fragment layout that carries five view references: an
 * accept Button, a NestedScrollView, a date TextView and two RecyclerViews. It declares no
 * bindable variables, so callers use it only to reach these views. The static inflate and bind
 * helpers go through ViewDataBinding with R.layout.filter_dialog_fragment, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;

public abstract class FilterDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button acceptButton;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final RecyclerView dialogDateRecyclerView;

  @NonNull
  public final RecyclerView dialogGroupRecyclerView;

  /**
   * The subclass resolves the views from its bindings array and passes them here in declaration
   * order.
   */
  protected FilterDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptButton, NestedScrollView content, TextView dateTextView,
      RecyclerView dialogDateRecyclerView, RecyclerView dialogGroupRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.content = content;
    this.dateTextView = dateTextView;
    this.dialogDateRecyclerView = dialogDateRecyclerView;
    this.dialogGroupRecyclerView = dialogGroupRecyclerView;
  }

  @NonNull
  public static FilterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attachToRoot are passed through to inflation unchanged.
    return ViewDataBinding.<FilterDialogFragmentBinding>inflateInternal(inflater, R.layout.filter_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FilterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FilterDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the returned root is unattached.
    return ViewDataBinding.<FilterDialogFragmentBinding>inflateInternal(inflater, R.layout.filter_dialog_fragment, null, false, component);
  }

  public static FilterDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FilterDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of a filter_dialog_fragment layout.
    return (FilterDialogFragmentBinding)bind(component, view, R.layout.filter_dialog_fragment);
  }
}
