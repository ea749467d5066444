/*
 * Gives typed access to the title and body text views of the FAQ fragment layout. Every static
 * inflate and bind overload resolves to R.layout.apple_tv_faq_fragment. The overloads without a
 * component use DataBindingUtil's default, and the deprecated ones take one explicitly.
 * AppleTvFaqFragmentBindingImpl fills the two final fields through the protected constructor.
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

public abstract class AppleTvFaqFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Body comes before title in the parameters, and the subclass passes its slots in that same
   * order.
   */
  protected AppleTvFaqFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bodyTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyTextView = bodyTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * With attachToRoot true the layout is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static AppleTvFaqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; the overload above delegates here with the default component.
   */
  @Deprecated
  @NonNull
  public static AppleTvFaqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AppleTvFaqFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.apple_tv_faq_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent container, so the root gets no layout parameters from one.
   */
  @NonNull
  public static AppleTvFaqFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppleTvFaqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AppleTvFaqFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.apple_tv_faq_fragment, null, false, component);
  }

  /**
   * The view must be the root of the FAQ layout.
   */
  public static AppleTvFaqFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppleTvFaqFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppleTvFaqFragmentBinding)bind(component, view, R.layout.apple_tv_faq_fragment);
  }
}
