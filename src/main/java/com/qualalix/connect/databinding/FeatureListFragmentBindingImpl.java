/*
 * Concrete binding for feature_list_fragment that keeps a bit mask of changed inputs and, on each
 * binding pass, applies only those inputs. Bit 0x1 marks the text id, 0x2 the drawable id, 0x4 the
 * controller and 0x8 a full invalidation. Each setter sets its bit, notifies property listeners
 * and requests a rebind. executeBindings takes and clears the mask under the object's lock, pushes
 * values into the EmptyListView through its static adapter methods, and paints the root's
 * background from ThemeUtility.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect.R;

public class FeatureListFragmentBindingImpl extends FeatureListFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Views that have an id but no binding expression are found through this map; featureList goes
    // into slot 2 of the bindings array.
    sViewsWithIds.put(R.id.featureList, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starting with all bits set means everything counts as pending until the constructor's
   * invalidateAll replaces the mask with 0x8.
   */
  private long mDirtyFlags = -1L;

  public FeatureListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has three slots: 0 is the root LinearLayout, 1 is emptyListView and 2 is
    // featureList.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FeatureListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.qualalix.connect_common.customviews.EmptyListView) bindings[1]
        , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[2]
        );
    // Tags on the views found during mapping are reset to null once the views are held in fields.
    this.emptyListView.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Without this call the first binding pass would apply nothing, and the background and
    // empty-list values would never be set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns the mask instead of OR-ing into it. Bit 0x8 alone is enough because every
        // check in executeBindings (0xc, 0xa, 0x9, 0x8) includes it, so all four blocks run.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit, whether from a setter or from invalidateAll, counts as a pending binding.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // An unknown id returns false and leaves the binding unchanged. The (int) casts unbox the
    // argument, so a null or non-Integer value for ids 36 or 35 throws.
    boolean variableSet = true;
    // 36: emptyListTextResId, 35: emptyListDrawableResId, 38: emptyViewController
    if (36 == variableId) {
      setEmptyListTextResId((int) variable);
    }
    else if (35 == variableId) {
      setEmptyListDrawableResId((int) variable);
    }
    else if (38 == variableId) {
      setEmptyViewController((com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEmptyListTextResId(int EmptyListTextResId) {
    this.mEmptyListTextResId = EmptyListTextResId;
    synchronized(this) {
      // Only bit 0x1 is added, so the next pass reapplies the text and none of the other adapters.
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear of the change at once, while the view update waits for the rebind requested
    // next.
    notifyPropertyChanged(36);
    super.requestRebind();
  }
  @Override
  public void setEmptyListDrawableResId(int EmptyListDrawableResId) {
    this.mEmptyListDrawableResId = EmptyListDrawableResId;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }
  @Override
  public void setEmptyViewController(@Nullable com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController EmptyViewController) {
    this.mEmptyViewController = EmptyViewController;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(38);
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
      // Copying and clearing under the lock means a setter that runs during this pass sets bits
      // for the next pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int emptyListTextResId = mEmptyListTextResId;
    int emptyListDrawableResId = mEmptyListDrawableResId;
    com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController emptyViewController = mEmptyViewController;

    // 0xc is the controller bit 0x4 plus the full-invalidate bit 0x8. For example, after only
    // setEmptyViewController the mask is 0x4, and this block is the only one that runs.
    if ((dirtyFlags & 0xcL) != 0) {
      com.qualalix.connect_common.customviews.EmptyListView.SetController(this.emptyListView, emptyViewController);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      com.qualalix.connect_common.customviews.EmptyListView.SetNoDataDrawable(this.emptyListView, emptyListDrawableResId);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      com.qualalix.connect_common.customviews.EmptyListView.SetNoDataText(this.emptyListView, emptyListTextResId);
    }
    if ((dirtyFlags & 0x8L) != 0) {
      // The theme background color is read only on a full invalidation. A later theme change is
      // not picked up until invalidateAll is called again.
      android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
    }
  }
}
