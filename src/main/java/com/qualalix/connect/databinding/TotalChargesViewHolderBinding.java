/*
 * Defines the binding contract for one row of the total charges list. It exposes the cost, dates
 * and item text views of R.layout.total_charges_view_holder and holds one bindable charge model.
 * Callers create it through inflate or bind and then call setChargeModel, which a subclass
 * implements to decide how the three views update.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.qualalix_useraccounts.StayModel;

public abstract class TotalChargesViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView costTextView;

  @NonNull
  public final TextView datesTextView;

  @NonNull
  public final TextView itemTextView;

  /**
   * The charge type is nested in the stay's revenue model, so each row binds a single charge taken
   * from a stay.
   */
  @Bindable
  protected StayModel.RevenueModel.ChargeModel mChargeModel;

  /**
   * Stores the three views in the fields of the same name and passes _localFieldCount unchanged to
   * ViewDataBinding.
   */
  protected TotalChargesViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView costTextView, TextView datesTextView, TextView itemTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.costTextView = costTextView;
    this.datesTextView = datesTextView;
    this.itemTextView = itemTextView;
  }

  /**
   * Abstract so the subclass controls how a new charge marks the row for rebinding.
   */
  public abstract void setChargeModel(StayModel.RevenueModel.ChargeModel chargeModel);

  public StayModel.RevenueModel.ChargeModel getChargeModel() {
    return mChargeModel;
  }

  @NonNull
  public static TotalChargesViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalChargesViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.total_charges_view_holder with the given component; root and attachToRoot
    // follow LayoutInflater rules.
    return ViewDataBinding.<TotalChargesViewHolderBinding>inflateInternal(inflater, R.layout.total_charges_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static TotalChargesViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalChargesViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TotalChargesViewHolderBinding>inflateInternal(inflater, R.layout.total_charges_view_holder, null, false, component);
  }

  public static TotalChargesViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TotalChargesViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated row view and narrows the base ViewDataBinding result to this type.
    return (TotalChargesViewHolderBinding)bind(component, view, R.layout.total_charges_view_holder);
  }
}
