/*
 * Binds one request row: a RequestModel's group name, creation date, template name and a seen icon
 * are pushed into the row's views, and theme colors are applied to the background and text.
 * setRequestModel sets bit 0x1 in mDirtyFlags and asks for a rebind, while invalidateAll sets bit
 * 0x2. executeBindings takes and clears the flags under the object lock and then redoes only the
 * work whose bits are set. Either bit rebinds the model text, but only bit 0x2 repaints the theme
 * colors.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qualalix.connect.R;
import com.qualalix.connect.requests.viewholders.RequestViewHolder;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.qualalix_requests.RequestModel;
import com.qualalix.qualalix_requests.RequestTemplateModel;

public class RequestViewHolderBindingImpl extends RequestViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only requestStatusLayout is located by its id; mapBindings puts it at slot 5 of the
        // bindings array, which the constructor hands to the base class as the LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.requestStatusLayout, 5);
    }
    // views
    @NonNull
    private final TextView mboundView2;

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = -1L;

    public RequestViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of six slots, 0 to 5, from the inflated view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RequestViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[5]
            );
        // Each tag is cleared once its view has been collected into the bindings array.
        this.layout.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.requestDateTextView.setTag(null);
        this.requestMessageImage.setTag(null);
        this.requestNameTextView.setTag(null);
        setRootTag(root);
        // Queues a first binding pass so the theme colors and model text are applied even before a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending 0x1 bit is replaced; the 0x3
                // mask in executeBindings still covers 0x2, so the text is rebound as well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 86 is the binding id of the requestModel variable
        if (86 == variableId) {
            setRequestModel((RequestModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestModel(@Nullable RequestModel RequestModel) {
        // The field is written before the flag is set, so the rebind pass reads the new model.
        this.mRequestModel = RequestModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed under the lock, so a setRequestModel call made while
            // this pass runs leaves a fresh bit for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        String groupName = null;
        String createdDateString = null;
        RequestModel requestModel = mRequestModel;
        RequestModel.RequestGroupModel mRequestModelMRequestGroup = null;
        String requestNameTextViewTemplateMName = null;
        Long mRequestModelMCreatedMs = null;
        RequestTemplateModel mRequestModelMTemplate = null;

        // Example: if only setRequestModel ran, dirtyFlags is 0x1; 0x1 & 0x3 is nonzero, so this
        // block reads the model, while 0x1 & 0x2 is zero, so the theme colors below are skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every read stays null, so the three TextViews receive null
                // text and the date formatter is passed a null Long.
                if (requestModel != null) {
                    // read requestModel.group
                    mRequestModelMRequestGroup = requestModel.mGroup;
                    // read requestModel.createdMs
                    mRequestModelMCreatedMs = requestModel.mCreatedMs;
                    // read requestModel.template
                    mRequestModelMTemplate = requestModel.mTemplate;
                }


                if (mRequestModelMRequestGroup != null) {
                    // read requestModel.group.requestGroupName
                    groupName = mRequestModelMRequestGroup.mRequestGroupName;
                }

                // read DateUtility.GetLocaleDateString(requestModel.createdMs, "MMM", "dd", "yyyy")
                createdDateString = DateUtility.GetLocaleDateString(mRequestModelMCreatedMs, "MMM", "dd", "yyyy");
                if (mRequestModelMTemplate != null) {
                    // read requestModel.template.name
                    requestNameTextViewTemplateMName = mRequestModelMTemplate.mName;
                }
        }
        // Theme colors depend on no variable, so they are reapplied only on invalidation and not
        // on each model change.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapter.setBackground(this.layout, Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            this.mboundView2.setTextColor(ThemeUtility.GetSubTextColor());
            this.requestDateTextView.setTextColor(ThemeUtility.GetSubTextColor());
            this.requestNameTextView.setTextColor(ThemeUtility.GetHeaderTextColor());
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, groupName);
            TextViewBindingAdapter.setText(this.requestDateTextView, createdDateString);
            // The icon helper receives the whole model, which may be null.
            RequestViewHolder.SetSeenIconVisibility(this.requestMessageImage, requestModel);
            TextViewBindingAdapter.setText(this.requestNameTextView, requestNameTextViewTemplateMName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (the local field count is 0), so a field change never
        // triggers a rebind.
        return false;
    }
}
