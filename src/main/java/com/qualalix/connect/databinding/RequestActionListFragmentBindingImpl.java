/*
 * Binds one request and its list of actions to the fragment's views: the created time, group name,
 * status text and colour, the ETA text and colour, and whether the send-message row is shown. Each
 * setter stores its value, ORs one bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes those bits and refreshes only the views they cover. Bit 0x1 marks the request model,
 * 0x2 the current time, 0x4 the action list model and 0x8 a full refresh; higher bits are set only
 * inside executeBindings to pick branches. Later blocks read values and bits left by earlier ones,
 * so their order matters.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.requests.RequestActionListFragment;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_requests.RequestModel;

public class RequestActionListFragmentBindingImpl extends RequestActionListFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indices 7 to 10, which the constructor reads for the message field,
     * send button, status layout and recycler view.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sendButton, 7);
        sViewsWithIds.put(R.id.messageEditText, 8);
        sViewsWithIds.put(R.id.statusLayout, 9);
        sViewsWithIds.put(R.id.requestActionRecyclerView, 10);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public RequestActionListFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 is the length of the bindings array, one slot for each index from 0 to 10 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RequestActionListFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so no field change callbacks are handled here; the casts
        // must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[10]
            , (android.widget.Button) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings matched, now that each view is held in a field.
        this.dateCreatedTextView.setTag(null);
        this.divider.setTag(null);
        this.etaTextView.setTag(null);
        this.groupNameTextView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sendMessageLayout.setTag(null);
        this.statusTextView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even before
        // any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x8 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false so the caller can tell this layout has no such variable.
        boolean variableSet = true;
        if (86 == variableId) {
            setRequestModel((com.qualalix.qualalix_requests.RequestModel) variable);
        }
        else if (70 == variableId) {
            // The value is unboxed to long, so passing null for this id throws
            // NullPointerException.
            setNow((Long) variable);
        }
        else if (83 == variableId) {
            setRequestActionListModel((com.qualalix.qualalix_requests.RequestActionsListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRequestModel(com.qualalix.qualalix_requests.RequestModel RequestModel) {
        this.mRequestModel = RequestModel;
        synchronized(this) {
            // ORing keeps bits from other setters until executeBindings takes them all at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    public void setNow(long Now) {
        this.mNow = Now;
        synchronized(this) {
            // 0x2 is covered only by mask 0xb, so a new time recolours the ETA text but does not
            // rebuild its wording, which needs 0x9.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    public void setRequestActionListModel(com.qualalix.qualalix_requests.RequestActionsListModel RequestActionListModel) {
        this.mRequestActionListModel = RequestActionListModel;
        synchronized(this) {
            // 0x4 reaches only the 0xc blocks, which write the created time, group name and
            // status.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a setter called during this pass sets
            // fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalix.qualalix_requests.RequestModel requestModel = mRequestModel;
        long now = mNow;
        com.qualalix.qualalix_requests.RequestActionsListModel requestActionListModel = mRequestActionListModel;
        int sendMessageLayoutVisibility = 0;
        boolean hasRequest = false;
        java.lang.String groupName = null;
        java.lang.String createdTimeString = null;
        java.lang.String statusString = null;
        int statusColor = 0;
        java.lang.Long etaMs = null;
        long etaMsValue = 0;
        boolean etaPassed = false;
        boolean hideEta = false;
        int etaTextColor = 0;
        java.lang.String etaString = null;
        boolean etaStringOverdue = false;
        boolean clearEta = false;
        java.lang.String etaText = null;

        // Records the showRequestETA resource as 0x80 when off or 0x40 when on; the resource is
        // read again further down.
        if ((dirtyFlags & 0x9L) != 0) {
            if (!ResourceUtility.GetBoolean(R.bool.showRequestETA)) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                boolean requestModelMCanSendMessage = false;
                if (requestModel != null) {
                    // read requestModel.mCanSendMessage
                    requestModelMCanSendMessage = requestModel.mCanSendMessage;
                }
                dirtyFlags |= requestModelMCanSendMessage ? 0x2000L : 0x1000L;
                sendMessageLayoutVisibility = requestModelMCanSendMessage ? View.VISIBLE : View.GONE;
            }
            // hasRequest is computed for any 0xb change, so a new time alone also decides whether
            // the ETA value block runs.
            hasRequest = requestModel != null;
            dirtyFlags |= hasRequest ? 0x8000L : 0x4000L;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            java.lang.Long createdMs = null;
            RequestModel.Status requestStatus = null;
            if (requestActionListModel != null) {
                createdMs = requestActionListModel.mCreatedMs;
                requestStatus = requestActionListModel.mRequestStatus;
                groupName = requestActionListModel.mGroupName;
            }
            createdTimeString = RequestActionListFragment.GetTimeString(createdMs, true);
            statusColor = RequestActionListFragment.GetRequestStatusColor(requestStatus);
            statusString = RequestActionListFragment.GetStatusString(requestStatus);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            if (requestModel != null) {
                // read requestModel.mEtaMs
                etaMs = requestModel.mEtaMs;
            }
            // A null ETA counts as 0, so with now at 10000 such a request has etaPassed true.
            if (etaMs != null) {
                etaMsValue = etaMs;
            }
            else {
                etaMsValue = 0L;
            }
            etaPassed = etaMsValue < now;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // When ETAs are enabled, the text is hidden only for a missing request.
            hideEta = requestModel == null;
        }
        // the ETA text stays empty when ETAs are disabled or there is no request
        if ((dirtyFlags & 0x9L) != 0) {
            if (!ResourceUtility.GetBoolean(R.bool.showRequestETA)) {
                hideEta = true;
            }
            dirtyFlags |= hideEta ? 0x200L : 0x100L;
        }
        else {
            hideEta = false;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Overdue needs both a request and an ETA before now: an ETA of 5000 with now at 10000
            // gives the fixed colour 0xFFBF282C, anything else the theme's sub-text colour.
            boolean etaOverdue = hasRequest && etaPassed;
            dirtyFlags |= etaOverdue ? 0x20L : 0x10L;
            etaTextColor = etaOverdue ? 0xFFBF282C : ThemeUtility.GetSubTextColor();
        }
        // 0x100 is set only when ETAs are enabled and a request exists, which also set 0x8000, so
        // etaMsValue is already read from the model.
        if ((dirtyFlags & 0x100L) != 0) {
            if (requestModel != null) {
                etaMs = requestModel.mEtaMs;
            }
            if (etaMs != null) {
                etaMsValue = etaMs;
            }
            etaString = RequestActionListFragment.GetETAString(etaMsValue);
            if (etaString != null) {
                // Overdue wording is detected by searching the text for the OverdueBy string
                // resource, so it depends on what GetETAString returns.
                etaStringOverdue = etaString.contains(ResourceUtility.GetString(R.string.OverdueBy));
            }
        }
        // an overdue ETA text is not shown either
        if ((dirtyFlags & 0x9L) != 0) {
            if (hideEta) {
                // Folding a hidden ETA into this flag lets one clearEta value cover the disabled,
                // missing and overdue cases.
                etaStringOverdue = true;
            }
            dirtyFlags |= etaStringOverdue ? 0x800L : 0x400L;
            clearEta = etaStringOverdue;
        }
        // Reached only through 0x100, so GetETAString gets the same ETA value as in the earlier
        // call.
        if ((dirtyFlags & 0x400L) != 0) {
            if (requestModel != null) {
                etaMs = requestModel.mEtaMs;
            }
            etaString = RequestActionListFragment.GetETAString(etaMs != null ? etaMs.longValue() : etaMsValue);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // An empty string clears the view instead of leaving old ETA text in place.
            etaText = clearEta ? "" : etaString;
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no action list model the helpers receive a null time and status, and the group
            // name is written as null.
            TextViewBindingAdapter.setText(this.dateCreatedTextView, createdTimeString);
            TextViewBindingAdapter.setText(this.groupNameTextView, groupName);
            TextViewBindingAdapter.setText(this.statusTextView, statusString);
            this.statusTextView.setTextColor(statusColor);
        }
        // Theme colours are written only on a full refresh, so a theme change needs invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapter.setBackground(this.divider, Converters.convertColorToDrawable(ThemeUtility.GetAppSubTextColor()));
            this.groupNameTextView.setTextColor(ThemeUtility.GetAppSubTextColor());
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.etaTextView, etaText);
            this.sendMessageLayout.setVisibility(sendMessageLayoutVisibility);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Follows mask 0xb rather than 0x9, so the colour alone tracks changes of now.
            this.etaTextView.setTextColor(etaTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
