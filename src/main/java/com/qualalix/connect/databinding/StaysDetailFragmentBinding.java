/*
 * Defines the binding contract for the stay detail screen. It exposes 21 views resolved from
 * R.layout.stays_detail_fragment and holds five bindable inputs: place name, place image, subtotal
 * and taxes as strings, plus the stay model. Callers obtain it through inflate or bind, which
 * default the binding component to DataBindingUtil.getDefaultComponent(), and then push values
 * through the abstract setters. A subclass implements those setters and decides which views each
 * value updates; the getters return the last stored value.
 */
package com.qualalix.connect.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.AspectRatioImageView;
import com.qualalix.qualalix_useraccounts.StayModel;

public abstract class StaysDetailFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountDueTextView;

  @NonNull
  public final TextView arrivalTextView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final ImageView cardImageView;

  /**
   * The check-in and check-out controls are declared as TextView, so any click handling attaches
   * to a text view rather than a Button.
   */
  @NonNull
  public final TextView checkInButton;

  @NonNull
  public final TextView checkOutButton;

  @NonNull
  public final TextView confirmationNumberTextView;

  @NonNull
  public final TextView departureTextView;

  @NonNull
  public final AspectRatioImageView detailImage;

  @NonNull
  public final TextView editReservationTextView;

  @NonNull
  public final TextView exploreButton;

  @NonNull
  public final TextView paymentTextView;

  @NonNull
  public final TextView reservationNameTextView;

  @NonNull
  public final TextView reservationStatusTextView;

  @NonNull
  public final TextView roomDetailTextView;

  @NonNull
  public final TextView roomRateTextView;

  @NonNull
  public final TextView roomTypeTextView;

  /**
   * Declared as a LinearLayout container rather than a text view, so it groups the subtotal row as
   * a whole.
   */
  @NonNull
  public final LinearLayout subTotalLink;

  @NonNull
  public final TextView taxesTextView;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView totalTextView;

  /**
   * Place name and image are plain strings, so callers resolve them from their models before
   * setting them.
   */
  @Bindable
  protected String mPlaceName;

  @Bindable
  protected String mPlaceImage;

  /**
   * Subtotal and taxes are already formatted strings; no arithmetic on amounts happens in this
   * binding.
   */
  @Bindable
  protected String mSubTotal;

  @Bindable
  protected String mTaxes;

  /**
   * The stay model is the only structured input; the other four inputs are strings.
   */
  @Bindable
  protected StayModel mStay;

  /**
   * Each view parameter is stored in the field of the same name; _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  protected StaysDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountDueTextView, TextView arrivalTextView, TextView cancelTextView,
      ImageView cardImageView, TextView checkInButton, TextView checkOutButton,
      TextView confirmationNumberTextView, TextView departureTextView,
      AspectRatioImageView detailImage, TextView editReservationTextView, TextView exploreButton,
      TextView paymentTextView, TextView reservationNameTextView,
      TextView reservationStatusTextView, TextView roomDetailTextView, TextView roomRateTextView,
      TextView roomTypeTextView, LinearLayout subTotalLink, TextView taxesTextView, Toolbar toolBar,
      TextView totalTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountDueTextView = amountDueTextView;
    this.arrivalTextView = arrivalTextView;
    this.cancelTextView = cancelTextView;
    this.cardImageView = cardImageView;
    this.checkInButton = checkInButton;
    this.checkOutButton = checkOutButton;
    this.confirmationNumberTextView = confirmationNumberTextView;
    this.departureTextView = departureTextView;
    this.detailImage = detailImage;
    this.editReservationTextView = editReservationTextView;
    this.exploreButton = exploreButton;
    this.paymentTextView = paymentTextView;
    this.reservationNameTextView = reservationNameTextView;
    this.reservationStatusTextView = reservationStatusTextView;
    this.roomDetailTextView = roomDetailTextView;
    this.roomRateTextView = roomRateTextView;
    this.roomTypeTextView = roomTypeTextView;
    this.subTotalLink = subTotalLink;
    this.taxesTextView = taxesTextView;
    this.toolBar = toolBar;
    this.totalTextView = totalTextView;
  }

  /**
   * Every setter accepts null, so a caller can clear a value; the abstract form leaves rebinding
   * to the subclass.
   */
  public abstract void setPlaceName(@Nullable String placeName);

  public abstract void setPlaceImage(@Nullable String placeImage);

  public abstract void setSubTotal(@Nullable String subTotal);

  public abstract void setTaxes(@Nullable String taxes);

  public abstract void setStay(@Nullable StayModel stay);

  public String getPlaceName() {
    return mPlaceName;
  }

  public String getPlaceImage() {
    return mPlaceImage;
  }

  public String getSubTotal() {
    return mSubTotal;
  }

  public String getTaxes() {
    return mTaxes;
  }

  public StayModel getStay() {
    return mStay;
  }

  @NonNull
  public static StaysDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaysDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StaysDetailFragmentBinding>inflateInternal(inflater, R.layout.stays_detail_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StaysDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaysDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply and the view is not attached.
    return ViewDataBinding.<StaysDetailFragmentBinding>inflateInternal(inflater, R.layout.stays_detail_fragment, null, false, component);
  }

  public static StaysDetailFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StaysDetailFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast narrows the base ViewDataBinding
    // result.
    return (StaysDetailFragmentBinding)bind(component, view, R.layout.stays_detail_fragment);
  }
}
