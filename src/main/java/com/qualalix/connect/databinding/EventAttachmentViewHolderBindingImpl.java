/*
 * Fills an event attachment row. The attachment's file name goes into a text view, and the header
 * text color from ThemeUtility is applied to that text and to two icons. Dirty bit 0x1 tracks the
 * attachment model and 0x2 is the full-invalidate bit. The file name is rewritten when either bit
 * is set, but the theme colors are rewritten only on a full invalidate. So setting a new model
 * changes the text without recoloring. Setters and invalidateAll mark bits under this object's
 * lock and request a rebind; executeBindings snapshots and clears them, then writes the views.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.qualalix_events.EventAttachmentModel;

public class EventAttachmentViewHolderBindingImpl extends EventAttachmentViewHolderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // eventAttachmentLayout has no binding expression but needs a public field, so it is located
    // by id and stored in slot 4, after the four slots 0 to 3 used by bound views.
    sViewsWithIds.put(R.id.eventAttachmentLayout, 4);
  }

  private final ImageView mboundView1;

  private final TextView mboundView2;

  private final ImageView mboundView3;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public EventAttachmentViewHolderBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The five slots cover slots 0 to 3 for bound views plus slot 4 for the id-mapped layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private EventAttachmentViewHolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The argument order follows the base constructor. Slot 4 becomes eventAttachmentLayout and
    // slot 0, the root RelativeLayout, becomes layout.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[4]
        , (RelativeLayout) bindings[0]
        );
    this.layout.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only 0x2 is needed, because it matches both the 0x3 text mask and the 0x2 color mask in
      // executeBindings.
      mDirtyFlags = 0x2L;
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
    // Variable id 39 is the only one this layout accepts. Other ids return false and change
    // nothing.
    if (39 == variableId) {
      setEventAttachmentModel((EventAttachmentModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEventAttachmentModel(EventAttachmentModel EventAttachmentModel) {
    this.mEventAttachmentModel = EventAttachmentModel;
    synchronized(this) {
      // Only 0x1 is set, so the next rebind updates the file name and leaves the theme colors as
      // they are.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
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
    String eventAttachmentModelFileName = null;
    EventAttachmentModel eventAttachmentModel = mEventAttachmentModel;

    // A null model leaves the file name null, and that null is then written to the text view.
    if ((dirtyFlags & 0x3L) != 0) {
      if (eventAttachmentModel != null) {
        // read eventAttachmentModel.fileName
        eventAttachmentModelFileName = eventAttachmentModel.mFileName;
      }
    }
    // This branch applies theme colors only after invalidateAll, including the first rebind from
    // the constructor.
    if ((dirtyFlags & 0x2L) != 0) {

      // setImageTintList exists only from API level 21, so on older devices the icons keep their
      // own colors while the text is still recolored.
      if (getBuildSdkInt() >= 21) {
        this.mboundView1.setImageTintList(Converters.convertColorToColorStateList(ThemeUtility.GetHeaderTextColor()));
        this.mboundView3.setImageTintList(Converters.convertColorToColorStateList(ThemeUtility.GetHeaderTextColor()));
      }
      this.mboundView2.setTextColor(ThemeUtility.GetHeaderTextColor());
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView2, eventAttachmentModelFileName);
    }
  }
}
