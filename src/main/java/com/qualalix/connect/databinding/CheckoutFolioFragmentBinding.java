/*
 * Declares the typed view references for the checkout folio layout and the static factories that
 * inflate or bind that layout. Each factory without a component argument supplies
 * DataBindingUtil's default component and forwards to a deprecated overload. That overload calls
 * the library's inflateInternal or bind with R.layout.checkout_folio_fragment. A concrete subclass
 * fills the final fields through the protected constructor.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;

public abstract class CheckoutFolioFragmentBinding extends ViewDataBinding {
  public final TextView amountDueTextView;

  public final TextView amountTextView;

  public final LinearLayout contactLayout;

  public final TextView contactText;

  public final TextView totalAmountTextView;

  public final RecyclerView totalChargesRecyclerView;

  public final LinearLayout totalLayout;

  public final TextView totalTextView;

  public final View view;

  /**
   * Stores the views handed over by a subclass; _localFieldCount is the number of observable
   * fields that subclass will track.
   */
  protected CheckoutFolioFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountDueTextView, TextView amountTextView, LinearLayout contactLayout,
      TextView contactText, TextView totalAmountTextView, RecyclerView totalChargesRecyclerView,
      LinearLayout totalLayout, TextView totalTextView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountDueTextView = amountDueTextView;
    this.amountTextView = amountTextView;
    this.contactLayout = contactLayout;
    this.contactText = contactText;
    this.totalAmountTextView = totalAmountTextView;
    this.totalChargesRecyclerView = totalChargesRecyclerView;
    this.totalLayout = totalLayout;
    this.totalTextView = totalTextView;
    this.view = view;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  public static CheckoutFolioFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutFolioFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CheckoutFolioFragmentBinding>inflateInternal(inflater, R.layout.checkout_folio_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  public static CheckoutFolioFragmentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutFolioFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CheckoutFolioFragmentBinding>inflateInternal(inflater, R.layout.checkout_folio_fragment, null, false, component);
  }

  /**
   * The view passed in must be the root of a checkout_folio_fragment layout.
   */
  public static CheckoutFolioFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheckoutFolioFragmentBinding bind(View view, Object component) {
    return (CheckoutFolioFragmentBinding)bind(component, view, R.layout.checkout_folio_fragment);
  }
}
