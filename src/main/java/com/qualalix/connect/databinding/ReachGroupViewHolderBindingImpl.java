/*
 * Writes a ReachGroupModel's mLabel into the TextView and applies theme colors. The app sub-text
 * color becomes the background of a plain View, and the app header text color is applied to the
 * label. Setters and invalidateAll raise dirty bits under the instance lock and request a rebind;
 * executeBindings clears the bits and updates only what they cover. The colors are tied to the
 * invalidate bit alone, so they are applied on the first bind and on any later invalidateAll, but
 * not when only the model changes.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;

public class ReachGroupViewHolderBindingImpl extends ReachGroupViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.textLayout goes in slot 3 of the mapping array. That view has no binding tag, so
        // mapBindings locates it by id, making four slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textLayout, 3);
    }
    // views
    @NonNull
    private final android.view.View mboundView2;

    public ReachGroupViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReachGroupViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Releases the mapping tags on the three tagged views so their tags are usable elsewhere.
        this.layout.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Sets the flags to exactly 0x2, the bit that both refreshes the label and applies the
        // theme colors on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 78 is accepted; other ids return false, and a value of another type for 78 fails
        // the cast.
        boolean variableSet = true;
        // 78 is the binding variable id of reachGroup
        if (78 == variableId) {
            setReachGroup((com.qualalix.qualalix_places.ReachGroupModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReachGroup(@Nullable com.qualalix.qualalix_places.ReachGroupModel ReachGroup) {
        this.mReachGroup = ReachGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the deferred rebind writes the new label.
        notifyPropertyChanged(78);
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
            // Taken and zeroed under the lock, so a concurrent set arrives as a new bit for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String reachGroupMLabel = null;
        com.qualalix.qualalix_places.ReachGroupModel reachGroup = mReachGroup;

        if ((dirtyFlags & 0x3L) != 0) {



                if (reachGroup != null) {
                    // read reachGroup.mLabel
                    reachGroupMLabel = reachGroup.mLabel;
                }
        }
        // For example, setReachGroup alone leaves dirtyFlags at 0x1, so 0x1 & 0x2 is 0 and the
        // colors are not read again. After invalidateAll, 0x2 & 0x2 is nonzero and both colors are
        // reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            // The color value from ThemeUtility is wrapped as a drawable so it can serve as the
            // View's background.
            ViewBindingAdapter.setBackground(this.mboundView2, Converters.convertColorToDrawable(ThemeUtility.GetAppSubTextColor()));
            this.textView.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetAppHeaderTextColor());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null model, or one with a null mLabel, passes a null label here.
            TextViewBindingAdapter.setText(this.textView, reachGroupMLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reachGroup
        flag 1 (0x2L): null
    flag mapping end*/
}
