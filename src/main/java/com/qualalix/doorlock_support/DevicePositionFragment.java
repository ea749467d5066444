/*
 * Plays a looping video from the app's raw resources under a toolbar that has a close button and
 * the DevicePosition title. The video source and looping are set up when the view is created, and
 * playback starts each time the fragment resumes.
 */
package com.qualalix.doorlock_support;

import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.doorlock_support.databinding.DevicePositionFragmentBinding;

public class DevicePositionFragment extends Fragment implements Activity.ToolbarController {
    private DevicePositionFragmentBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.device_position_fragment, container, false);
        mBinding.videoView.setVideoURI(Uri.parse("android.resource://"
                        + Activity.GetActivity().getPackageName() + "/"
                        + R.raw.key_animation));
        mBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                // Looping can only be set on the player once it is prepared, and after that
                // playback repeats until the view stops it.
                player.setLooping(true);
            }
        });
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting here instead of in onCreateView makes playback begin, or begin again, each time
        // the fragment returns to the foreground.
        mBinding.videoView.start();
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener() {
        return null;
    }

    @Override
    public Integer MenuId() {
        return null;
    }

    @Override
    public Activity.ToolbarController.ToolbarNavigationType NavigationType() {
        // Shows a close control instead of back navigation.
        return Activity.ToolbarController.ToolbarNavigationType.kClose;
    }

    @Override
    public String Title() {
        // The title is read from string resources, so it follows the device locale.
        return ResourceUtility.GetString(R.string.DevicePosition);
    }

    @Override
    public boolean ShowToolbar() {
        return true;
    }

    @Override
    public Integer StatusbarColor() {
        return null;
    }

    @Override
    public Integer ToolbarColor() {
        return null;
    }

    @Override
    public Class ClickContextClass() {
        return getClass();
    }
}
