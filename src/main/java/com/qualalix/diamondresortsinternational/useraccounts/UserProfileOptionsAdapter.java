/*
 * Shows a mixed list for the user profile options screen: String items become header rows and all
 * other items become option rows with a switch. SetItems records where the UserValueModel items
 * sit, so a switch's ordinal can be mapped back to its data position. Each option row reports
 * switch changes to this adapter through SetResult.
 */
package com.qualalix.diamondresortsinternational.useraccounts;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.HeaderViewHolderBinding;
import com.qualalix.connect.databinding.UserProfileOptionsViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.qualalix_useraccounts.UserAccountModel;

import java.util.ArrayList;
import java.util.List;

public class UserProfileOptionsAdapter extends RecyclerViewAdapter<Object> implements UserProfileOptionsViewHolder.CheckedListener
{
    public static final int kHeaderViewHolderType = 0;
    public static final int kListViewHolderType = 1;


    /**
     * Data positions of the UserValueModel items, in list order. It is null until SetItems runs.
     */
    List<Integer> mCheckboxViewHolderIndeces;


    /**
     * Number of option rows with a switch; this needs SetItems to have run first.
     */
    public int GetSwitchCount()
    {
        return mCheckboxViewHolderIndeces.size();
    }

    @Override
    public int GetItemViewType(int position)
    {
        Object dataItem = mDataItems.get(position);

        if (dataItem instanceof String)
        {
            return kHeaderViewHolderType;
        }
        else
        {
            return kListViewHolderType;
        }
    }

    public boolean IsChecked(int position)
    {
        // position is the switch ordinal, not the data position. For items ["A", x, y, "B", z] the
        // indices are [1, 2, 4], so IsChecked(2) reads z.
        UserAccountModel.UserValueModel userValueModel = (UserAccountModel.UserValueModel) mDataItems.get(mCheckboxViewHolderIndeces.get(position));
        return userValueModel.mValue;
    }

    @Override
    public void SetItems(List<Object> items, int position)
    {
        mCheckboxViewHolderIndeces = new ArrayList<>();
        for (int i = 0; i < items.size(); i ++)
        {
            if (items.get(i) instanceof UserAccountModel.UserValueModel)
            {
                mCheckboxViewHolderIndeces.add(i);
            }
        }

        // The indices are rebuilt before the parent stores the items, so they always match the
        // list being shown.
        super.SetItems(items, position);
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, int position)
    {
        super.onBindViewHolder(holder, position);
        // Only option rows get this adapter as their listener, together with their bound position.
        if (holder instanceof UserProfileOptionsViewHolder)
        {
            ((UserProfileOptionsViewHolder) holder).SetListener(position, this);
        }
    }

    @Override
    public RecyclerViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType)
        {
            case kHeaderViewHolderType:
            {
                return new HeaderViewHolder((HeaderViewHolderBinding)
                        DataBindingUtil.inflate(inflater, HeaderViewHolder.GetResourceId(), parent, false));
            }
            case kListViewHolderType:
            {
                // For list items.
                UserProfileOptionsViewHolder viewHolder = new UserProfileOptionsViewHolder((UserProfileOptionsViewHolderBinding) DataBindingUtil.inflate(
                        inflater,
                        UserProfileOptionsViewHolder.GetLayoutId(),
                        parent,
                        false));

                // Only option-row holders are added to mRecyclerViewHolders; header holders are
                // not tracked.
                mRecyclerViewHolders.add(viewHolder);
                return viewHolder;
            }
            default:
            {
                // An unknown view type yields no holder.
                return null;
            }
        }
    }

    @Override
    public void SetResult(int position, UserAccountModel.UserValueModel result)
    {
        // The result is written only when position is below the switch count; any other call is
        // ignored. When it passes, mDataItems is replaced at that same position.
        if (mCheckboxViewHolderIndeces != null && mCheckboxViewHolderIndeces.size() > position)
        {
            mDataItems.set(position, result);
        }
    }
}
