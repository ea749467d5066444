/*
 * A Help screen that uses this app's own layout and then lets the Connect base class run its
 * setup. onCreateView inflates the binding, calls Init, and fills the time-of-day image and text
 * from GreetingUtility. The override below gives the base class this layout's navigation list.
 */
package com.qualalix.diamondresortsinternational.places;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.databinding.HowCanWeHelpFragmentBinding;
import com.qualalix.connect.utilities.GreetingUtility;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.diamondresortsinternational.R;

public class HowCanWeHelpFragment extends com.qualalix.connect.places.HowCanWeHelpFragment
{
	private HowCanWeHelpFragmentBinding mBinding;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// The binding is stored before Init runs, so GetNavigationRecyclerView has a view to
		// return if Init asks for it.
		mBinding = DataBindingUtil.inflate(inflater, R.layout.how_can_we_help_fragment, container, false);

		Init();

		GreetingUtility.GreetingData greetingData = GreetingUtility.GetGreetingData();
		mBinding.timeImage.setImageResource(greetingData.mImageResource);
		mBinding.timeText.setText(greetingData.mText);

		return mBinding.getRoot();
	}

	/**
	 * Gives the base fragment the recycler view from this app's layout instead of its own.
	 */
	@Override
	protected RecyclerView GetNavigationRecyclerView()
	{
		return mBinding.navigationRecyclerView;
	}
}
