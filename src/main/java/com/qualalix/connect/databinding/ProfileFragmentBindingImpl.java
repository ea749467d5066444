/*
 * Binds the profile layout: theme colours on the dividers and backgrounds, and the user's full
 * name in userProfileName. Flag bit 0x4, set by invalidateAll, drives the theme block, and bit
 * 0x2, set by setUserModel, drives the name. executeBindings takes a snapshot of the flags under
 * the lock, clears them, and tests masks to choose which blocks run. Variables arrive through
 * setVariable by numeric id or through the typed setters.
 */
package com.qualalix.connect.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.utilities.ThemeUtility;

public class ProfileFragmentBindingImpl extends ProfileFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids take slots 8 to 15. Slots 0 to 7 come from views the layout marks for
        // binding.
        sViewsWithIds.put(R.id.signInLayout, 8);
        sViewsWithIds.put(R.id.defaultProfileImage, 9);
        sViewsWithIds.put(R.id.notSignedInHeading, 10);
        sViewsWithIds.put(R.id.notSignedInMarketingMessage, 11);
        sViewsWithIds.put(R.id.signedInLayout, 12);
        sViewsWithIds.put(R.id.profileLinksRecyclerView, 13);
        sViewsWithIds.put(R.id.profileActionRecyclerView, 14);
        sViewsWithIds.put(R.id.signOutButton, 15);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.RelativeLayout headerLayout;
    private final android.view.View headerDivider;
    private final android.widget.TextView headerTextView;
    private final android.view.View footerDivider;

    public ProfileFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 slots, indices 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[14]
            , (com.qualalix.connect_common.baseclasses.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.extraDivider.setTag(null);
        // Slots 0, 2, 5, 6 and 7 have no public field, so they are kept privately for theming.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (android.widget.RelativeLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.headerDivider = (android.view.View) bindings[5];
        this.headerDivider.setTag(null);
        this.headerTextView = (android.widget.TextView) bindings[6];
        this.headerTextView.setTag(null);
        this.footerDivider = (android.view.View) bindings[7];
        this.footerDivider.setTag(null);
        this.notSignedInLayout.setTag(null);
        this.userProfileName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value. Bit 0x2 is left clear, but the name is
                // still rebuilt because mask 0x6 includes 0x4.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 30 and 18 are the generated variable ids of controller and userModel
        if (30 == variableId) {
            setController((com.qualalix.connect_common.useraccount.UserAccountLinks) variable);
        }
        else if (18 == variableId) {
            setUserModel((com.qualalix.qualalix_useraccounts.UserAccountModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setController(com.qualalix.connect_common.useraccount.UserAccountLinks Controller) {
        // Stores the reference only. No flag is set and executeBindings never reads mController.
        this.mController = Controller;
    }

    public void setUserModel(com.qualalix.qualalix_useraccounts.UserAccountModel UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            // OR keeps any pending 0x4 bit, so a full invalidation is not lost.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners about id 18, the userModel property, then schedules
        // executeBindings.
        notifyPropertyChanged(18);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so this pass uses the model current at that moment.
        com.qualalix.qualalix_useraccounts.UserAccountModel userModel = mUserModel;
        java.lang.String UserModelFirstNameLastName = null;

        // Mask 0x6 matches either bit. For example, flags 0x2 from setUserModel alone give 0x2 &
        // 0x6 = 2, so the name is rebuilt, while 0x2 & 0x4 = 0 skips the theme block. For first
        // name Jo and last name Lee the text becomes Jo Lee.
        if ((dirtyFlags & 0x6L) != 0) {
                    // first name, a space, then last name
                    UserModelFirstNameLastName = ((userModel != null) ? userModel.mFirstName : null) + " " + (userModel != null ? userModel.mLastName : null);
        }
        // Theme colours are applied only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.extraDivider, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetSubTextColor()));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.headerLayout, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.headerDivider, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetSubTextColor()));
            this.headerTextView.setTextColor(ThemeUtility.GetSubTextColor());
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.footerDivider, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetAppSubTextColor()));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.notSignedInLayout, android.databinding.adapters.Converters.convertColorToDrawable(ThemeUtility.GetBackgroundColor()));
        }
        // Uses the same mask as the computation above, so the text is set only when it has just
        // been built.
        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.userProfileName, UserModelFirstNameLastName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
