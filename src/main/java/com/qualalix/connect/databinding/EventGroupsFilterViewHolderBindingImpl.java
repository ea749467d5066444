/*
 * Binds one event group to a checkbox row. The checkbox text shows the group's name, and on API 21
 * and up its button tint takes the theme's primary colour. setEventGroup or setVariable stores the
 * group, raises a dirty bit and asks for a rebind. executeBindings later takes and clears the bits
 * under the object's lock and applies only the parts those bits select. The constructor ends with
 * invalidateAll, so the first pass applies both the tint and the text.
 */
package com.qualalix.connect.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect.utilities.ThemeUtility;

public class EventGroupsFilterViewHolderBindingImpl extends EventGroupsFilterViewHolderBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public EventGroupsFilterViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a two-slot array from the inflated views: slot 0 is the root
        // LinearLayout and slot 1 is the checkbox. Both are found through binding tags, because
        // there are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EventGroupsFilterViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            );
        // Each view's tag is cleared once the view is captured, and setRootTag then marks the root
        // with this binding.
        this.checkBox.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, and flag 1 alone is enough: 0x2 & 0x3 is nonzero,
                // so the next pass reapplies the tint and the name together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 40 is accepted; any other id returns false and leaves the binding unchanged.
        if (40 == variableId) {
            setEventGroup((com.qualalix.connect.events.EventGroup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEventGroup(@Nullable com.qualalix.connect.events.EventGroup EventGroup) {
        // The reference is stored before the flag is raised so the scheduled pass reads the new
        // group. Setting flag 0 alone skips the tint branch, because 0x1 & 0x2 is zero.
        this.mEventGroup = EventGroup;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
            // Copying and clearing the flags in one locked step means a setter call that lands
            // mid-pass raises a fresh bit and gets its own pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // eventGroup
        com.qualalix.connect.events.EventGroup eventGroup = mEventGroup;
        // eventGroup == null
        boolean eventGroupJavaLangObjectNull = false;
        // eventGroup.GetGroupName()
        java.lang.String eventGroupGetGroupName = null;



        eventGroupJavaLangObjectNull = (eventGroup) == (null);
        if ((dirtyFlags & 0x3L) != 0) {
            if (eventGroupJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        if ((dirtyFlags & 0x3L) != 0) {
                // eventGroup.GetGroupName()
                eventGroupGetGroupName = eventGroupJavaLangObjectNull ? "" : eventGroup.GetGroupName();
        }

        if ((dirtyFlags & 0x2L) != 0) {

            // Button tint lists exist only from API 21, so older devices get no tint call. The
            // colour is read from ThemeUtility at bind time.
            if (getBuildSdkInt() >= 21) {

                final int colorPrimary = ThemeUtility.GetColorPrimary();
                this.checkBox.setButtonTintList(android.databinding.adapters.Converters.convertColorToColorStateList(colorPrimary));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, eventGroupGetGroupName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventGroup
        flag 1 (0x2L): null
        flag 2 (0x4L): eventGroup == null ? "" : eventGroup.GetGroupName() == false
        flag 3 (0x8L): eventGroup == null ? "" : eventGroup.GetGroupName() == true
    flag mapping end*/
}
