package com.qualalix.connect.recommendationorfeature;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.ScheduleViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_recommendations.ScheduleModel;

public class ScheduleListAdapter extends RecyclerViewAdapter<ScheduleModel> {

    /**
     * Counts view holders created so far. Each holder's hide flag comes from the view type of its row.
     */
    int index = 0;
    @Override
    public int GetItemViewType(int position)
    {
        String day = GetItems().get(position).mDayOfWeek.toString();
        // Hide the day label when it repeats the previous item's day
        boolean should_hide = false;
        if(position > 0)
        {
            // Day names are compared as strings. For example, Monday followed by Monday hides the
            // second label.
            should_hide = day.compareTo(GetItems().get(position - 1).mDayOfWeek.toString()) == 0;
        }
        return should_hide ? 1 : 0;
    }

    @Override
    public ScheduleViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        boolean should_hide = viewType == 1;
        index++;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ScheduleViewHolderBinding scheduleViewHolderBinding = DataBindingUtil.inflate(layoutInflater, ScheduleViewHolder.kLayoutResId, parent, false);
        return new ScheduleViewHolder(scheduleViewHolderBinding, should_hide);
    }

}
