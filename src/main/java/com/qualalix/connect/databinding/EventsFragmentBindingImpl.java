/*
 * Binds the events screen by passing an empty-list controller to the EmptyListView widget and, on
 * a full refresh, styling the tab bar, pager, search frame and outer layout from theme colors and
 * two boolean resources. Bit 0x1 marks a new controller and 0x4 a full refresh. While computing
 * colors and visibility, executeBindings derives 0x10 or 0x8 from the transparent status bar flag
 * and 0x40 or 0x20 from the event code flag. The fragment variable is only stored, so setting it
 * causes no redraw.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;

public class EventsFragmentBindingImpl extends EventsFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The search view has an id but no binding expression, so it is found by id into slot 5
        // rather than by tag, and no tag is cleared on it below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eventCodeSearchView, 5);
    }

    public EventsFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: tagged views fill 0 to 4 and the id map fills 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EventsFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qualalix.connect_common.customviews.EmptyListView) bindings[3]
            , (com.qualalix.connect_common.customviews.customsearchview.CustomSearchView) bindings[5]
            , (android.support.design.widget.TabLayout) bindings[2]
            , (com.qualalix.connect_common.baseclasses.ViewPager) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.emptyListView.setTag(null);
        this.eventsTabLayout.setTag(null);
        this.eventsViewPager.setTag(null);
        this.frameLayout.setTag(null);
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit because 0x1 and 0x2 sit below it; it alone drives every
                // resource-based property, and through the 0x5 mask it also drives the controller
                // binding.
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

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Two variables are accepted, the controller id and the fragment id; any other id
            // returns false.
            if (3 == variableId) {
                setEmptyListView((com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController) variable);
            }
            else if (5 == variableId) {
                setEventsFrag((com.qualalix.connect.events.EventsFragment) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setEmptyListView(com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController EmptyListView) {
        this.mEmptyListView = EmptyListView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Unlike setEmptyListView, this neither marks a bit, notifies nor rebinds, since no bound
     * property in executeBindings reads the fragment.
     */
    public void setEventsFrag(com.qualalix.connect.events.EventsFragment EventsFrag) {
        this.mEventsFrag = EventsFrag;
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
        int frameLayoutVisibility = 0;
        int eventsTabLayoutBackgroundColor = 0;
        int frameLayoutBackgroundColor = 0;
        boolean applicationResourcesComQualalixConnectAndroidBRBoolUseTransparentStatusBar = false;
        java.lang.Boolean applicationResourcesComQualalixConnectAndroidBRBoolUseEventCodes = null;
        com.qualalix.connect_common.customviews.EmptyListView.EmptyListViewController emptyListView = mEmptyListView;

        // Boolean resources and theme colors are read only after invalidateAll, so a changed
        // resource or theme needs another invalidateAll before it shows.
        if ((dirtyFlags & 0x4L) != 0) {

                // read R.bool.useEventCodes
                applicationResourcesComQualalixConnectAndroidBRBoolUseEventCodes = ResourceUtility.GetBoolean(R.bool.useEventCodes);
                // read R.bool.transparentStatusBar
                applicationResourcesComQualalixConnectAndroidBRBoolUseTransparentStatusBar = ViewDataBinding.safeUnbox(ResourceUtility.GetBoolean(R.bool.transparentStatusBar));
            if((dirtyFlags & 0x4L) != 0) {
                if(applicationResourcesComQualalixConnectAndroidBRBoolUseEventCodes) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x4L) != 0) {
                if(applicationResourcesComQualalixConnectAndroidBRBoolUseTransparentStatusBar) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read R.bool.useEventCodes ? View.VISIBLE : View.GONE
                frameLayoutVisibility = ((applicationResourcesComQualalixConnectAndroidBRBoolUseEventCodes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // semi-transparent grey over a transparent status bar, otherwise the primary color
                eventsTabLayoutBackgroundColor = ((applicationResourcesComQualalixConnectAndroidBRBoolUseTransparentStatusBar) ? (-2008265652) : (ThemeUtility.GetColorPrimary()));
                // This is the same choice as the tab layout color with the condition reversed.
                // With transparentStatusBar false both views get GetColorPrimary(); with it true
                // both get the fixed constant -2008265652.
                frameLayoutBackgroundColor = ((!applicationResourcesComQualalixConnectAndroidBRBoolUseTransparentStatusBar) ? (ThemeUtility.GetColorPrimary()) : (-2008265652));
        }
        // Runs on a new controller (0x1) or a full refresh (0x4); SetController receives the
        // widget and the controller, which may be null.
        if ((dirtyFlags & 0x5L) != 0) {

            com.qualalix.connect_common.customviews.EmptyListView.SetController(this.emptyListView, emptyListView);
        }
        // View styling is written only on a full refresh, because a controller change touches none
        // of these properties.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.eventsTabLayout, android.databinding.adapters.Converters.convertColorToDrawable(eventsTabLayoutBackgroundColor));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.eventsViewPager, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.frameLayout, android.databinding.adapters.Converters.convertColorToDrawable(frameLayoutBackgroundColor));
            this.frameLayout.setVisibility(frameLayoutVisibility);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.layout, android.databinding.adapters.Converters.convertColorToDrawable(com.qualalix.connect.utilities.ThemeUtility.GetBackgroundColor()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
