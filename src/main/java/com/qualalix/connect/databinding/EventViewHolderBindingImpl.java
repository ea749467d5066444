/*
 * Binds one event list row by copying an event model into four text views and a layout, and by
 * applying theme colors. Setting the model or calling invalidateAll records a bit in mDirtyFlags
 * under the object lock and asks for a rebind. executeBindings later takes and clears those bits,
 * then writes only the view properties the bits cover. Bit 0x1 means the model changed and 0x2
 * means everything must be refreshed, so model text is written on either bit, while theme colors
 * are written only on a full refresh.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.qualalix.connect_common.utilities.GeneralUtilities;

public class EventViewHolderBindingImpl extends EventViewHolderBinding {

    /**
     * Both stay null: there are no included layouts and no id-only views, so mapBindings fills all
     * its slots from tagged views alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EventViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the slot count; indices 0 to 4 match the casts in the private constructor, with
        // the row's root layout at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EventViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clearing the tags used by the binding lookup and then tagging root with this binding
        // lets later bind calls on the same root find this instance.
        this.eventDescription.setTag(null);
        this.eventLocation.setTag(null);
        this.eventName.setTag(null);
        this.eventTime.setTag(null);
        this.eventViewHolderLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first pass writes both
        // the model text and the theme colors.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already covers every property and the
                // earlier bits add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll call until executeBindings has cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only the event model's variable id is accepted; any other id returns false so the
            // caller knows the variable does not belong to this layout. A value of the wrong type
            // throws ClassCastException at the cast.
            if (42 == variableId) {
                setEventModel((com.qualalix.qualalix_events.EventModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * The field is written outside the lock and only the dirty bit is guarded;
     * notifyPropertyChanged tells observers of this binding, and the redraw is scheduled rather
     * than run here.
     */
    public void setEventModel(com.qualalix.qualalix_events.EventModel EventModel) {
        this.mEventModel = EventModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Taking and zeroing the bits in one locked step means a setter called during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventModelName = null;
        java.lang.String eventModelLocationName = null;
        int eventDescriptionVisibility = 0;
        java.lang.String eventModelDescription = null;
        boolean androidTextTextUtilsIsEmptyEventModelDescription = false;
        com.qualalix.qualalix_events.EventModel eventModel = mEventModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model all three strings stay null, so the name, location and
                // description text views are set to null.
                if (eventModel != null) {
                    // read eventModel.name
                    eventModelName = eventModel.mName;
                    // read eventModel.locationName
                    eventModelLocationName = eventModel.mLocationName;
                    // read eventModel.description
                    eventModelDescription = eventModel.mDescription;
                }


                // read GeneralUtilities.IsNullOrWhitespace(eventModel.description)
                androidTextTextUtilsIsEmptyEventModelDescription = GeneralUtilities.IsNullOrWhitespace(eventModelDescription);
            if((dirtyFlags & 0x3L) != 0) {
                // These extra bits only record which branch was taken, in this local copy of the
                // flags.
                if(androidTextTextUtilsIsEmptyEventModelDescription) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read GeneralUtilities.IsNullOrWhitespace(eventModel.description) ? View.GONE : View.VISIBLE
            eventDescriptionVisibility = ((androidTextTextUtilsIsEmptyEventModelDescription) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventDescription, eventModelDescription);
            this.eventDescription.setVisibility(eventDescriptionVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventLocation, eventModelLocationName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventName, eventModelName);
        }
        // Theme colors are read only on a full refresh, so a later model change keeps the colors
        // from the last invalidateAll. eventTime gets its color here but no text anywhere in this
        // binding.
        if ((dirtyFlags & 0x2L) != 0) {

            this.eventDescription.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
            this.eventLocation.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetSubTextColor());
            this.eventName.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetHeaderTextColor());
            this.eventTime.setTextColor(com.qualalix.connect.utilities.ThemeUtility.GetSubTextColor());
            // convertColorToDrawable wraps the color int in a drawable because setBackground takes
            // a drawable, not a color.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.eventViewHolderLayout, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
