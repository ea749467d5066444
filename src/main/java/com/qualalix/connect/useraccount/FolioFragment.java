/*
 * Shows the folio as two tabs, Current and Past, each a FolioListFragment created for that period.
 * onCreateView builds both pages on every view creation, adds them to the tab pager through the
 * child fragment manager and links the tab strip to the pager. The toolbar shows the MyFolio title
 * with back navigation and no menu.
 */
package com.qualalix.connect.useraccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.FolioFragmentBinding;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.core_sdk.utilities.ResourceUtility;

public class FolioFragment extends Fragment implements Activity.ToolbarController
{
    private FolioFragmentBinding mBinding;
    private FolioListFragment mCurrentFragment;
    private FolioListFragment mPastFragment;

    @Override
    public View onCreateView( final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        mBinding = DataBindingUtil.inflate( inflater, R.layout.folio_fragment, container, false );

        // Fresh page instances are created each time the view is created, one per period.
        mCurrentFragment = FolioListFragment.NewInstance(FolioListFragment.FolioCurrentOrPast.kCurrent);
        mPastFragment = FolioListFragment.NewInstance(FolioListFragment.FolioCurrentOrPast.kPast);

        // The pages are nested inside this fragment, so they are managed by its child fragment
        // manager rather than the activity's.
        FragmentManager manager = getChildFragmentManager();
        mBinding.tabViewPager.AddPageAndTitle(mCurrentFragment, R.string.Current, manager);
        mBinding.tabViewPager.AddPageAndTitle(mPastFragment, R.string.Past, manager);
        // The tab strip is linked only after both pages are added, so it gets a tab per page,
        // titled by the resource passed with each.
        mBinding.tabLayout.setupWithViewPager(mBinding.tabViewPager);
        // The pager is given this fragment's class.
        mBinding.tabViewPager.setCallingClassForViewPager(getClass());

        return mBinding.getRoot();
    }

    @Override
    public String Title()
    {
        return ResourceUtility.GetString(R.string.MyFolio);
    }

    @Override
    public Integer MenuId() {
        // There is no menu, which is why MenuClickListener also returns null.
        return null;
    }

    @Override
    public ToolbarNavigationType NavigationType() {
        return ToolbarNavigationType.kGoBack;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener() {
        return null;
    }

    /**
     * Returns the runtime class of this fragment.
     */
    @Override
    public Class ClickContextClass() {
        return this.getClass();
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
    public Integer ToolbarColor()
    {
        return null;
    }
}
