package com.qualalix.connect_common.utilities;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.core_sdk.utilities.ResourceUtility;

/**
 * The type Alert utility.
 */
public class AlertUtility {

    /**
     * Builds a single-button, untitled alert whose button only dismisses it. It is built on the
     * current Activity, so this returns null when there is none.
     */
    public static AlertDialog Build(String message) {
        return Build(message, null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, null);
    }

    /**
     * Same as the one-argument form, but built on the given context instead of the current
     * Activity. A null context gives null.
     */
    public static AlertDialog Build(String message, Context context) {
        return Build(message, null, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, null, context);
    }

    /**
     * Build alert dialog.
     *
     * @param message the message
     * @param title   the title
     * @return the alert dialog
     */
    public static AlertDialog Build(String message, String title) {
        return Build(message, title, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }, null);
    }

    /**
     * Build alert dialog.
     *
     * @param message  the message
     * @param positiveListener the positive button listener
     * @return the alert dialog
     */
    public static AlertDialog Build(String message, DialogInterface.OnClickListener positiveListener) {
        return Build(message, null, positiveListener, null);
    }

    /**
     * Build alert dialog.
     *
     * @param message  the message
     * @param title    the title
     * @param positiveListener the positive button listener
     * @return the alert dialog
     */
    public static AlertDialog Build(String message, String title, DialogInterface.OnClickListener positiveListener) {
        return Build(message, title, positiveListener, null);
    }

    /**
     * Build alert dialog.
     *
     * @param message   the message
     * @param positiveListener the positive button listener
     * @param negativeListener the negative button listener
     * @return the alert dialog
     */
    public static AlertDialog Build(String message, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        return Build(message, null, positiveListener, negativeListener);
    }

    /**
     * Build alert dialog.
     *
     * @param message   the message
     * @param title     the title
     * @param positiveListener the positive button listener
     * @param negativeListener the negative button listener
     * @return the alert dialog
     */
    public static AlertDialog Build(String message, String title, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        // The dialog is built on the current Activity rather than an application context. With no
        // Activity available, this returns null instead of building anything.
        Activity activity = Activity.GetActivity();
        if(activity == null) {
            return null;
        }
        return Build(message, title, positiveListener, negativeListener, activity);
    }

    /**
     * All Build and Show overloads end here. A null context returns null. A non-null
     * negativeListener gives a yes/no pair of buttons; otherwise there is a single OK button. The
     * positive button is added even when positiveListener is null.
     */
    public static AlertDialog Build(String message, String title, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener, Context context) {
        AlertDialog.Builder alertDialogBuilder = null;
        if(context != null) {
            // The positive label depends on whether a negative choice exists: "yes" beside "no",
            // or a lone "OK".
            int positiveButtonText = (negativeListener != null) ? android.R.string.yes : android.R.string.ok;

            alertDialogBuilder = new AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton(positiveButtonText, positiveListener);
            // With a null title the dialog is shown without a title bar.
            if(title != null) {
                alertDialogBuilder.setTitle(title);
            }
            // The negative button exists only when negativeListener is given, which matches the
            // yes/ok choice above.
            if(negativeListener != null) {
                alertDialogBuilder.setNegativeButton(android.R.string.no, negativeListener);
            }
        }

        if(alertDialogBuilder != null) {
            return alertDialogBuilder.create();
        }

        return null;
    }

    /**
     * Show.
     *
     * @param messageResId the message res id
     */
    public static void Show(int messageResId) {
        // The resource-id overloads resolve their strings through ResourceUtility before
        // delegating. The lookup therefore runs even when no Activity exists and nothing ends up
        // shown.
        Show(ResourceUtility.GetString(messageResId), null, null, null);
    }

    /**
     * Show.
     *
     * @param messageResId the message res id
     * @param context the context
     */
    public static void Show(int messageResId, Context context) {
        Show(ResourceUtility.GetString(messageResId), null, null, null, context);
    }

    /**
     * Show.
     *
     * @param message the message
     */
    public static void Show(String message) {
        // The listener is null here, so the OK button has no handler of its own; AlertDialog still
        // dismisses on click.
        Show(message, null, null, null);
    }

    /**
     * Show.
     *
     * @param messageResId the message res id
     * @param titleResId   the title res id
     */
    public static void Show(int messageResId, int titleResId) {
        Show(ResourceUtility.GetString(messageResId), ResourceUtility.GetString(titleResId), null, null);
    }

    /**
     * Show.
     *
     * @param message    the message
     * @param titleResId the title res id
     */
    public static void Show(String message, int titleResId) {
        Show(message, ResourceUtility.GetString(titleResId), null, null);
    }

    /**
     * Show.
     *
     * @param messageResId the message res id
     * @param title        the title
     */
    public static void Show(int messageResId, String title) {
        Show(ResourceUtility.GetString(messageResId), title, null, null);
    }

    /**
     * Show.
     *
     * @param message the message
     * @param title   the title
     */
    public static void Show(String message, String title) {
        Show(message, title, null, null);
    }

    /**
     * Show.
     *
     * @param messageResId the message res id
     * @param positiveListener the positive button listener
     */
    public static void Show(int messageResId, DialogInterface.OnClickListener positiveListener) {
        Show(ResourceUtility.GetString(messageResId), null, positiveListener, null);
    }

    /**
     * Show.
     *
     * @param message the message
     * @param positiveListener the positive button listener
     */
    public static void Show(String message, DialogInterface.OnClickListener positiveListener) {
        Show(message, null, positiveListener, null);
    }

    /**
     * Show.
     *
     * @param messageResId the message res id
     * @param titleResId   the title res id
     * @param positiveListener the positive button listener
     */
    public static void Show(int messageResId, int titleResId, DialogInterface.OnClickListener positiveListener) {
        Show(ResourceUtility.GetString(messageResId), ResourceUtility.GetString(titleResId), positiveListener, null);
    }

    /**
     * Show.
     *
     * @param messageResId the message res id
     * @param title        the title
     * @param positiveListener the positive button listener
     */
    public static void Show(int messageResId, String title, DialogInterface.OnClickListener positiveListener) {
        Show(ResourceUtility.GetString(messageResId), title, positiveListener, null);
    }

    /**
     * Show.
     *
     * @param message    the message
     * @param titleResId the title res id
     * @param positiveListener the positive button listener
     */
    public static void Show(String message, int titleResId, DialogInterface.OnClickListener positiveListener) {
        Show(message, ResourceUtility.GetString(titleResId), positiveListener, null);
    }

    /**
     * Show.
     *
     * @param message  the message
     * @param title    the title
     * @param positiveListener the positive button listener
     */
    public static void Show(String message, String title, DialogInterface.OnClickListener positiveListener) {
        Show(message, title, positiveListener, null);
    }

    /**
     * Show.
     *  @param message     the message
     *  @param positiveListener the positive button listener
     *  @param negativeListener the negative button listener
     */
    public static void Show(String message, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        Show(message, null, positiveListener, negativeListener);
    }

    /**
     * Show.
     *  @param messageResId the message res id
     * @param positiveListener the positive button listener
     * @param negativeListener the negative button listener
     */
    public static void Show(int messageResId, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        Show(ResourceUtility.GetString(messageResId), null, positiveListener, negativeListener);
    }

    /**
     * Show.
     *  @param messageResId the message res id
     * @param titleResId   the title res id
     * @param positiveListener the positive button listener
     * @param negativeListener the negative button listener
     */
    public static void Show(int messageResId, int titleResId, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        Show(ResourceUtility.GetString(messageResId), ResourceUtility.GetString(titleResId), positiveListener, negativeListener);
    }

    /**
     * Show.
     *  @param message the message
     * @param titleResId   the title res id
     * @param positiveListener the positive button listener
     * @param negativeListener the negative button listener
     */
    public static void Show(String message, int titleResId, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        Show(message, ResourceUtility.GetString(titleResId), positiveListener, negativeListener);
    }

    /**
     * Show.
     * @param messageResId the message res id
     * @param title        the title
     * @param positiveListener the positive button listener
     * @param negativeListener the negative button listener
     */
    public static void Show(int messageResId, String title, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        Show(ResourceUtility.GetString(messageResId), title, positiveListener, negativeListener);
    }

    /**
     * Show.
     * @param message  the message
     * @param title    the title
     * @param positiveListener the positive button listener
     * @param negativeListener the negative button listener
     */
    public static void Show(String message, String title, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        // Returns silently when there is no current Activity. Callers get no signal that nothing
        // was shown.
        if(Activity.GetActivity() == null) return;
        Show(message, title, positiveListener, negativeListener, Activity.GetActivity());
    }

    /**
     * Shows only when Build produced a dialog, so a null context is a silent no-op.
     */
    public static void Show(String message, String title, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener, Context context) {
        AlertDialog alertDialog = Build(message, title, positiveListener, negativeListener, context);
        if(alertDialog != null) {
            alertDialog.show();
        }
    }

    /**
     * Show unable to find error.
     *
     * @param equipmentName the equipment name
     */
    public static void ShowUnableToFindError(String equipmentName) {
    }

    /**
     * Show unable to find error.
     *
     * @param equipmentNameResId the equipment name res id
     */
    public static void ShowUnableToFindError(int equipmentNameResId) {
    }
}
