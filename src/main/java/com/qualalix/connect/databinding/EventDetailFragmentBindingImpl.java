/*
 * Binds an event and its group to the detail screen. The event's description, location and
 * formatted time fill three text views, and the description is hidden when it is blank. The
 * group's name fills the group label, and theme colors from ThemeUtility tint the text, the
 * backgrounds and three icons. Dirty bit 0x1 tracks the group, 0x2 the event and 0x4 a full
 * invalidate. executeBindings tests these bits with masks 0x5, 0x6 and 0x4, so each model
 * refreshes only its own views and colors are reapplied only on a full invalidate. Setters mark
 * bits under this object's lock and request a rebind.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.events.EventDetailFragment;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.qualalix_events.EventGroupModel;
import com.qualalix.qualalix_events.EventModel;

public class EventDetailFragmentBindingImpl extends EventDetailFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The section list has no binding expression, so it is found by id and stored in slot 11,
    // after slots 0 to 10 used by bound views.
    sViewsWithIds.put(R.id.sectionRecyclerView, 11);
  }

  private final LinearLayout mboundView0;

  private final LinearLayout mboundView1;

  private final ImageView mboundView2;

  private final LinearLayout mboundView4;

  private final ImageView mboundView5;

  private final LinearLayout mboundView7;

  private final ImageView mboundView8;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public EventDetailFragmentBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The twelve slots are slots 0 to 10 for bound views plus slot 11 for the id-mapped
    // RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private EventDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 10, 9, 6, 3 and 11 become the description, location, time, group label and section
    // list, in the order the base constructor expects.
    super(bindingComponent, root, 0
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[11]
        );
    this.eventDescription.setTag(null);
    this.eventLocation.setTag(null);
    this.eventTime.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (LinearLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (LinearLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (ImageView) bindings[8];
    this.mboundView8.setTag(null);
    this.publicOrPrivateGroupTextView.setTag(null);
    setRootTag(root);
    // The first rebind sees bit 0x4, which matches all three masks, so every view is written even
    // before either model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone matches the 0x5, 0x6 and 0x4 masks, so a single bit refreshes every view.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 41 selects the group model and id 42 the event model. Any other id returns false and
    // changes nothing.
    if (41 == variableId) {
      setEventGroupModel((EventGroupModel) variable);
    }
    else if (42 == variableId) {
      setEventModel((EventModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEventGroupModel(EventGroupModel EventGroupModel) {
    this.mEventGroupModel = EventGroupModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public void setEventModel(EventModel EventModel) {
    this.mEventModel = EventModel;
    synchronized(this) {
      // Example: calling only setEventModel leaves 0x2. The 0x6 check passes and the event fields
      // refresh, while 0x5 and 0x4 fail, so the group label and colors stay as they are.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(42);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    EventGroupModel eventGroupModel = mEventGroupModel;
    String eventGroupModelName = null;
    String timeString = null;
    EventModel eventModel = mEventModel;
    // The default is 0, and it is only read inside the 0x6 branch, where it is always reassigned.
    int eventDescriptionVISIBLEEventModelDescriptionIsNullOrWhitespaceViewGONEViewVISIBLE = 0;
    String eventModelLocationName = null;
    String eventModelDescription = null;

    if ((dirtyFlags & 0x5L) != 0) {
      if (eventGroupModel != null) {
        // read eventGroupModel.name
        eventGroupModelName = eventGroupModel.mName;
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // With a null event, location and description stay null. FormatTime is still called with
      // that null event.
      if (eventModel != null) {
        // read eventModel.locationName
        eventModelLocationName = eventModel.mLocationName;
        // read eventModel.description
        eventModelDescription = eventModel.mDescription;
      }


      timeString = EventDetailFragment.FormatTime(eventModel);

      boolean eventModelDescriptionIsNullOrWhitespace = GeneralUtilities.IsNullOrWhitespace(eventModelDescription);
    // The bits 0x8 and 0x10 are set only on the local copy, to record which visibility branch was
    // taken. They never reach mDirtyFlags.
    if((dirtyFlags & 0x6L) != 0) {
      if(eventModelDescriptionIsNullOrWhitespace) {
            dirtyFlags |= 0x10L;
        }
      else {
            dirtyFlags |= 0x8L;
        }
    }
        // read GeneralUtilities.IsNullOrWhitespace(eventModel.description) ? View.GONE : View.VISIBLE
        eventDescriptionVISIBLEEventModelDescriptionIsNullOrWhitespaceViewGONEViewVISIBLE = ((eventModelDescriptionIsNullOrWhitespace) ? (View.GONE) : (View.VISIBLE));
    }
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(this.eventDescription, eventModelDescription);
      this.eventDescription.setVisibility(eventDescriptionVISIBLEEventModelDescriptionIsNullOrWhitespaceViewGONEViewVISIBLE);
      TextViewBindingAdapter.setText(this.eventLocation, eventModelLocationName);
      TextViewBindingAdapter.setText(this.eventTime, timeString);
    }
    // Theme colors are applied only after invalidateAll, so replacing a model never recolors the
    // screen.
    if ((dirtyFlags & 0x4L) != 0) {

      this.eventDescription.setTextColor(ThemeUtility.GetHeaderTextColor());
      this.eventLocation.setTextColor(ThemeUtility.GetHeaderTextColor());
      this.eventTime.setTextColor(ThemeUtility.GetHeaderTextColor());
      ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
      ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
      ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
      ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
      this.publicOrPrivateGroupTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
      // setImageTintList needs API level 21, so below that the three icons keep their own colors
      // while text and backgrounds are still themed.
      if (getBuildSdkInt() >= 21) {
        this.mboundView2.setImageTintList(Converters.convertColorToColorStateList(ThemeUtility.GetHeaderTextColor()));
        this.mboundView5.setImageTintList(Converters.convertColorToColorStateList(ThemeUtility.GetHeaderTextColor()));
        this.mboundView8.setImageTintList(Converters.convertColorToColorStateList(ThemeUtility.GetHeaderTextColor()));
      }
    }
    // A null group writes null into the group label.
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.publicOrPrivateGroupTextView, eventGroupModelName);
    }
  }
}
