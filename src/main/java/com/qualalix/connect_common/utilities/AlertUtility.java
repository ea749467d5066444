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
     * @param listener the listener
     * @return the alert dialog
     */
    public static AlertDialog Build(String message, DialogInterface.OnClickListener listener) {
        return Build(message, null, listener, null);
    }

    /**
     * Build alert dialog.
     *
     * @param message  the message
     * @param title    the title
     * @param listener the listener
     * @return the alert dialog
     */
    public static AlertDialog Build(String message, String title, DialogInterface.OnClickListener listener) {
        return Build(message, title, listener, null);
    }

    /**
     * Build alert dialog.
     *
     * @param message   the message
     * @param listener  the listener
     * @param listener2 the negative button listener
     * @return the alert dialog
     */
    public static AlertDialog Build(String message, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener listener2) {
        return Build(message, null, listener, listener2);
    }

    /**
     * Build alert dialog.
     *
     * @param message   the message
     * @param title     the title
     * @param listener  the listener
     * @param listener2 the negative button listener
     * @return the alert dialog
     */
    public static AlertDialog Build(String message, String title, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener listener2) {
        // The dialog is built on the current Activity rather than an application context. With no
        // Activity available, this returns null instead of building anything.
        Activity activity = Activity.GetActivity();
        if(activity == null) {
            return null;
        }
        return Build(message, title, listener, listener2, activity);
    }

    /**
     * All Build and Show overloads end here. A null context returns null. A non-null listener2
     * gives a yes/no pair of buttons; otherwise there is a single OK button. The positive button
     * is added even when listener is null.
     */
    public static AlertDialog Build(String message, String title, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener listener2, Context context) {
        AlertDialog.Builder alertDialogBuilder = null;
        if(context != null) {
            // The positive label depends on whether a negative choice exists: "yes" beside "no",
            // or a lone "OK".
            int positiveButtonText = (listener2 != null) ? android.R.string.yes : android.R.string.ok;

            alertDialogBuilder = new AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton(positiveButtonText, listener);
            // With a null title the dialog is shown without a title bar.
            if(title != null) {
                alertDialogBuilder.setTitle(title);
            }
            // The negative button exists only when listener2 is given, which matches the yes/ok
            // choice above.
            if(listener2 != null) {
                alertDialogBuilder.setNegativeButton(android.R.string.no, listener2);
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
     * @param listener     the listener
     */
    public static void Show(int messageResId, DialogInterface.OnClickListener listener) {
        Show(ResourceUtility.GetString(messageResId), null, listener, null);
    }

    /**
     * Show.
     *
     * @param message the message
     * @param listener     the listener
     */
    public static void Show(String message, DialogInterface.OnClickListener listener) {
        Show(message, null, listener, null);
    }

    /**
     * Show.
     *
     * @param messageResId the message res id
     * @param titleResId   the title res id
     * @param listener     the listener
     */
    public static void Show(int messageResId, int titleResId, DialogInterface.OnClickListener listener) {
        Show(ResourceUtility.GetString(messageResId), ResourceUtility.GetString(titleResId), listener, null);
    }

    /**
     * Show.
     *
     * @param messageResId the message res id
     * @param title        the title
     * @param listener     the listener
     */
    public static void Show(int messageResId, String title, DialogInterface.OnClickListener listener) {
        Show(ResourceUtility.GetString(messageResId), title, listener, null);
    }

    /**
     * Show.
     *
     * @param message    the message
     * @param titleResId the title res id
     * @param listener   the listener
     */
    public static void Show(String message, int titleResId, DialogInterface.OnClickListener listener) {
        Show(message, ResourceUtility.GetString(titleResId), listener, null);
    }

    /**
     * Show.
     *
     * @param message  the message
     * @param title    the title
     * @param listener the listener
     */
    public static void Show(String message, String title, DialogInterface.OnClickListener listener) {
        Show(message, title, listener, null);
    }

    /**
     * Show.
     *  @param message     the message
     *  @param listener    the listener
     *  @param listener2   the negative button listener
     */
    public static void Show(String message, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener listener2) {
        Show(message, null, listener, listener2);
    }

    /**
     * Show.
     *  @param messageResId the message res id
     * @param listener     the listener
     * @param listener2    the negative button listener
     */
    public static void Show(int messageResId, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener listener2) {
        Show(ResourceUtility.GetString(messageResId), null, listener, listener2);
    }

    /**
     * Show.
     *  @param messageResId the message res id
     * @param titleResId   the title res id
     * @param listener     the listener
     * @param listener2    the negative button listener
     */
    public static void Show(int messageResId, int titleResId, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener listener2) {
        Show(ResourceUtility.GetString(messageResId), ResourceUtility.GetString(titleResId), listener, listener2);
    }

    /**
     * Show.
     *  @param message the message
     * @param titleResId   the title res id
     * @param listener     the listener
     * @param listener2    the negative button listener
     */
    public static void Show(String message, int titleResId, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener listener2) {
        Show(message, ResourceUtility.GetString(titleResId), listener, listener2);
    }

    /**
     * Show.
     * @param messageResId the message res id
     * @param title        the title
     * @param listener     the listener
     * @param listener2    the negative button listener
     */
    public static void Show(int messageResId, String title, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener listener2) {
        Show(ResourceUtility.GetString(messageResId), title, listener, listener2);
    }

    /**
     * Show.
     * @param message  the message
     * @param title    the title
     * @param listener the listener
     * @param listener2 the negative button listener
     */
    public static void Show(String message, String title, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener listener2) {
        // Returns silently when there is no current Activity. Callers get no signal that nothing
        // was shown.
        if(Activity.GetActivity() == null) return;
        Show(message, title, listener, listener2, Activity.GetActivity());
    }

    /**
     * Shows only when Build produced a dialog, so a null context is a silent no-op.
     */
    public static void Show(String message, String title, DialogInterface.OnClickListener listener, DialogInterface.OnClickListener listener2, Context context) {
        AlertDialog alertDialog = Build(message, title, listener, listener2, context);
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
