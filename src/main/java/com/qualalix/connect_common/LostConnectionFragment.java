/*
 * Screen shown when the connection is lost. It checks airplane mode every five seconds, and again
 * on a tap of the try-again button, and goes back once airplane mode is off. The polling runnable
 * is built in onCreate, first posted in onCreateView and removed in onDestroyView, so it only runs
 * while the view exists. The toolbar settings ask for a toolbar with a go-back button and return
 * null for title, colours and menu.
 */
package com.qualalix.connect_common;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.databinding.LostConnectionLayoutBinding;
import com.qualalix.connect_common.utilities.ContextUtility;

public class LostConnectionFragment extends Fragment implements Activity.ToolbarController, View.OnClickListener{
	private LostConnectionLayoutBinding mBinding;

	/**
	 * The Handler is made in the constructor, so it uses the looper of the thread that creates the
	 * fragment.
	 */
	private Handler							mHandler;

	private Runnable						kRunnable;

	public LostConnectionFragment(){
		mHandler = new Handler();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Keeps polling until airplane mode is off, then leaves this page.
		kRunnable = new Runnable() {
			@Override
			public void run() {
				// The isAdded check covers a run that lands after the fragment is detached, so
				// GoBack isn't called for a screen no longer shown.
				if(LostConnectionFragment.this.isAdded()) {
					if (!Activity.isAirplaneModeOn(ContextUtility.GetContext()))
						Activity.GoBack();
					else if (kRunnable != null)
						mHandler.postDelayed(kRunnable, 5000);
				}
			}
		};
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater, R.layout.lost_connection_layout, container, false);

		mBinding.tryAgainButton.setOnClickListener(this);

		// Each onCreateView posts another run, and onDestroyView removes the pending ones, so a
		// recreated view doesn't leave two loops running.
		mHandler.postDelayed(kRunnable, 5000);

		return mBinding.getRoot();
	}

	@Override
	public void onDestroyView() {
		mHandler.removeCallbacks(kRunnable);
		super.onDestroyView();
	}

	@Override
	public void onClick(View inView) {
		// While airplane mode is still on the tap does nothing, and the polling carries on.
		if(!Activity.isAirplaneModeOn(ContextUtility.GetContext()))
			Activity.GoBack();
	}

	@Override
	public Class ClickContextClass() {
		return getClass();
	}
	@Override
	public boolean ShowToolbar(){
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
	public String Title() {
		return null;
	}

	@Override
	public Activity.ToolbarController.ToolbarNavigationType NavigationType() {
		return Activity.ToolbarController.ToolbarNavigationType.kGoBack;
	}
	@Override
	public Integer MenuId() {
		return null;
	}
	@Override
	public Toolbar.OnMenuItemClickListener MenuClickListener() {
		return null;
	}
}
