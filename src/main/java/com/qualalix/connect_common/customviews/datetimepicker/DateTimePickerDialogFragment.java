/*
 * Shows a dialog with a date picker and a time picker whose chosen moment is a Calendar held by
 * the data binding, and reports that moment to a DateTimeChangeListener. Mode, title and min/max
 * bounds are stored by setters and applied to the view in onCreateView, so they belong before the
 * dialog is shown; SetTime does nothing until the view exists. Each picker callback builds a new
 * Calendar from the bound one and hands it to FinalizeDateTime, which swaps it in and notifies
 * only when the instant changed. onDestroy copies the pickers' final values into the calendar and
 * calls OnDismiss, whose keep flag is true only when the OK button closed the dialog.
 */
package com.qualalix.connect_common.customviews.datetimepicker;

import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.databinding.DateTimePickerDialogFragmentBinding;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.DateUtility;
import com.qualalix.core_sdk.DateTime;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

import java.util.Calendar;

public class DateTimePickerDialogFragment extends DialogFragment implements DatePicker.OnDateChangedListener, TimePicker.OnTimeChangedListener {

    private DateTimePickerDialogFragmentBinding mBinding;

    /**
     * Ready fires at the end of onCreateView once the pickers hold the starting time;
     * OnDateTimeChanged fires on each distinct change and on every SetPickerTimes call; OnDismiss
     * fires from onDestroy.
     */
    public interface DateTimeChangeListener {
        public void OnDateTimeChanged(Calendar inCalendar, Mode inMode);
        public void OnDismiss(Calendar inCalendar, boolean inKeepResult);
        public void Ready();
    }

    public enum Mode
    {
        kDate,
        kTime,
        kDateTime,
        kMonth,
        kTimeShowDate,
    }

    /**
     * Read by onCreateView for the binding and for hiding spinners in kMonth, and passed with
     * every OnDateTimeChanged call; changing it after creation does not rebind the layout.
     */
    private Mode mMode = Mode.kDateTime;
    private DateTimeChangeListener mDateTimeChangeListener;
    /**
     * Bounds in epoch milliseconds; the defaults impose no limit. The date picker receives them in
     * onCreateView, and onTimeChanged clamps to them.
     */
    private long mMinTime = Long.MIN_VALUE;
    private long mMaxTime = Long.MAX_VALUE;

    /**
     * Title held until the view exists; SetTitle writes here only while mBinding is null.
     */
    private String mName = null;

    /**
     * Reset to false on each view creation and set true only by the OK button, so any other way of
     * closing reports OnDismiss with false.
     */
    private boolean mKeepResult;

    private View.OnClickListener kCloseClickListener;

    @Override
    public View onCreateView(LayoutInflater inLayoutInflater, ViewGroup inParent, Bundle inSavedBundle)
    {
        // Inflated without a parent; the DialogFragment attaches the returned root view to its
        // dialog.
        mBinding = DataBindingUtil.inflate(inLayoutInflater, R.layout.date_time_picker_dialog_fragment, null, false);

        mKeepResult = false;
        kCloseClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, getClass());

                // Must be set before dismiss(), because the onDestroy that follows passes this
                // flag to OnDismiss.
                mKeepResult = true;
                dismiss();
            }
        };

        // Month mode hides the platform's own day and year spinner views, looked up by their
        // android system ids; getIdentifier gives 0 when the id is unknown and findViewById gives
        // null when the picker style has no such child, and either case leaves the picker
        // unchanged.
        if (mMode == Mode.kMonth)
        {
            int day_resId = Resources.getSystem().getIdentifier("day", "id", "android");
            int year_resId = Resources.getSystem().getIdentifier("year", "id", "android");

            if (day_resId != 0)
            {
                View day = mBinding.datePicker.findViewById(day_resId);
                if (day != null)
                {
                    day.setVisibility(View.GONE);
                }
            }

            if (year_resId != 0)
            {
                View year = mBinding.datePicker.findViewById(year_resId);
                if (year != null)
                {
                    year.setVisibility(View.GONE);
                }
            }
        }

        if (mName != null)
        {
            mBinding.heading.setText(mName);
        }

        // Starts from the current time; a later SetTime replaces it.
        mBinding.setCalendar(Calendar.getInstance());
        mBinding.setMode(mMode);

        mBinding.datePicker.setMinDate(mMinTime);
        mBinding.datePicker.setMaxDate(mMaxTime);

        // Pushes that calendar into both pickers and registers this fragment as their listener,
        // which also sends a first OnDateTimeChanged before Ready.
        SetPickerTimes();

        mBinding.okButton.setOnClickListener(kCloseClickListener);

        if (mDateTimeChangeListener != null)
        {
            mDateTimeChangeListener.Ready();
        }

        return mBinding.getRoot();
    }

    /**
     * Does nothing before onCreateView. Re-attaches this fragment to both pickers, copies the
     * calendar's date into the date picker and its hour and minute into the time picker, and
     * reports the calendar.
     */
    public void SetPickerTimes()
    {
        if (mBinding != null)
        {
            Calendar calendar = mBinding.getCalendar();
            mBinding.datePicker.init(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH), this);

            mBinding.timePicker.setOnTimeChangedListener(this);

            // setHour and setMinute exist only from API 23; older versions use setCurrentHour and
            // setCurrentMinute.
            if (Build.VERSION.SDK_INT >= 23)
            {
                mBinding.timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                mBinding.timePicker.setMinute(calendar.get(Calendar.MINUTE));
            }
            else
            {
                mBinding.timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
                mBinding.timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
            }

            if (mDateTimeChangeListener != null)
            {
                mDateTimeChangeListener.OnDateTimeChanged(calendar, mMode);
            }
        }
    }

    @Override
    public void onDestroy() {

        // Reads the on-screen picker values back into the bound calendar, so the listener gets
        // what is displayed even if no change callback ran; set() leaves the calendar's seconds
        // and milliseconds as they were.
        if (mBinding != null && mBinding.datePicker != null && mBinding.timePicker != null)
        {
            int year = mBinding.datePicker.getYear();
            int month = mBinding.datePicker.getMonth();
            int day = mBinding.datePicker.getDayOfMonth();

            int hour = mBinding.timePicker.getCurrentHour();
            int minute = mBinding.timePicker.getCurrentMinute();

            if (mBinding.getCalendar() != null)
            {
                mBinding.getCalendar().set(year, month, day, hour, minute);
            }

            if (mDateTimeChangeListener != null) {
                mDateTimeChangeListener.OnDismiss(mBinding.getCalendar(), mKeepResult);
            }

            // Detached so no further time changes reach this fragment after it is destroyed.
            mBinding.timePicker.setOnTimeChangedListener(null);
        }

        kCloseClickListener = null;

        super.onDestroy();
    }

    @Override
    public void onDateChanged(DatePicker inView, int inYear, int inMonth, int inDay) {

        // Copies the bound calendar rather than editing it, so FinalizeDateTime can compare old
        // and new instants; no clamping here because the date picker already holds the min and max
        // dates.
        Calendar newCalendar = Calendar.getInstance();
        newCalendar.setTimeInMillis(mBinding.getCalendar().getTimeInMillis());
        newCalendar.set(Calendar.YEAR, inYear);
        newCalendar.set(Calendar.MONTH, inMonth);
        newCalendar.set(Calendar.DAY_OF_MONTH, inDay);

        FinalizeDateTime(newCalendar);
    }

    @Override
    public void onTimeChanged(TimePicker inView, int inHour, int inMinute) {

        Calendar newCalendar = Calendar.getInstance();
        newCalendar.setTimeInMillis(mBinding.getCalendar().getTimeInMillis());
        newCalendar.set(Calendar.HOUR_OF_DAY, inHour);
        newCalendar.set(Calendar.MINUTE, inMinute);

        // Clamping replaces the whole instant, date included: with mMinTime at 09:00 on the shown
        // day, picking 08:30 yields 09:00.
        if (newCalendar.getTimeInMillis() < mMinTime)
        {
            newCalendar.setTimeInMillis(mMinTime);
        }

        if (newCalendar.getTimeInMillis() > mMaxTime)
        {
            newCalendar.setTimeInMillis(mMaxTime);
        }

        FinalizeDateTime(newCalendar);
    }

    private void FinalizeDateTime(Calendar inNewCalendar)
    {
        // Equal instants are dropped, which avoids repeated notifications when the pickers echo a
        // value that is already bound.
        if (inNewCalendar.getTimeInMillis() != mBinding.getCalendar().getTimeInMillis())
        {
            mBinding.setCalendar(inNewCalendar);
            if (mDateTimeChangeListener != null)
            {
                mDateTimeChangeListener.OnDateTimeChanged(inNewCalendar, mMode);
            }
        }
    }

    public void SetDateTimeListener(DateTimeChangeListener inListener)
    {
        mDateTimeChangeListener = inListener;
    }

    /**
     * Needs onCreateView to have run, since it reads the bound calendar through mBinding.
     */
    public long GetTime()
    {
        return mBinding.getCalendar().getTimeInMillis();
    }

    /**
     * Interprets inTope as epoch milliseconds in the default time zone, then formats it as the
     * Calendar overload does.
     */
    static public String GetText(Mode inMode, long inTope)
    {
        Calendar newCalendar = Calendar.getInstance();
        newCalendar.setTimeInMillis(inTope);

        return GetText(inMode, newCalendar);

    }

    /**
     * kTimeShowDate formats the same as kDateTime, and kMonth formats with only the MMMM pattern.
     */
    static public String GetText(Mode inMode, Calendar inCalendar) {
        switch (inMode) {
            case kDate:
                return DateUtility.GetLocaleDateString(inCalendar);
            case kTime:
                return DateUtility.GetTimeString(inCalendar);
            case kDateTime:
                return DateUtility.GetDateTimeString(inCalendar);
            case kMonth:
                return DateUtility.GetTimeString(inCalendar, "MMMM");
            case kTimeShowDate:
                return DateUtility.GetDateTimeString(inCalendar);
            default:
                return "";
        }
    }

    public void SetTitle(String inTitle)
    {
        if (mBinding == null)
        {
            mName = inTitle;
        }
        else
        {
            mBinding.heading.setText(inTitle);
        }
    }

    /**
     * Ignored before onCreateView. Otherwise the bound calendar is changed in place, the pickers
     * are moved to it (which notifies the listener), and the same calendar is set on the binding
     * again so bound views pick up the change.
     */
    public void SetTime(long inTime)
    {
        if (mBinding != null)
        {
            mBinding.getCalendar().setTimeInMillis(inTime);
            if (mBinding != null) {
                SetPickerTimes();
                mBinding.setCalendar(mBinding.getCalendar());
            }
        }
    }

    public void SetTime(DateTime inDateTime)
    {
        SetTime(inDateTime.getTime());
    }

    public void SetMinTime(long inTime)
    {
        mMinTime = inTime;
    }

    public void SetMaxTime(long inTime)
    {
        mMaxTime = inTime;
    }

    /**
     * Affects the layout only if called before onCreateView; afterwards it only changes the mode
     * sent with change notifications.
     */
    public void SetMode(Mode inMode)
    {
        mMode = inMode;
    }

    public Mode GetMode()
    {
        return mMode;
    }
}
