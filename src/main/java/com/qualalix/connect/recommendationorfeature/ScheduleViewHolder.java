/*
 * Shows one opening-hours row, with a short day label and an open–close time range.
 * ScheduleListAdapter passes a flag that hides the label when a day repeats, and SetData binds the
 * model and fills both text views through SetTime.
 */
package com.qualalix.connect.recommendationorfeature;

import android.view.View;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ScheduleViewHolderBinding;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.qualalix_recommendations.ScheduleModel;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class ScheduleViewHolder extends RecyclerViewHolder<ScheduleViewHolderBinding>
{
    public static final int kLayoutResId = R.layout.schedule_view_holder;

    public ScheduleViewHolder(ScheduleViewHolderBinding mBinding, boolean hide_day)
    {
        super(mBinding);
        // INVISIBLE keeps the label's space, so the time column stays aligned with rows that do
        // show a day. Nothing here resets the visibility, so it stays as set when the holder was
        // built.
        if(hide_day)
        {
            mBinding.scheduleDayTextView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void SetData(Object... data)
    {
        for(Object object : data)
        {
            if(object instanceof ScheduleModel)
            {
                mBinding.setScheduleModel((ScheduleModel) object);
                SetTime((ScheduleModel)object);
            }
        }
    }

    private String FormatDayOfWeek(ScheduleModel scheduleModel)
    {
        // Takes the first three characters in upper case, so "Monday" becomes "MON".
        return scheduleModel.mDayOfWeek.toString().substring(0,3).toUpperCase();
    }

    private void SetTime(ScheduleModel scheduleModel)
    {
        SimpleDateFormat dateFormat = new SimpleDateFormat("h:mm a");
        // Formatting in UTC means the printed time depends only on the Date returned, not on the
        // device's zone; a Date at 09:30 UTC prints as "9:30 AM".
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        String scheduleTime = dateFormat.format(DateUtility.GetMidnightPlusMilliseconds(scheduleModel.mOpenMs).getTime()) + " - " + dateFormat.format(DateUtility.GetMidnightPlusMilliseconds(scheduleModel.mCloseMs).getTime());

        String dayOfWeek = FormatDayOfWeek(scheduleModel);
        mBinding.scheduleTimeTextView.setText(scheduleTime);
        mBinding.scheduleDayTextView.setText(dayOfWeek);
    }
}
