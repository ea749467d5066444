/*
 * Concrete binding for filter_dialog_fragment whose only binding work is coloring the accept
 * button with ThemeUtility's primary color. It uses one dirty bit, 0x1. invalidateAll sets that
 * bit at construction and the first binding pass clears it. There are no setters, so only another
 * invalidateAll sets it again.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect.R;

public class FilterDialogFragmentBindingImpl extends FilterDialogFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // These four views are found by id into slots 2 to 5, while the accept button (slot 1) and the
    // root (slot 0) are found by tag.
    sViewsWithIds.put(R.id.content, 2);
    sViewsWithIds.put(R.id.dateTextView, 3);
    sViewsWithIds.put(R.id.dialogDateRecyclerView, 4);
    sViewsWithIds.put(R.id.dialogGroupRecyclerView, 5);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FilterDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has six slots, matching the root, the button and the four id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FilterDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (android.support.v4.widget.NestedScrollView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[4]
        , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[5]
        );
    this.acceptButton.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variable id is reported as set and nothing is stored, since this binding has no
    // variables.
    return true;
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

    // Only a full invalidation recolors the button, so a theme change shows only after
    // invalidateAll.
    if ((dirtyFlags & 0x1L) != 0) {
      this.acceptButton.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetColorPrimary());
    }
  }
}
