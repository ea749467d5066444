/*
 * Concrete binding for dri_activity that finds its views once, passes lifecycle and invalidation
 * on to the included activity layout, and runs that included binding's pending work when it
 * rebinds. The constructor maps nineteen binding slots, then hands the typed views to the
 * superclass. A dirty mask guarded by the binding's lock records what must be redone:
 * invalidateAll and changes to the included binding set bits, and executeBindings clears the mask
 * before running the included binding.
 */
package com.qualalix.connect.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect_common.databinding.ActivityBinding;
import com.qualalix.qualalix_places.PlaceModel;

public class DriActivityBindingImpl extends DriActivityBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Nineteen slots: index 0 is the root, index 1 the included activity layout and indexes 2 to
    // 18 the views with ids listed below, which is why mapBindings is given 19.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(0, 
            new String[] {"activity"},
            new int[] {1},
            new int[] {R.layout.activity});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.customTabBar, 2);
    sViewsWithIds.put(R.id.tab1, 3);
    sViewsWithIds.put(R.id.tab1Image, 4);
    sViewsWithIds.put(R.id.tab1Text, 5);
    sViewsWithIds.put(R.id.tab2, 6);
    sViewsWithIds.put(R.id.tab2Image, 7);
    sViewsWithIds.put(R.id.tab2Text, 8);
    sViewsWithIds.put(R.id.tab3, 9);
    sViewsWithIds.put(R.id.tab3Image, 10);
    sViewsWithIds.put(R.id.tab3Text, 11);
    sViewsWithIds.put(R.id.tab4, 12);
    sViewsWithIds.put(R.id.tab4Image, 13);
    sViewsWithIds.put(R.id.tab4Text, 14);
    sViewsWithIds.put(R.id.tab5, 15);
    sViewsWithIds.put(R.id.tab5layout, 16);
    sViewsWithIds.put(R.id.tab5Image, 17);
    sViewsWithIds.put(R.id.tab5Text, 18);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public DriActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private DriActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count is 1 because the included binding is observed as local field 0. The tab5
    // views are passed as 17, 18, 16 because the superclass takes tab5Image and tab5Text before
    // tab5layout, while the slot numbering puts tab5layout first.
    super(bindingComponent, root, 1
      , (ActivityBinding) bindings[1]
      , (LinearLayout) bindings[2]
      , (LinearLayout) bindings[3]
      , (ImageView) bindings[4]
      , (TextView) bindings[5]
      , (LinearLayout) bindings[6]
      , (ImageView) bindings[7]
      , (TextView) bindings[8]
      , (LinearLayout) bindings[9]
      , (ImageView) bindings[10]
      , (TextView) bindings[11]
      , (LinearLayout) bindings[12]
      , (ImageView) bindings[13]
      , (TextView) bindings[14]
      , (RelativeLayout) bindings[15]
      , (ImageView) bindings[17]
      , (TextView) bindings[18]
      , (LinearLayout) bindings[16]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the included binding as a child, so its changes reach onFieldChange as local field
    // 0.
    setContainedBinding(this.baseActivityLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 marks a full invalidation; the included binding is invalidated too, so both
        // trees redo their bindings.
        mDirtyFlags = 0x4L;
    }
    baseActivityLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts as pending here, so a caller checking this
    // binding sees the whole tree.
    if (baseActivityLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 74 is the variable id this binding accepts for the place model; any other id returns false,
    // so the caller knows the variable is not part of this layout.
    if (74 == variableId) {
      setPlaceModel((PlaceModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPlaceModel(@Nullable PlaceModel PlaceModel) {
    this.mPlaceModel = PlaceModel;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    baseActivityLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBaseActivityLayout((ActivityBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0, a change to the whole included binding, sets bit 0x1 and returns true to ask
   * for a rebind; other field ids return false.
   */
  private boolean onChangeBaseActivityLayout(ActivityBinding BaseActivityLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The mask is cleared before the included binding runs, so bits set during that run are kept
      // for a later pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(baseActivityLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
