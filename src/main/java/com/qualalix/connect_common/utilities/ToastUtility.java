/*
 * Shows a long, vertically centred custom toast built from the toast_view layout, with the given
 * text. The layout is inflated on the current activity's UI thread. Nothing happens when
 * ContextUtility has no current activity.
 */
package com.qualalix.connect_common.utilities;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.databinding.ToastViewBinding;
import com.qualalix.core_sdk.utilities.ResourceUtility;

public class ToastUtility {

    /**
     * Returns null when there is no current activity, and callers then skip the toast.
     */
    protected static LayoutInflater GetLayoutInflater() {
        Activity activity = ContextUtility.GetActivity();
        if (activity != null) {
            return (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        } else {
            return null;
        }
    }

    public static void Show(int inTextId) {
        Show(ResourceUtility.GetString(inTextId));
    }

    public static void Show(String inText) {
        Show(null, inText);
    }

    /**
     * Both the views and the Toast are created inside runOnUiThread. The activity is captured at
     * call time, but the inflater is looked up again when the Runnable runs, so it can be null by
     * then. In that case the toast is dropped.
     */
    public static void Show(final ViewGroup inRoot, final String inText) {
        final Activity activity = ContextUtility.GetActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LayoutInflater inflater = GetLayoutInflater();
                    if (inflater != null) {
                        // Uses inRoot only for layout params and never attaches to it. With a
                        // null root, the layout's own root layout params are not applied.
                        ToastViewBinding toastViewBinding = DataBindingUtil.inflate(inflater, R.layout.toast_view, inRoot, false);
                        // The null checks let a layout without toastTextView still show an empty
                        // toast instead of failing.
                        if (toastViewBinding != null) {
                            if (toastViewBinding.toastTextView != null) {
                                toastViewBinding.toastTextView.setText(inText);
                            }
                            Toast toast = new Toast(activity);
                            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
                            toast.setDuration(Toast.LENGTH_LONG);
                            toast.setView(toastViewBinding.getRoot());
                            toast.show();
                        }
                    }
                }
            });
        }
    }

    public static void ShowUnableToFindError(int inStringId) {
    }

    public static void ShowUnableToFindError(String inType) {
    }
}
