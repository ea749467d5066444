/*
 * Declares the view handles and the user variable of the account screen layout, and provides
 * static factories that inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated forms, which hand
 * R.layout.account_fragment to ViewDataBinding. A subclass implements setUser, which is where the
 * bound views get refreshed.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.databinding.LoadingAnimationBinding;
import com.qualalix.qualalix_useraccounts.UserAccountModel;

public abstract class AccountFragmentBinding extends ViewDataBinding {
  public final RelativeLayout containerLayout;

  public final LoadingAnimationBinding loadingAnimation;

  public final TextView memberName;

  public final TextView memberNumber;

  public final LinearLayout profileButton;

  public final LinearLayout reservationButton;

  public final LinearLayout staysButton;

  /**
   * User the layout reads for the member name and membership number; a subclass writes it in
   * setUser.
   */
  @Bindable
  protected UserAccountModel mUser;

  protected AccountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerLayout, LoadingAnimationBinding loadingAnimation,
      TextView memberName, TextView memberNumber, LinearLayout profileButton,
      LinearLayout reservationButton, LinearLayout staysButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = containerLayout;
    this.loadingAnimation = loadingAnimation;
    this.memberName = memberName;
    this.memberNumber = memberNumber;
    this.profileButton = profileButton;
    this.reservationButton = reservationButton;
    this.staysButton = staysButton;
  }

  /**
   * Implementations store the user and schedule a rebind; getUser returns the stored value.
   */
  public abstract void setUser(UserAccountModel user);

  public UserAccountModel getUser() {
    return mUser;
  }

  /**
   * Inflates the account layout into root, attaching it only when attachToRoot is true.
   */
  public static AccountFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AccountFragmentBinding>inflateInternal(inflater, R.layout.account_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static AccountFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AccountFragmentBinding>inflateInternal(inflater, R.layout.account_fragment, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from account_fragment.
   */
  public static AccountFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountFragmentBinding bind(View view, Object component) {
    return (AccountFragmentBinding)bind(component, view, R.layout.account_fragment);
  }
}
