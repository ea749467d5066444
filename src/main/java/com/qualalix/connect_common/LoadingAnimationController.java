/*
 * Tracks pending work and shows or hides a loading overlay from it. Network requests are keyed by
 * URL path and local tasks by UUID, each stored with the time it was added. Adding a first item
 * schedules the show on a Timer. Removing the last item cancels and replaces that Timer, then
 * hides the overlay on the current activity's UI thread.
 */
package com.qualalix.connect_common;

import android.view.View;

import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.databinding.LoadingAnimationBinding;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import retrofit2.Call;

public class LoadingAnimationController {

	protected Timer								mShowLoadingAnimationTimer;
	protected Map<String, Long>					mLoadingAnimationApiWatcher;
	protected Map<UUID, Long>					mLoadingAnimationLocalWatcher;

	protected LoadingAnimationBinding			mLoadingAnimationBinding;

	public LoadingAnimationController(){
		mLoadingAnimationApiWatcher = new HashMap<>();
		mLoadingAnimationLocalWatcher = new HashMap<>();

		mShowLoadingAnimationTimer = new Timer();
	}

	public void SetLoadingAnimationBinding(LoadingAnimationBinding inBinding){
		mLoadingAnimationBinding = inBinding;
	}

	public void AddWaiterId(UUID inId){
		mLoadingAnimationLocalWatcher.put(inId, new Date().getTime());

		CheckQueues(false);
	}

	public void RemoveWaiterId(UUID inId){
		mLoadingAnimationLocalWatcher.remove(inId);

		CheckQueues(true);
	}

	public <TResponseType> Call<TResponseType> AddRequest(Call<TResponseType> inCall){
		AddRequest(inCall.request());
		return inCall;
	}

	public void AddRequest(okhttp3.Request inRequest){
		// Keying by encoded path means concurrent requests to the same path share one entry. For
		// example, with two calls to one path the map size stays 1, and the first RemoveRequest
		// empties it and hides the overlay.
		mLoadingAnimationApiWatcher.put(inRequest.url().encodedPath(), new Date().getTime());

		CheckQueues(false);
	}

	public void RemoveRequest(okhttp3.Request inRequest){
		// Removing a path that isn't tracked does nothing, so a repeated removal cannot trigger a
		// hide.
		if(mLoadingAnimationApiWatcher.containsKey(inRequest.url().encodedPath())) {
			mLoadingAnimationApiWatcher.remove(inRequest.url().encodedPath());

			CheckQueues(true);
		}
	}

	// The animation is shown a second after the first pending item appears and hidden once nothing is pending.
	public void CheckQueues(boolean inIsRemoving){
		if(!inIsRemoving){
			// A show is scheduled only when the total across both maps is exactly one, for example
			// api 1 and local 0; a second added item schedules nothing more. && binds tighter than
			// ||, so the condition reads as two alternatives.
			if(mLoadingAnimationApiWatcher.size() == 1 && mLoadingAnimationLocalWatcher.size() == 0 || mLoadingAnimationApiWatcher.size() == 0 && mLoadingAnimationLocalWatcher.size() == 1){
				synchronized(mShowLoadingAnimationTimer){
					mShowLoadingAnimationTimer.schedule(new TimerTask() {
						@Override
						public void run() {
                            Activity tActivity = Activity.GetActivity();
							if(tActivity != null)
								tActivity.runOnUiThread(new Runnable() {
									@Override
									public void run() {
										StartLoadingAnimation();
									}
								});
						}
					}, 1000);
				}
			}
		}

		if(inIsRemoving){
			if(mLoadingAnimationApiWatcher.size() == 0 && mLoadingAnimationLocalWatcher.size() == 0){
				synchronized(mShowLoadingAnimationTimer){
					// A cancelled Timer can't schedule again, so a fresh one replaces it.
					// Cancelling also drops any show still waiting out its delay.
					mShowLoadingAnimationTimer.cancel();
					mShowLoadingAnimationTimer = new Timer();

                    Activity tActivity = Activity.GetActivity();
					if(tActivity != null)
						tActivity.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								StopLoadingAnimation();
							}
						});
				}
			}
		}

	}

	/**
	 * Show and hide change visibility only once SetLoadingAnimationBinding has supplied a binding;
	 * until then they do nothing.
	 */
	public void StartLoadingAnimation(){
		if(mLoadingAnimationBinding != null)
			mLoadingAnimationBinding.loadingAnimationLayout.setVisibility(View.VISIBLE);
	}

	public void StopLoadingAnimation(){
		if(mLoadingAnimationBinding != null)
			mLoadingAnimationBinding.loadingAnimationLayout.setVisibility(View.GONE);
	}
}
