/*
 * Defines the binding contract for the stays-and-reservations list item. It exposes the five views
 * found in R.layout.stays_and_reservations_view_holder and holds four bindable inputs: stay,
 * reservation, place and feature. Static inflate and bind factories build an instance through
 * ViewDataBinding and default the component to DataBindingUtil.getDefaultComponent() when none is
 * given. A concrete subclass implements the abstract setters, so it decides how each new value
 * schedules view updates, while the getters only read back the stored fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.AspectRatioImageView;
import com.qualalix.qualalix_features.FeatureModel;
import com.qualalix.qualalix_places.PlaceModel;
import com.qualalix.qualalix_useraccounts.ReservationModel;
import com.qualalix.qualalix_useraccounts.StayModel;

public abstract class StaysAndReservationsViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView arrivalTextView;

  @NonNull
  public final TextView departureTextView;

  @NonNull
  public final AspectRatioImageView image;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * These fields are protected so the subclass setters can assign them; the getters below only
   * read them back and never copy.
   */
  @Bindable
  protected StayModel mStayModel;

  @Bindable
  protected ReservationModel mReservationModel;

  @Bindable
  protected PlaceModel mPlace;

  @Bindable
  protected FeatureModel mFeatureModel;

  /**
   * Receives views already located in the inflated layout and passes _localFieldCount unchanged to
   * ViewDataBinding.
   */
  protected StaysAndReservationsViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView arrivalTextView, TextView departureTextView,
      AspectRatioImageView image, LinearLayout layout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrivalTextView = arrivalTextView;
    this.departureTextView = departureTextView;
    this.image = image;
    this.layout = layout;
    this.toolbar = toolbar;
  }

  /**
   * The setters are abstract so that the subclass chooses which dirty state a new value marks
   * before the views are rebound.
   */
  public abstract void setStayModel(StayModel stayModel);

  public abstract void setFeatureModel(FeatureModel featureModel);

  public abstract void setReservationModel(ReservationModel reservationModel);

  public StayModel getStayModel() {
    return mStayModel;
  }

  public ReservationModel getReservationModel() {
    return mReservationModel;
  }

  public PlaceModel getPlace() {
    return mPlace;
  }

  public abstract void setPlace(PlaceModel place);

  public FeatureModel getFeatureModel() {
    return mFeatureModel;
  }

  @NonNull
  public static StaysAndReservationsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaysAndReservationsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StaysAndReservationsViewHolderBinding>inflateInternal(inflater, R.layout.stays_and_reservations_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static StaysAndReservationsViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StaysAndReservationsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout parameters apply and the view is not attached
    // anywhere.
    return ViewDataBinding.<StaysAndReservationsViewHolderBinding>inflateInternal(inflater, R.layout.stays_and_reservations_view_holder, null, false, component);
  }

  public static StaysAndReservationsViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StaysAndReservationsViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast narrows the base ViewDataBinding
    // result to this type.
    return (StaysAndReservationsViewHolderBinding)bind(component, view, R.layout.stays_and_reservations_view_holder);
  }
}
