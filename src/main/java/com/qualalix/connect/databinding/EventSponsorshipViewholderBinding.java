/*
 * Declares the two views and the inflate and bind entry points for the sponsorship row layout,
 * with the setter left abstract for the concrete binding. The image view and the layout's root
 * RelativeLayout are final fields set once through the protected constructor. The sponsorship
 * model is held in a protected @Bindable field. Each inflate and bind overload resolves to
 * R.layout.event_sponsorship_viewholder, and the non-deprecated forms pass
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.RelativeLayout;

import com.qualalix.connect.R;
import com.qualalix.connect_common.customviews.AspectRatioImageView;
import com.qualalix.qualalix_events.EventSponsorshipModel;

public abstract class EventSponsorshipViewholderBinding extends ViewDataBinding {
  @NonNull
  public final AspectRatioImageView eventSponsorshipImageView;

  @NonNull
  public final RelativeLayout layout;

  @Bindable
  protected EventSponsorshipModel mEventSponsorship;

  protected EventSponsorshipViewholderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AspectRatioImageView eventSponsorshipImageView,
      RelativeLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventSponsorshipImageView = eventSponsorshipImageView;
    this.layout = layout;
  }

  /**
   * The concrete binding stores the model and schedules a rebind that loads the image from the
   * model's image path.
   */
  public abstract void setEventSponsorship(@Nullable EventSponsorshipModel eventSponsorship);

  @Nullable
  public EventSponsorshipModel getEventSponsorship() {
    return mEventSponsorship;
  }

  @NonNull
  public static EventSponsorshipViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventSponsorshipViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EventSponsorshipViewholderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_sponsorship_viewholder, root, attachToRoot, component);
  }

  @NonNull
  public static EventSponsorshipViewholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventSponsorshipViewholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root view.
    return (EventSponsorshipViewholderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_sponsorship_viewholder, null, false, component);
  }

  @NonNull
  public static EventSponsorshipViewholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventSponsorshipViewholderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.event_sponsorship_viewholder.
    return (EventSponsorshipViewholderBinding)bind(component, view, R.layout.event_sponsorship_viewholder);
  }
}
