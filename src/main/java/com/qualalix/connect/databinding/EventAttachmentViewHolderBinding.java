/*
 * Declares the binding type for the event attachment row layout. It exposes the row's container
 * views as fields and holds the attachment model that the subclass binds. The static inflate and
 * bind methods create or attach a binding for the event_attachment_view_holder layout. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones.
 * Setting the model is left abstract, so that the implementation can flag and schedule a rebind.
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

import com.qualalix.connect.R;
import com.qualalix.qualalix_events.EventAttachmentModel;

public abstract class EventAttachmentViewHolderBinding extends ViewDataBinding {
  public final LinearLayout eventAttachmentLayout;

  public final RelativeLayout layout;

  /**
   * The model is stored only through the subclass setter, which also marks it dirty. The getter
   * returns whatever was last set, or null before any set.
   */
  @Bindable
  protected EventAttachmentModel mEventAttachmentModel;

  protected EventAttachmentViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout eventAttachmentLayout, RelativeLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventAttachmentLayout = eventAttachmentLayout;
    this.layout = layout;
  }

  public abstract void setEventAttachmentModel(EventAttachmentModel eventAttachmentModel);

  public EventAttachmentModel getEventAttachmentModel() {
    return mEventAttachmentModel;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root. When it is false, root only
   * supplies layout parameters.
   */
  public static EventAttachmentViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventAttachmentViewHolderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<EventAttachmentViewHolderBinding>inflateInternal(inflater, R.layout.event_attachment_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  public static EventAttachmentViewHolderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventAttachmentViewHolderBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<EventAttachmentViewHolderBinding>inflateInternal(inflater, R.layout.event_attachment_view_holder, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout instead of inflating a new one.
   */
  public static EventAttachmentViewHolderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventAttachmentViewHolderBinding bind(View view,
      Object component) {
    // The cast assumes the view was inflated from event_attachment_view_holder.
    return (EventAttachmentViewHolderBinding)bind(component, view, R.layout.event_attachment_view_holder);
  }
}
