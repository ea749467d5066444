/*
 * Binds one log row: the root layout and both text views are found by their binding tags, and the
 * show button by its id. setLogData (directly, or through setVariable with BR.logData) stores the
 * entry, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under a lock, then rewrites both texts if either bit
 * was set. A change that arrives during a pass therefore sets fresh bits for the next pass and is
 * not lost.
 */
package com.qualalix.connect_common.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect_common.BR;
import com.qualalix.connect_common.R;

/**
 * Binds the internal_testing_log_view_holder layout.
 */
public class InternalTestingLogViewHolderBindingImpl extends InternalTestingLogViewHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button is found by id; the root and text views in slots 0 to 2 are found
        // through their tags.
        sViewsWithIds.put(R.id.showButton, 3);
    }

    public InternalTestingLogViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, code text at 1, path text at 2, button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private InternalTestingLogViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // Clears the binding tags of the three tagged views; setRootTag then stores this binding
        // on the root.
        this.layout_2.setTag(null);
        this.codeTextView.setTag(null);
        this.pathTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind and 0x1 for a new entry; starting at 0x2 makes
                // the constructor's first pass set both texts even before any entry is set.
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
        // Routes the logData variable id to setLogData; any other id is ignored and reported as
        // not set.
        if (BR.logData == variableId) {
            setLogData((com.qualalix.connect_common.internaltesting.InternalTestingLogData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLogData(@Nullable com.qualalix.connect_common.internaltesting.InternalTestingLogData LogData) {
        // The field is written before the bit so the pass that follows reads the new entry.
        this.mLogData = LogData;
        synchronized(this) {
            // ORs in the bit so a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks that logData changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.logData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock so bits set during this pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qualalix.connect_common.internaltesting.InternalTestingLogData logData = mLogData;
        // Mask 0x3 covers both bits; for example, after invalidateAll and then setLogData the
        // flags are 0x3, which is non-zero, so both texts are set once.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String logDataCode = null;
            java.lang.String logDataPath = null;
            // A null entry leaves code and path null, which blanks both text views.
            if (logData != null) {
                logDataCode = logData.mCode;
                logDataPath = logData.mPath;
            }
            // Code and path are read straight from the entry's public fields at bind time.
            TextViewBindingAdapter.setText(this.codeTextView, logDataCode);
            TextViewBindingAdapter.setText(this.pathTextView, logDataPath);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
