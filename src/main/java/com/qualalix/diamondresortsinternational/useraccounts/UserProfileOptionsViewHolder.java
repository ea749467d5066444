/*
 * Binds one UserValueModel to a checkbox row and writes the user's toggles back into that same
 * model object. SetListener gives the row its position and a callback, and each change is reported
 * as that index plus the edited model. Bound reports whether SetListener has been called with an
 * index.
 */
package com.qualalix.diamondresortsinternational.useraccounts;

import android.widget.CompoundButton;

import com.qualalix.connect.databinding.UserProfileOptionsViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.diamondresortsinternational.R;
import com.qualalix.qualalix_useraccounts.UserAccountModel;

public class UserProfileOptionsViewHolder extends RecyclerViewHolder<UserProfileOptionsViewHolderBinding> {
    
    private CheckedListener mListener = null;
    /**
     * Null until SetListener runs; Bound() checks this.
     */
    private Integer mIndex = null;

    public UserProfileOptionsViewHolder(UserProfileOptionsViewHolderBinding binding) {
        super(binding);
    }

    public void SetListener(Integer mIndex, CheckedListener mListener) {
        this.mIndex = mIndex;
        this.mListener = mListener;
    }

    @Override
    public void SetData(Object... data) {
        // Only UserValueModel arguments are bound; other types, such as header strings, are
        // skipped.
        for (Object mData : data) {
            if (mData instanceof UserAccountModel.UserValueModel) {
                // Detaching first stops setChecked below from firing the listener set for a
                // previously bound model, which would write this row's state into that other
                // model.
                mBinding.optionCheckBox.setOnCheckedChangeListener(null);
                mBinding.setUserValueModel((UserAccountModel.UserValueModel) mData);
                mBinding.optionCheckBox.setChecked(((UserAccountModel.UserValueModel) mData).mValue);
                mBinding.optionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        UserAccountModel.UserValueModel userValue = mBinding.getUserValueModel();
                        // Mutates the bound model directly, so the owning list sees the change
                        // even when no listener is set.
                        userValue.mValue = isChecked;

                        if (mListener != null) {
                            // mIndex is unboxed to int here, so it must have been set through
                            // SetListener.
                            mListener.SetResult(mIndex, userValue);
                        }
                    }
                });
            }
        }
    }

    public boolean Bound() {
        return mIndex != null;
    }

    public static int GetLayoutId() {
        return R.layout.user_profile_options_view_holder;
    }

    public interface CheckedListener {
        void SetResult(int index, UserAccountModel.UserValueModel mUserValueModel);
    }
}
