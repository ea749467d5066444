/*
 * Hosts two weather tabs, a current view and a planner, for one location. The location key and
 * display name come from the arguments, for example those set by the place search row, and both
 * are handed to each child page. With no arguments both stay null and the child pages choose their
 * own default. The pager and the child pages are rebuilt each time the view is created and are
 * released in onDestroyView.
 */
package com.qualalix.connect.weather;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.WeatherFragmentBinding;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.core_sdk.utilities.ResourceUtility;

public class WeatherFragment extends Fragment implements Activity.ToolbarController{

    /**
     * Argument keys that other screens use to open weather for a specific place.
     */
    public static final String kWeatherPlaceKey = "weatherPlaceKey";
    public static final String kWeatherPlaceName = "weatherPlaceName";

    public WeatherFragmentBinding mBinding;

    private WeatherListFragment mCurrentFragment;
    private WeatherPlannerFragment mPlannerFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.weather_fragment, container, false);
        // The tab strip follows the pager, so each page title added below becomes a tab.
        mBinding.tabLayout.setupWithViewPager(mBinding.tabViewPager);
        mBinding.tabViewPager.setCallingClassForViewPager(getClass());

        // Remain null when the arguments omit them; the list page then requests weather for the
        // current place.
        String key = null;
        String name = null;

        Bundle args = getArguments();

        if (args != null) {
            if (args.containsKey(kWeatherPlaceKey)) {
                key = args.getString(kWeatherPlaceKey);
            }

            if (args.containsKey(kWeatherPlaceName)) {
                name = args.getString(kWeatherPlaceName);
            }
        }

        mCurrentFragment = WeatherListFragment.NewInstance(key, name);
        mPlannerFragment = WeatherPlannerFragment.NewInstance(key, name);

        FragmentManager fm = getChildFragmentManager();
        // Clears the entire child back stack, including its bottom entry, before the pages are
        // added again, so a re-created view does not stack on leftover child state.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        // Page order sets tab order: current first, planner second, each titled from a string
        // resource.
        mBinding.tabViewPager.AddPageAndTitle(mCurrentFragment, R.string.Current, fm);
        mBinding.tabViewPager.AddPageAndTitle(mPlannerFragment, R.string.planner, fm);

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        mBinding.tabViewPager.Destroy();

        // Dropped together with the pager; onCreateView creates fresh instances next time.
        mCurrentFragment = null;
        mPlannerFragment = null;

        super.onDestroyView();
    }

    //region ToolbarController overrides
    @Override
    public Class ClickContextClass() {
        return getClass();
    }

    @Override
    public String Title() {
        return ResourceUtility.GetString(R.string.Weather);
    }

    @Override
    public ToolbarNavigationType NavigationType() {
        return ToolbarNavigationType.kGoBack;
    }

    @Override
    public Integer MenuId() {
        return null;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener() {
        return null;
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
    //endregion
}
