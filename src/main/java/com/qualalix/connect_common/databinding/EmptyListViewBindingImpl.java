/*
 * Decides whether the empty-list placeholder layout shows. It is VISIBLE only when not downloading
 * and the controller reports that an empty view is needed; otherwise it is INVISIBLE. Both setters
 * record a dirty bit and request a rebind. executeBindings snapshots and clears the bits, computes
 * the visibility, and on a full refresh also sets noDataText's color from ThemeUtility.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect_common.BR;
import com.qualalix.connect_common.R;
import com.qualalix.connect_common.utilities.ThemeUtility;

public class EmptyListViewBindingImpl extends EmptyListViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image and the second text are matched by id into slots 3 and 4. Slots 0 to 2 are the
        // root RelativeLayout, noDataLayout and noDataText.
        sViewsWithIds.put(R.id.noDataImage, 3);
        sViewsWithIds.put(R.id.noDataText2, 4);
    }
    /**
     * Starting with all ones keeps a pass pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.RelativeLayout mboundView0;

    public EmptyListViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmptyListViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noDataLayout.setTag(null);
        this.noDataText.setTag(null);
        setRootTag(root);
        // The first full pass sets both the visibility and the text color.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. setIsDownloading uses 0x1 and setController 0x2, so
                // the 0x7 mask covers all three.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Ids other than the two variables return false. A null value for isDownloading throws
        // NullPointerException when the Boolean is unboxed.
        boolean variableSet = true;
        if (BR.isDownloading == variableId) {
            setIsDownloading((Boolean) variable);
        }
        else if (BR.controller == variableId) {
            setController((com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDownloading(boolean IsDownloading) {
        // The field is written before the dirty bit, so the scheduled pass sees the new value.
        this.mIsDownloading = IsDownloading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDownloading);
        super.requestRebind();
    }
    @Override
    public void setController(com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController Controller) {
        // The controller is queried only during a pass. A change in its answer shows only after a
        // setter or invalidateAll requests another pass.
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.controller);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock keeps a concurrent setter's bit for the next
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean IsDownloading = mIsDownloading;
        com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController Controller = mController;
        boolean isDownloadingBoolean = false;
        int noDataLayoutVISIBLEGONE = 0;
        boolean isDownloadingIsDownloadingBooleanTrueEmptyViewIsNeededBooleanFalse = false;

        if ((dirtyFlags & 0x7L) != 0) {


                // read !isDownloading
                isDownloadingBoolean = !IsDownloading;
            // Local bit 0x10 means the controller must be asked. 0x8 means a download is running,
            // so the controller is skipped.
            if((dirtyFlags & 0x7L) != 0) {
                if(isDownloadingBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {

                // With a null controller the result stays false, so the layout is hidden.
                if (Controller != null) {
                    // read controller.EmptyViewIsNeeded()
                    isDownloadingIsDownloadingBooleanTrueEmptyViewIsNeededBooleanFalse = Controller.EmptyViewIsNeeded();
                }
        }
        // Example: isDownloading false with EmptyViewIsNeeded true gives VISIBLE. isDownloading
        // true gives INVISIBLE without calling the controller.
        if ((dirtyFlags & 0x7L) != 0) {


                // read (!isDownloading) ? (controller.EmptyViewIsNeeded()) : (false)
                isDownloadingIsDownloadingBooleanTrueEmptyViewIsNeededBooleanFalse = ((isDownloadingBoolean) ? (isDownloadingIsDownloadingBooleanTrueEmptyViewIsNeededBooleanFalse) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(isDownloadingIsDownloadingBooleanTrueEmptyViewIsNeededBooleanFalse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // read (!isDownloading) ? (controller.EmptyViewIsNeeded()) : (false) ? View.VISIBLE : View.INVISIBLE
            noDataLayoutVISIBLEGONE = ((isDownloadingIsDownloadingBooleanTrueEmptyViewIsNeededBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.noDataLayout.setVisibility(noDataLayoutVISIBLEGONE);
        }
        // The color is set only on the full-refresh bit, which comes from invalidateAll and not
        // from either setter.
        if ((dirtyFlags & 0x4L) != 0) {

            this.noDataText.setTextColor(ThemeUtility.GetSubTextColor());
        }
    }
}
