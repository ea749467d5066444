/*
 * Gives typed access to two views of the code-entry fragment layout: an assistance text view and
 * the code edit text. Every static inflate and bind overload resolves to
 * R.layout.apple_tv_code_fragment. Those without a component use DataBindingUtil's default, and
 * the deprecated ones take one explicitly. AppleTvCodeFragmentBindingImpl fills the final fields
 * through the protected constructor.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qualalix.connect_common.R;

public abstract class AppleTvCodeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView AppleTvAssistanceTextView;

  @NonNull
  public final EditText codeEditText;

  /**
   * The parameter order here fixes which mapped slot goes into which field in the subclass.
   */
  protected AppleTvCodeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView AppleTvAssistanceTextView, EditText codeEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AppleTvAssistanceTextView = AppleTvAssistanceTextView;
    this.codeEditText = codeEditText;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static AppleTvCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the overload above delegates here with the default component.
   */
  @Deprecated
  @NonNull
  public static AppleTvCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AppleTvCodeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.apple_tv_code_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so no layout parameters are applied to the root.
   */
  @NonNull
  public static AppleTvCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppleTvCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AppleTvCodeFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.apple_tv_code_fragment, null, false, component);
  }

  /**
   * The view must be the root of the code-entry layout; a binding already stored on it is reused.
   */
  public static AppleTvCodeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppleTvCodeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppleTvCodeFragmentBinding)bind(component, view, R.layout.apple_tv_code_fragment);
  }
}
