/*
 * Gives typed access to three text views of the help layout: how-to-use, missing-or-stolen and
 * troubleshooting. Every static inflate and bind overload resolves to R.layout.apple_tv_help. The
 * overloads without a component pass DataBindingUtil's default component, and the deprecated ones
 * take one explicitly. A subclass fills the final fields through the protected constructor.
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

public abstract class AppleTvHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView howToUseTextView;

  @NonNull
  public final TextView missingOrStolenTextView;

  @NonNull
  public final TextView troubleshootingTextView;

  /**
   * The three views are passed in the order how-to-use, missing-or-stolen, troubleshooting, and a
   * subclass must supply them in that order.
   */
  protected AppleTvHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView howToUseTextView, TextView missingOrStolenTextView,
      TextView troubleshootingTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.howToUseTextView = howToUseTextView;
    this.missingOrStolenTextView = missingOrStolenTextView;
    this.troubleshootingTextView = troubleshootingTextView;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static AppleTvHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the overload above delegates here with the default component.
   */
  @Deprecated
  @NonNull
  public static AppleTvHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AppleTvHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.apple_tv_help, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root gets no layout parameters from one.
   */
  @NonNull
  public static AppleTvHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppleTvHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AppleTvHelpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.apple_tv_help, null, false, component);
  }

  /**
   * The view must be the root of the help layout.
   */
  public static AppleTvHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppleTvHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppleTvHelpBinding)bind(component, view, R.layout.apple_tv_help);
  }
}
