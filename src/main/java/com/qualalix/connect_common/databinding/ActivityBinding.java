/*
 * Gives typed access to the views of the activity layout: an included loading-animation binding,
 * the fragment container, a no-connection text view and the toolbar. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.activity. The overloads
 * without a component pass DataBindingUtil's default component. ActivityBindingImpl fills the
 * final fields through the protected constructor.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qualalix.connect_common.R;

public abstract class ActivityBinding extends ViewDataBinding {
  @NonNull
  public final LoadingAnimationBinding loadingAnimation;

  @NonNull
  public final FrameLayout mainFragmentContainer;

  @NonNull
  public final TextView noConnectionTextView;

  @NonNull
  public final Toolbar toolBar;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; it goes straight
   * to ViewDataBinding.
   */
  protected ActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingAnimationBinding loadingAnimation, FrameLayout mainFragmentContainer,
      TextView noConnectionTextView, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
    this.mainFragmentContainer = mainFragmentContainer;
    this.noConnectionTextView = noConnectionTextView;
    this.toolBar = toolBar;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload takes an explicit binding component; the non-deprecated overloads delegate here
   * with the default one.
   */
  @Deprecated
  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the view must be the root of R.layout.activity.
   */
  public static ActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBinding)bind(component, view, R.layout.activity);
  }
}
