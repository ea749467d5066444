/*
 * Binds one RequestActionModel to a LinearLayout row holding name, message and date TextViews. The
 * row's gravity comes from RequestActionViewHolder.GetGravity. setRequestActionModel sets dirty
 * bit 0x1 and invalidateAll sets 0x2; executeBindings copies and clears them under the lock. Text,
 * visibility and gravity are refreshed on either bit, and theme colours only on 0x2.
 */
package com.qualalix.connect.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qualalix.connect.BR;
import com.qualalix.connect.requests.viewholders.RequestActionViewHolder;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.qualalix_requests.RequestModel;

/**
 * One message of a request thread: staff messages align to the start, the guest's to the end. The
 * sender name and the time show only when the list marked them (mShowName, mShowTime).
 */
public class RequestActionViewHolderBindingImpl extends RequestActionViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public RequestActionViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 is the LinearLayout and slots 1 to 3 are TextViews, matching the
        // casts passed to the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RequestActionViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // All four captured views have their binding tags cleared before the root is tagged.
        this.dateTextView.setTag(null);
        this.layout.setTag(null);
        this.messageTextView.setTag(null);
        this.nameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites, rather than ORs, the flags, including the all-ones starting value.
                // 0x2 still sits inside the 0x3 mask, so text and gravity rebind as well.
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
        // Only BR.requestActionModel is accepted; a value of another type fails the cast with
        // ClassCastException.
        if (BR.requestActionModel == variableId) {
            setRequestActionModel((RequestModel.RequestActionModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRequestActionModel(@Nullable RequestModel.RequestActionModel RequestActionModel) {
        // Stores the model before setting bit 0x1, so the later executeBindings reads the new
        // model.
        this.mRequestActionModel = RequestActionModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.requestActionModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequestModel.RequestActionModel requestActionModel = mRequestActionModel;
        // These defaults apply when the model is null: all text is cleared and both the name and
        // date views are GONE.
        String name = null;
        String message = null;
        String date = null;
        int nameVisibility = View.GONE;
        int dateVisibility = View.GONE;
        if ((dirtyFlags & 0x3L) != 0) {
            if (requestActionModel != null) {
                message = requestActionModel.mMessage;
                if (requestActionModel.mUser != null) {
                    // Name joins the first name with a space-prefixed last name. "Ana" and null
                    // give "Ana", null and "Diaz" give " Diaz" with a leading space, and both null
                    // give "". A null mUser leaves the name null.
                    name = (requestActionModel.mUser.mFirstName != null ? requestActionModel.mUser.mFirstName : "")
                            + (requestActionModel.mUser.mLastName != null ? " " + requestActionModel.mUser.mLastName : "");
                }
                // Visibility follows mShowName alone, so a true flag with a null mUser shows an
                // empty name view.
                nameVisibility = requestActionModel.mShowName ? View.VISIBLE : View.GONE;
                if (requestActionModel.mCreatedMs != null) {
                    // A null mCreatedMs leaves the date null. Otherwise
                    // DateUtility.GetDateTimeString formats it.
                    date = DateUtility.GetDateTimeString(requestActionModel.mCreatedMs);
                }
                dateVisibility = requestActionModel.mShowTime ? View.VISIBLE : View.GONE;
            }
            // GetGravity also receives null when no model is set.
            this.layout.setGravity(RequestActionViewHolder.GetGravity(requestActionModel));
            TextViewBindingAdapter.setText(this.nameTextView, name);
            this.nameTextView.setVisibility(nameVisibility);
            TextViewBindingAdapter.setText(this.messageTextView, message);
            TextViewBindingAdapter.setText(this.dateTextView, date);
            this.dateTextView.setVisibility(dateVisibility);
        }
        // Name and date share the sub-text colour; the message uses the header colour.
        if ((dirtyFlags & 0x2L) != 0) {
            this.nameTextView.setTextColor(ThemeUtility.GetSubTextColor());
            this.messageTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
            this.dateTextView.setTextColor(ThemeUtility.GetSubTextColor());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestActionModel
        flag 1 (0x2L): null
    flag mapping end*/
}
