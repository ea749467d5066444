/*
 * Provides a fragment base, generic over its binding type, that in debuggable apps turns a long
 * press anywhere on the bound root view into a screenshot flow. enableDetector must be called with
 * the fragment's binding after it exists; it creates the gesture detector and routes the root
 * view's touches through onTouch into it. The detector reports back to the gesture callbacks here,
 * where only onLongPress acts: it asks for the screenshot storage permission and, once granted,
 * shows a locale selection dialog on the current activity.
 */
package com.qualalix.connect;

import android.content.pm.ApplicationInfo;
import android.databinding.ViewDataBinding;
import android.support.v4.app.Fragment;
import android.support.v4.view.GestureDetectorCompat;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.screenshots.LocaleSelectDialog;
import com.qualalix.connect_common.utilities.PermissionsUtility;

public class BaseFragment<TBinding extends ViewDataBinding>
        extends Fragment
        implements GestureDetector.OnGestureListener, View.OnTouchListener {

    private GestureDetectorCompat mGestureDetector;

    public void enableDetector(TBinding b) {
        // Requires the fragment to be attached, since getActivity() is used directly.
        int flags = getActivity().getApplication().getApplicationInfo().flags;

        // The long-press screenshot gesture is only available in debuggable builds
        if ((flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            mGestureDetector = new GestureDetectorCompat(this.getContext(), this);
            b.getRoot().setOnTouchListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        Log.d("ContentValues", "onLongPress: Taking screen shot");

        PermissionsUtility.RequestPermission(PermissionsUtility.PermissionRequestType.kWriteExternalStorageForScreenshots, new PermissionsUtility.PermissionListener() {
            @Override
            public void PermissionGranted() {
                LocaleSelectDialog dialogFragment = new LocaleSelectDialog();
                Activity activity = com.qualalix.connect_common.baseclasses.Activity.GetActivity();
                // The dialog is skipped silently when no current activity is available.
                if (activity != null) {
                    dialogFragment.show(activity.getFragmentManager(), "TAG");
                }
            }

            @Override
            public void PermissionDenied() {

            }
        });

    }

    @Override
    public boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent1, float v, float v1) {
        return false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Only reached when enableDetector set this listener, so the detector is non-null here;
        // returning true consumes every touch on the root view.
        mGestureDetector.onTouchEvent(motionEvent);

        return true;
    }
}
