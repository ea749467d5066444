/*
 * Colors one reservation time slot from the selected flag: the root always gets the primary theme
 * color, while the button and label swap colors when selected. setSelected sets bit 0x1 and
 * invalidateAll sets bit 0x2 in mDirtyFlags, each followed by a rebind request. executeBindings
 * takes and clears the flags under the lock. It recolors the button and label when either bit is
 * set, and repaints the root only on bit 0x2.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.utilities.ThemeUtility;

public class ReservationTimeViewHolderBindingImpl extends ReservationTimeViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = -1L;

    public ReservationTimeViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, timeSelectButton at 1 and timeSelectText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReservationTimeViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeSelectButton.setTag(null);
        this.timeSelectText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them; 0x2 is still inside the 0x3
                // mask, so the button and label are recolored too.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 94 is the binding id of the selected variable
        if (94 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelected(boolean Selected) {
        // Stored before the flag is set, so the pass reads the new value.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock, so a setSelected call made during the pass leaves its bit for
            // the next one.
            mDirtyFlags = 0;
        }
        boolean selected = mSelected;
        int timeSelectTextColor = 0;
        int timeSelectButtonBackgroundColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                // These extra bits record which branch of the selected conditionals applies; they
                // are set on the local copy only and never reach mDirtyFlags.
                if(selected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    // Example: selected true gives the theme background color on the button and
                    // the primary color on the label, while false gives the primary color on the
                    // button and white label text.
                    timeSelectButtonBackgroundColor = selected ? ThemeUtility.GetBackgroundColor() : ThemeUtility.GetColorPrimary();
                    timeSelectTextColor = selected ? ThemeUtility.GetColorPrimary() : android.graphics.Color.WHITE;
            }
        }
        // The root color does not depend on selected, so a setSelected call alone (flags 0x1)
        // skips this repaint.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapter.setBackground(this.timeSelectButton, Converters.convertColorToDrawable(timeSelectButtonBackgroundColor));
            this.timeSelectText.setTextColor(timeSelectTextColor);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }
}
