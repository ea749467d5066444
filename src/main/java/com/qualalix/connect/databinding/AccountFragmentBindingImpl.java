/*
 * Connects the account layout's views to a UserAccountModel: setUser stores the model, marks it
 * dirty and asks for a rebind, and executeBindings later writes the member name, membership number
 * and name color. Bits in mDirtyFlags record what changed: 0x1 the included loading animation, 0x2
 * the user, 0x4 a full invalidation. Each flag update and reset is done under a lock on this, so a
 * setter on one thread and a bind pass on another do not lose bits. The included loading animation
 * binding is invalidated, given the lifecycle owner and executed together with this one.
 */
package com.qualalix.connect.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.qualalix.connect.BR;
import com.qualalix.connect.R;
import com.qualalix.connect_common.databinding.LoadingAnimationBinding;
import com.qualalix.connect_common.utilities.ThemeUtility;
import com.qualalix.qualalix_useraccounts.UserAccountModel;

public class AccountFragmentBindingImpl extends AccountFragmentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven binding slots: 0 is the root, 1 and 2 the name and number text views, 3 the included
    // loading animation, and 4 to 6 the three buttons found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"loading_animation"},
            new int[] {3},
            new int[] {com.qualalix.connect.R.layout.loading_animation});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profileButton, 4);
    sViewsWithIds.put(R.id.staysButton, 5);
    sViewsWithIds.put(R.id.reservationButton, 6);
  }

  public AccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private AccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 is the included loading animation, observed as local field 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
      , (android.widget.RelativeLayout) bindings[0]
      , (com.qualalix.connect_common.databinding.LoadingAnimationBinding) bindings[3]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[2]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[5]
      );
    // Clears the tags mapBindings used to find these views.
    this.containerLayout.setTag(null);
    setContainedBinding(this.loadingAnimation);
    this.memberName.setTag(null);
    this.memberNumber.setTag(null);
    setRootTag(root);
    // Sets bit 0x4, so the first bind pass writes both the texts and the color.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x4L;
    }
    loadingAnimation.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (loadingAnimation.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (106 == variableId) {
      setUser((UserAccountModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(UserAccountModel User) {
    this.mUser = User;
    synchronized(this) {
      // Only the user bit is set, so the next pass rewrites the two texts and leaves the color
      // alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    loadingAnimation.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingAnimation((com.qualalix.connect_common.databinding.LoadingAnimationBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLoadingAnimation(LoadingAnimationBinding LoadingAnimation, int fieldId) {
    switch (fieldId) {
      // Any change the included binding reports sets bit 0x1; that bit alone enters neither text
      // branch, only the executeBindingsOn call at the end.
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared in one locked step, so changes made during the pass set new
    // bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String userMembershipIdsMembership = null;
    com.qualalix.qualalix_useraccounts.UserAccountModel user = mUser;
    java.lang.String userTitleSpaceFirstNameSpaceLastName = null;
    java.lang.String userFirstName = null;
    UserAccountModel.IdsModel userMembershipIds = null;
    java.lang.String userTitle = null;
    java.lang.String userLastName = null;

    // Mask 0x6 covers a new user or a full invalidation. Title Dr, first name A and last name B
    // give the text "Dr A B"; under Java string concatenation any null part becomes the text null.
    if ((dirtyFlags & 0x6L) != 0) {



                if (user != null) {
                    // read user.mTitle
                    userTitle = user.mTitle;
                    // read user.mIds
                    userMembershipIds = user.mIds;
                    // read user.mFirstName
                    userFirstName = user.mFirstName;
                    // read user.mLastName
                    userLastName = user.mLastName;
                }


                // read user.mTitle + " "
                userTitleSpaceFirstNameSpaceLastName = userTitle + " ";

                if(userMembershipIds != null) {
                    // read user.mIds.mMembership
                    userMembershipIdsMembership = userMembershipIds.mMembership;
                }

                // read user.mTitle + " " + user.mFirstName
                userTitleSpaceFirstNameSpaceLastName = userTitleSpaceFirstNameSpaceLastName + userFirstName;
                // read user.mTitle + " " + user.mFirstName + " "
                userTitleSpaceFirstNameSpaceLastName = userTitleSpaceFirstNameSpaceLastName + " ";
                // read user.mTitle + " " + user.mFirstName + " " + user.mLastName
                userTitleSpaceFirstNameSpaceLastName = userTitleSpaceFirstNameSpaceLastName + userLastName;
    }
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.memberName, userTitleSpaceFirstNameSpaceLastName);
        TextViewBindingAdapter.setText(this.memberNumber, userMembershipIdsMembership);
    }
    // The theme color is applied only on a full invalidation, not on each new user.
    if ((dirtyFlags & 0x4L) != 0) {

        this.memberName.setTextColor(ThemeUtility.GetColorPrimary());
    }
    executeBindingsOn(loadingAnimation);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
