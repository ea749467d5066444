/*
 * Binds a book-now view holder: the root RelativeLayout gets the theme's primary color as its
 * background, and a TextView shows the NavigationModel's mDisplayName. Setters and invalidateAll
 * record what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the same lock and updates only the views whose bits are set. Bit 0x1
 * marks a new navigation model and bit 0x2 a full refresh, so the background is applied only on a
 * full refresh.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.qualalix.connect.utilities.ThemeUtility;

public class SpecialUiBookNowViewHolderBindingImpl extends SpecialUiBookNowViewHolderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView displayNameView;

    public SpecialUiBookNowViewHolderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and collects two views into an array: index 0 is the
        // root and index 1 the display-name TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SpecialUiBookNowViewHolderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the tags that mapBindings used to find the views; the constructor ends with
        // invalidateAll so the first binding pass applies every value.
        this.bookNowButton.setTag(null);
        this.displayNameView = (android.widget.TextView) bindings[1];
        this.displayNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x2 alone already makes executeBindings
                // update both the background and the text.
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
        // 68 is the same id that setNavigationModel passes to notifyPropertyChanged; any other id
        // leaves state unchanged and returns false.
        if (68 == variableId) {
            setNavigationModel((com.qualalix.core_sdk.MobileMenuModel.NavigationModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNavigationModel(@Nullable com.qualalix.core_sdk.MobileMenuModel.NavigationModel NavigationModel) {
        this.mNavigationModel = NavigationModel;
        synchronized(this) {
            // Only the text depends on this bit; the background waits for a full refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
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
            // Copying and clearing under the lock means a setter running during this pass sets
            // bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String navigationModelDisplayName = null;
        com.qualalix.core_sdk.MobileMenuModel.NavigationModel navigationModel = mNavigationModel;

        // Example: after only setNavigationModel, dirtyFlags is 0x1, so 0x1 & 0x3 updates the text
        // while 0x1 & 0x2 is zero and the background is skipped. A null model leaves the text
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read navigationModel != null
            if (navigationModel != null) {
                // read navigationModel.mDisplayName
                navigationModelDisplayName = navigationModel.mDisplayName;
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapter.setBackground(this.bookNowButton, Converters.convertColorToDrawable(ThemeUtility.GetColorPrimary()));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.displayNameView, navigationModelDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navigationModel
        flag 1 (0x2L): null
    flag mapping end*/
}
