package com.qualalix.connect.recommendationorfeature;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.ScheduleViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewAdapter;
import com.qualalix.qualalix_recommendations.ScheduleModel;

public class ScheduleListAdapter extends RecyclerViewAdapter<ScheduleModel> {

    /**
     * Counts view holders created so far. Each holder's hide flag is fixed when it is created.
     */
    int index = 0;
    @Override
    public ScheduleViewHolder FinalCreateViewHolder(ViewGroup parent, int viewType)
    {
        String day = GetItems().get(index).mDayOfWeek.toString();
        // Hide the day label when it repeats the previous item's day
        boolean should_hide = false;
        if(index > 0)
        {
            // Day names are compared as strings. For example, Monday followed by Monday hides the
            // second label.
            should_hide = day.compareTo(GetItems().get(index - 1).mDayOfWeek.toString()) == 0;
        }
        index++;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        ScheduleViewHolderBinding scheduleViewHolderBinding = DataBindingUtil.inflate(layoutInflater, ScheduleViewHolder.kLayoutResId, parent, false);
        return new ScheduleViewHolder(scheduleViewHolderBinding, should_hide);
    }

}
