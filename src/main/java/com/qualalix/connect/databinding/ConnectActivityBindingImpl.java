/*
 * Builds the activity binding from three slots and passes the lifecycle and rebinding work down to
 * the included base layout. The constructor registers that nested binding as its child and then
 * invalidates both. Later rebind passes only clear the local flags and run the child's bindings.
 * Because this layout declares no variables, every visible change comes from the included binding.
 */
package com.qualalix.connect.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.qualalix.connect.BR;
import com.qualalix.connect.R;
import com.qualalix.connect_common.databinding.ActivityBinding;

/**
 * Slot 0 is the root, slot 1 the included activity layout, slot 2 the bottom tab bar (by id).
 * There are no variables; rebinding only forwards to the included layout.
 */
public class ConnectActivityBindingImpl extends ConnectActivityBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three slots in total; the includes are registered on the view at index 0, the root.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // The include tagged activity under the root goes to slot 1 and is inflated from
    // R.layout.activity.
    sIncludes.setIncludes(0, 
            new String[] {"activity"},
            new int[] {1},
            new int[] {R.layout.activity});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottomNavigation, 2);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public ConnectActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ConnectActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The count of one gives local field 0, which is the included binding, so its changes reach
    // onFieldChange.
    super(bindingComponent, root, 1
      , (ActivityBinding) bindings[1]
      , (BottomNavigationView) bindings[2]
      );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Links the child to this binding, so a rebind the child requests is run through this one.
    setContainedBinding(this.baseActivityLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the invalidate-all bit; bit 0x1 is reserved for changes in the included
        // layout.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too; without this, an invalidateAll here would leave the included
    // views stale.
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
    // A pending child rebind counts as pending here, since executeBindings is what runs it.
    if (baseActivityLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child needs the same owner to observe LiveData in its own expressions.
    baseActivityLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Field 0 is the only registered field, the included binding.
      case 0 :
        return onChangeBaseActivityLayout((ActivityBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBaseActivityLayout(ActivityBinding BaseActivityLayout, int fieldId) {
    // Only a whole-object change marks the child dirty; a single property change is left to the
    // child's own binding.
    if (fieldId == BR._all) {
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
      // Nothing local depends on the flags, so they are simply cleared.
      mDirtyFlags = 0;
    }
    // Runs the child's pending bindings in the same pass, so its views update together with this
    // layout.
    executeBindingsOn(baseActivityLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
