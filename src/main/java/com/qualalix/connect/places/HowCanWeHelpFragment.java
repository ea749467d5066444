/*
 * Fills a three-column grid with the entries of the mobile menu's mHowCanIhelp list, drawn in the
 * button-stack style. onCreateView binds the layout, then Init sets the layout manager and
 * FillList sets the adapter. All of them reach the list through GetNavigationRecyclerView, which
 * onDestroyView also uses to destroy it. The toolbar shows a close button and no title.
 */
package com.qualalix.connect.places;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.HowCanWeHelpFragmentBinding;
import com.qualalix.connect.navigation.NavigationRecyclerViewAdapter;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.baseclasses.RecyclerView;
import com.qualalix.qualalix_places.ThemeModel;

public class HowCanWeHelpFragment extends Fragment implements Activity.ToolbarController
{
    /**
     * Number of grid columns. Every span is 1, so items fill the grid left to right, three per
     * row.
     */
    public static final int kColCount = 3;

    private HowCanWeHelpFragmentBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.how_can_we_help_fragment, container, false);

        // Runs after mBinding is set, because GetNavigationRecyclerView reads it.
        Init();

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        // Tears down the list before the base class finishes destroying the view.
        GetNavigationRecyclerView().Destroy();

        super.onDestroyView();
    }

    protected void Init()
    {
        final GridLayoutManager layoutManager = new GridLayoutManager(getContext(), kColCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup()
        {
            @Override
            public int getSpanSize(int position)
            {
                return 1;
            }
        });

        GetNavigationRecyclerView().setLayoutManager(layoutManager);

        FillList();
    }

    protected void FillList()
    {
        NavigationRecyclerViewAdapter adapter = new NavigationRecyclerViewAdapter(ThemeModel.StyleTypes.ButtonStack, false, false);
        GetNavigationRecyclerView().setAdapter(adapter);

        // The loading animation controller is handed to the adapter along with the menu entries.
        adapter.SetItems(NavigationUtility.sMobileMenu.mHowCanIhelp, Activity.GetLoadingAnimationController());
    }

    /**
     * A subclass overriding this redirects Init, FillList and onDestroyView to another list.
     */
    protected RecyclerView GetNavigationRecyclerView()
    {
        return mBinding.navigationRecyclerView;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener() { return null; }

    @Override
    public Integer MenuId() { return null; }

    @Override
    public ToolbarNavigationType NavigationType() { return ToolbarNavigationType.kClose; }

    @Override
    public boolean ShowToolbar() { return true; }

    @Override
    public String Title() { return null; }

    @Override
    public Integer ToolbarColor() { return null; }

    @Override
    public Integer StatusbarColor() { return null; }

    @Override
    public Class ClickContextClass() { return getClass(); }
}
