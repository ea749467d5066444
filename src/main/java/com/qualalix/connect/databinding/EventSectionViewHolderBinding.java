/*
 * Declares the view fields and the inflate and bind entry points for the event-section row layout,
 * and leaves the variable setter to a concrete subclass. Eleven views are exposed as final public
 * fields, filled by the subclass constructor through the protected constructor. The section model
 * sits in a protected @Bindable field that getEventSectionModel reads back. Every inflate and bind
 * overload ends in a base-class call keyed to R.layout.event_section_view_holder. The
 * non-deprecated overloads differ from their deprecated siblings only by supplying
 * DataBindingUtil.getDefaultComponent() as the component.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.customviews.gallery.Gallery;
import com.qualalix.qualalix_events.EventSectionModel;

public abstract class EventSectionViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final RecyclerView attachmentRecyclerView;

  @NonNull
  public final TextView eventSectionDescription;

  @NonNull
  public final TextView eventSectionName;

  @NonNull
  public final TextView eventTime;

  @NonNull
  public final Gallery sectionGallery;

  @NonNull
  public final RelativeLayout sectionGalleryLayout;

  @NonNull
  public final ImageView sectionGalleryTransparencyImage;

  @NonNull
  public final RecyclerView sponsorshipRecyclerView;

  @NonNull
  public final ImageView webImage;

  @NonNull
  public final RelativeLayout websiteSection;

  @Bindable
  protected EventSectionModel mEventSectionModel;

  protected EventSectionViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowImage, RecyclerView attachmentRecyclerView, TextView eventSectionDescription,
      TextView eventSectionName, TextView eventTime, Gallery sectionGallery,
      RelativeLayout sectionGalleryLayout, ImageView sectionGalleryTransparencyImage,
      RecyclerView sponsorshipRecyclerView, ImageView webImage, RelativeLayout websiteSection) {
    // The local field count is forwarded unchanged; the concrete subclass passes 0, so no model
    // fields are tracked for change.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowImage = arrowImage;
    this.attachmentRecyclerView = attachmentRecyclerView;
    this.eventSectionDescription = eventSectionDescription;
    this.eventSectionName = eventSectionName;
    this.eventTime = eventTime;
    this.sectionGallery = sectionGallery;
    this.sectionGalleryLayout = sectionGalleryLayout;
    this.sectionGalleryTransparencyImage = sectionGalleryTransparencyImage;
    this.sponsorshipRecyclerView = sponsorshipRecyclerView;
    this.webImage = webImage;
    this.websiteSection = websiteSection;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the texts update
   * on the next binding pass rather than at once.
   */
  public abstract void setEventSectionModel(@Nullable EventSectionModel eventSectionModel);

  @Nullable
  public EventSectionModel getEventSectionModel() {
    return mEventSectionModel;
  }

  @NonNull
  public static EventSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (EventSectionViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_section_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static EventSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventSectionViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view itself.
    return (EventSectionViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_section_view_holder, null, false, component);
  }

  @NonNull
  public static EventSectionViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EventSectionViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already-inflated view; the cast assumes the view came from
    // R.layout.event_section_view_holder.
    return (EventSectionViewHolderBinding)bind(component, view, R.layout.event_section_view_holder);
  }
}
