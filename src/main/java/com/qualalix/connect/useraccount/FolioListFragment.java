/*
 * Shows a list of hotel folios in either current or past mode. NewInstance stores the mode both in
 * a field and in the arguments bundle. onCreateView falls back to the bundle when the field is
 * empty and passes the mode to the layout binding. It then builds a one-hotel list of FolioModel
 * entries and hands it to the RecyclerView through a FolioHotelRecyclerViewAdapter.
 */
package com.qualalix.connect.useraccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.FolioListFragmentBinding;
import com.qualalix.connect.useraccount.adapters.FolioHotelRecyclerViewAdapter;
import com.qualalix.connect_common.TabbedFragment;
import com.qualalix.qualalix_useraccounts.FolioModel;

import java.util.ArrayList;
import java.util.List;

public class FolioListFragment extends TabbedFragment
{
	//region Enums
	public enum FolioCurrentOrPast
	{
		kCurrent,
		kPast
	}
	//endregion

	//region Member Fields
	private FolioListFragmentBinding mBinding;
	private FolioCurrentOrPast mFolioCurrentOrPast;
	/**
	 * Key under which NewInstance saves the mode and onCreateView reads it back, so both must use
	 * this same string.
	 */
	private static final String ARG_FOLIO_CURRENT_OR_PAST = "folioCurrentOrPast";
	//endregion

	//region public methods
	public static FolioListFragment NewInstance(FolioCurrentOrPast folioCurrentOrPast)
	{
		// The mode is kept in this field and in the fragment arguments, so it is restored when the
		// system recreates the fragment.
		FolioListFragment folioListFragment = new FolioListFragment();
		folioListFragment.mFolioCurrentOrPast = folioCurrentOrPast;
		Bundle args = new Bundle();
		args.putSerializable(ARG_FOLIO_CURRENT_OR_PAST, folioCurrentOrPast);
		folioListFragment.setArguments(args);
		return folioListFragment;
	}
	//endregion

	//region Overrides
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		mBinding = DataBindingUtil.inflate(inflater, R.layout.folio_list_fragment, container, false);
		// When the system recreates the fragment through its no-argument constructor, the field is
		// null and the mode is read from the restored arguments. A fragment made with new instead
		// of NewInstance has neither, so its mode stays null.
		if (mFolioCurrentOrPast == null && getArguments() != null)
		{
			mFolioCurrentOrPast = (FolioCurrentOrPast) getArguments().getSerializable(ARG_FOLIO_CURRENT_OR_PAST);
		}
		mBinding.setFolioCurrentOrPast(mFolioCurrentOrPast);


		// Fake data
		List<FolioModel> items = new ArrayList<>();
		// The list holds one hotel with one Room Service section of two items. The section total
		// and the item prices are plain strings, not computed from the counts.
		FolioModel item1 = new FolioModel();
		item1.mHotelName = "Sample Harbor Hotel";
		item1.mFolioSections = new ArrayList<>();
		FolioModel.FolioSectionModel section = new FolioModel.FolioSectionModel();
		section.mDate = 14000000;
		section.mSectionName = "Room Service";
		section.mTotalPrice = "$30.00";
		section.mFolioItemList = new ArrayList<>();
		FolioModel.FolioSectionModel.FolioItemModel folioItem = new FolioModel.FolioSectionModel.FolioItemModel();
		folioItem.mCount = 1;
		folioItem.mName = "Hamburger";
		folioItem.mPrice ="$12.00";
		section.mFolioItemList.add(folioItem);

		folioItem =  new FolioModel.FolioSectionModel.FolioItemModel();
		folioItem.mCount = 3;
		folioItem.mName = "Orange Juice";
		folioItem.mPrice ="$12.00";
		section.mFolioItemList.add(folioItem);


		item1.mFolioSections.add(section);

		items.add(item1);


		// A new adapter and a new list are made on each onCreateView, so both are rebuilt whenever
		// the view is recreated.
		mBinding.folioRecyclerView.setAdapter(new FolioHotelRecyclerViewAdapter());
		mBinding.folioRecyclerView.SetItems(items);

		return mBinding.getRoot();
	}

	@Override
	public String GetPageTitle()
	{
		return null;
	}

	@Override
	public void GetData()
	{

	}
	//endregion
}
