/*
 * Compound control that shows a heading and a formatted date or time and, when clicked, opens one
 * or two DateTimePickerDialogFragments chosen by the current mode. The value is kept in mTextsTime
 * as epoch milliseconds. Dialog callbacks return to this layout, which merges the picked date or
 * time fields into that value, refreshes the text, and then passes the callback on to an optional
 * outside listener. Changing the mode reformats the display and notifies every registered
 * ModeChangeListener. The heading and the min and max bounds reach a dialog only when a click
 * opens it, so later changes take effect at the next opening.
 */
package com.qualalix.connect_common.customviews.datetimepicker;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment.DateTimeChangeListener;
import com.qualalix.connect_common.customviews.datetimepicker.DateTimePickerDialogFragment.Mode;
import com.qualalix.connect_common.databinding.DateTimePickerControllerLayoutBinding;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.core_sdk.DateTime;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateTimePickerControllerLayout extends LinearLayout implements DateTimeChangeListener {
    private DateTimePickerControllerLayoutBinding mBinding;
    private DateTimeChangeListener mDateTimeChangeListener = null;
    /**
     * Listeners are never removed, and adding the same listener twice means it is notified twice.
     */
    private List<ModeChangeListener> mModeChangeListeners = new ArrayList<>();
    /**
     * Current value in epoch milliseconds, starting at construction time. All display text and
     * merges are based on it.
     */
    private long mTextsTime = Calendar.getInstance().getTimeInMillis();
    /**
     * The defaults 0 and Long.MAX_VALUE set no practical bound until SetMinValue or SetMaxValue is
     * called.
     */
    private long mMinTime = 0L;
    private long mMaxTime = Long.MAX_VALUE;
    private String mHeading = null;
    private boolean mClickable = true;
    /**
     * The display mode, which the constructor sets to kDateTime. mDateMode and mTimeMode fix the
     * mode each dialog runs in.
     */
    private Mode mMode = null;
    private Mode mDateMode = Mode.kDate;
    private Mode mTimeMode = Mode.kTime;
    /**
     * Both dialogs are recreated on every click, so no dialog state carries over between openings.
     */
    private DateTimePickerDialogFragment mDateDialog;
    private DateTimePickerDialogFragment mTimeDialog;

    public DateTimePickerControllerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        mMode = Mode.kDateTime;
        // With attachToRoot true, the inflated views become children of this LinearLayout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.date_time_picker_controller_layout, this, true);

        // Makes touches on the layout reach performClick.
        setClickable(true);
    }

    public void Destroy() {
        mDateTimeChangeListener = null;
        mDateDialog = null;
        mTimeDialog = null;
    }

    /**
     * Dialogs open only when an activity is found and SetClickable(false) has not been called. The
     * superclass performClick always runs afterwards, so any OnClickListener still fires and its
     * result is returned.
     */
    @Override
    public boolean performClick() {
        Activity activity = ContextUtility.GetActivity();

        if (activity != null && mClickable) {
            FragmentManager fragmentManager = activity.getSupportFragmentManager();

            // The click is tracked against the class of the first fragment the manager lists.
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, this, fragmentManager.getFragments().get(0).getClass());

            mDateDialog = new DateTimePickerDialogFragment();
            mTimeDialog = new DateTimePickerDialogFragment();

            mDateDialog.SetMode(mDateMode);
            mTimeDialog.SetMode(mTimeMode);

            // If we are only a date or month picker, just allow it and load it right now
            if (mMode == Mode.kDate || mMode == Mode.kMonth) {
                mDateDialog.show(fragmentManager, "DateTimePickerControllerLayout:onClick");
                mDateDialog.SetDateTimeListener(this);
                mDateDialog.SetTitle(mHeading);
                mDateDialog.SetMinTime(mMinTime);
                mDateDialog.SetMaxTime(mMaxTime);
            }

            // If we are only a time picker, just allow it and load it right now
            if (mMode == Mode.kTime || mMode == Mode.kTimeShowDate) {
                mTimeDialog.show(fragmentManager, "DateTimePickerControllerLayout:onClick");
                mTimeDialog.SetDateTimeListener(this);
                mTimeDialog.SetTitle(mHeading);
                mTimeDialog.SetMinTime(mMinTime);
                mTimeDialog.SetMaxTime(mMaxTime);
            }

            // If we are a date AND a time picker, we need to show the date picker, and wait for time to be ready, then set it's values and continue
            if (mMode == Mode.kDateTime) {
                mTimeDialog.show(fragmentManager, "DateTimePickerControllerLayout:onClick");
                mTimeDialog.SetDateTimeListener(this);
                mTimeDialog.SetTitle(mHeading);
                mTimeDialog.SetMinTime(mMinTime);
                mTimeDialog.SetMaxTime(mMaxTime);
                mDateDialog.show(fragmentManager, "DateTimePickerControllerLayout:onClick");
                mDateDialog.SetDateTimeListener(this);
                mDateDialog.SetTitle(mHeading);
                mDateDialog.SetMinTime(mMinTime);
                mDateDialog.SetMaxTime(mMaxTime);
            }
        }

        return super.performClick();
    }

    /**
     * Formats the stored value in the current mode through a Calendar in the default time zone.
     */
    public String GetText() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mTextsTime);

        return DateTimePickerDialogFragment.GetText(mMode, calendar);
    }

    public long GetTime() {
        return mTextsTime;
    }

    /**
     * The DateTime's getTime value goes directly to the long overload.
     */
    public void SetTime(DateTime dateTime) {
        SetTime(dateTime.getTime());
    }

    /**
     * Stores the value and rewrites the display text. No min or max check is applied here.
     * invalidateAll asks the binding to rebind all expressions.
     */
    public void SetTime(long time) {
        mTextsTime = time;
        mBinding.dateTimeDisplay.setText(DateTimePickerDialogFragment.GetText(mMode, mTextsTime));
        mBinding.invalidateAll();
    }

    public void SetHeading(String heading) {
        mHeading = heading;
        mBinding.heading.setText(heading);
    }

    public void SetHeadingTextColor(int color) {
        mBinding.heading.setTextColor(color);
    }

    public void SetValueTextColor(int color) {
        mBinding.dateTimeDisplay.setTextColor(color);
    }

    /**
     * Differs from View.setBackgroundColor only in case and colours only the value text view, not
     * the whole layout.
     */
    public void SetBackgroundColor(int color) {
        mBinding.dateTimeDisplay.setBackgroundColor(color);
    }

    public void AddModeChangeListener(ModeChangeListener modeChangeListener) {
        mModeChangeListeners.add(modeChangeListener);
    }

    /**
     * Reformats the existing value in the new mode without changing it. Listeners are notified
     * even when the mode is unchanged.
     */
    public void SetMode(Mode mode) {
        mMode = mode;
        mBinding.dateTimeDisplay.setText(DateTimePickerDialogFragment.GetText(mMode, mTextsTime));
        mBinding.invalidateAll();

        for (ModeChangeListener modeChangeListener : mModeChangeListeners) {
            modeChangeListener.ModeChanged(mode);
        }
    }

    /**
     * The size is taken as scaled pixels (sp), as is the value size below.
     */
    public void SetHeadingTextSize(int size) {
        mBinding.heading.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void SetValueTextSize(int size) {
        mBinding.dateTimeDisplay.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * On cancel, the display is rewritten from the stored value, which cancelling leaves
     * unchanged. Otherwise the date dialog, if one exists, is reloaded with the stored value,
     * which by then holds any merged picks. The call is then forwarded to the outside listener if
     * one is set.
     */
    @Override
    public void OnDismiss(Calendar calendar, boolean cancelled) {
        if (cancelled) {
            SetTime(mTextsTime);
        } else {
            if (mDateDialog != null) {
                mDateDialog.SetTime(mTextsTime);
            }
        }

        if (mDateTimeChangeListener != null) {
            mDateTimeChangeListener.OnDismiss(calendar, cancelled);
        }
    }

    @Override
    public void Ready() {
        mTimeDialog.SetTime(mTextsTime);
        mTimeDialog.SetPickerTimes();
    }

    /**
     * Starts from the stored value and overwrites only the fields the mode covers: kDate copies
     * year, month and day, and kTime copies hour and minute. Seconds and milliseconds are kept.
     * For example, a stored 14:30 on one day plus a kDate pick of a later day at 09:00 gives that
     * later day at 14:30. Any other mode keeps the value but still refreshes the display and
     * forwards the call.
     */
    @Override
    public void OnDateTimeChanged(Calendar calendar, Mode mode) {
        Calendar newCalendar = Calendar.getInstance();
        newCalendar.setTimeInMillis(mTextsTime);

        if (mode == Mode.kDate) {
            newCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
            newCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
            newCalendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));
        } else if (mode == Mode.kTime) {
            newCalendar.set(Calendar.HOUR_OF_DAY, calendar.get(Calendar.HOUR_OF_DAY));
            newCalendar.set(Calendar.MINUTE, calendar.get(Calendar.MINUTE));
        }

        SetTime(newCalendar.getTimeInMillis());

        if (mDateTimeChangeListener != null) {
            // The outside listener gets the raw picked calendar, not the merged value; GetTime
            // returns the merged value.
            mDateTimeChangeListener.OnDateTimeChanged(calendar, mode);
        }
    }

    public void SetDateTimeListener(DateTimeChangeListener dateTimeChangeListener) {
        mDateTimeChangeListener = dateTimeChangeListener;
    }

    /**
     * Bounds only reach the dialogs created by the next click.
     */
    public void SetMinValue(long minTime) {
        mMinTime = minTime;
    }

    public void SetMaxValue(long maxTime) {
        mMaxTime = maxTime;
    }

    /**
     * Unlike setClickable, this only controls whether dialogs open; touches still reach
     * performClick.
     */
    public void SetClickable(boolean clickable) {
        mClickable = clickable;
    }

    public static void SetClickable(DateTimePickerControllerLayout dateTimePickerControllerLayout, boolean clickable) {
        dateTimePickerControllerLayout.SetClickable(clickable);
    }

    public static void SetBackgroundColor(DateTimePickerControllerLayout dateTimePickerControllerLayout, int color) {
        dateTimePickerControllerLayout.SetBackgroundColor(color);
    }

    public static void SetValueTextSize(DateTimePickerControllerLayout dateTimePickerControllerLayout, int size) {
        dateTimePickerControllerLayout.SetValueTextSize(size);
    }

    public static void SetValueTextColor(DateTimePickerControllerLayout dateTimePickerControllerLayout, int color) {
        dateTimePickerControllerLayout.SetValueTextColor(color);
    }

    /**
     * Sets the heading size, the same as SetHeadingTextSize; SetTextColor below likewise sets the
     * heading colour.
     */
    public static void SetTextSize(DateTimePickerControllerLayout dateTimePickerControllerLayout, int size) {
        dateTimePickerControllerLayout.SetHeadingTextSize(size);
    }

    public static void SetTextColor(DateTimePickerControllerLayout dateTimePickerControllerLayout, int color) {
        dateTimePickerControllerLayout.SetHeadingTextColor(color);
    }

    public static void SetHeading(DateTimePickerControllerLayout dateTimePickerControllerLayout, String heading) {
        dateTimePickerControllerLayout.SetHeading(heading);
    }

    /**
     * Resolves the string resource through ResourceUtility and then sets it as the heading.
     */
    public static void SetHeading(DateTimePickerControllerLayout dateTimePickerControllerLayout, int stringID) {
        dateTimePickerControllerLayout.SetHeading(ResourceUtility.GetString(stringID));
    }

    public static void SetMode(DateTimePickerControllerLayout dateTimePickerControllerLayout, Mode mode) {
        dateTimePickerControllerLayout.SetMode(mode);
    }

    /**
     * Receives the new mode after each SetMode, in the order the listeners were added.
     */
    public interface ModeChangeListener {
        void ModeChanged(Mode mode);
    }
}
