/*
 * Shows onboarding pages taken from the global app config, sorted by ordinal, with a page
 * indicator and next, done and skip buttons. The listeners are created once in onCreate, attached
 * in onCreateView, detached in onDestroyView and dropped in onDestroy, so a single set serves
 * every view this fragment builds. The binding's position variable follows the current page, and
 * it is set by both the next button and the page-change callback. Done and skip both go to
 * BrandFragment, and tearing the view down stores the welcome preference as true.
 */
package com.qualalix.diamondresortsinternational.welcome;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.GlobalData;
import com.qualalix.connect.databinding.WelcomeFragmentBinding;
import com.qualalix.connect.databinding.WelcomeViewPagerPageBinding;
import com.qualalix.connect.utilities.SharedPreferencesUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.ApplicationConfigModel;
import com.qualalix.diamondresortsinternational.BrandFragment;
import com.qualalix.diamondresortsinternational.R;
import com.qualalix.diamondresortsinternational.navigation.NavigationUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

import java.util.Collections;
import java.util.Comparator;

public class WelcomeFragment extends Fragment implements Activity.ToolbarController, ConnectActivity.BottomNavigationController {
    private ViewPager.OnPageChangeListener kPageChangedListener;
    /**
     * Assigned in onCreateView, and the listener callbacks read it, so they rely on a view
     * existing when they fire.
     */
    WelcomeFragmentBinding mBinding;
    private View.OnClickListener kNextClickListener;
    private View.OnClickListener kCloseClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        kPageChangedListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps the binding's position and the indicator in step with the page now
                // showing, whether it was reached by swiping or by next. invalidateAll then makes
                // the binding re-evaluate all its expressions.
                mBinding.setPosition(i);
                mBinding.pageIndicator.SetSelectedIndex(i);
                mBinding.invalidateAll();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        };

        kCloseClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Done and skip share this listener, so both leave the flow the same way, without
                // the click tracking that next records.
                NavigationUtility.sNavigationUtility.Navigate(new BrandFragment());
            }
        };

        kNextClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, view, WelcomeFragment.this.getClass());
                // Advances one page from the current one, for example from page 0 to 1, with a
                // smooth scroll.
                int i = mBinding.welcomeViewPager.getCurrentItem() + 1;
                mBinding.setPosition(i);
                mBinding.welcomeViewPager.setCurrentItem(i, true);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.welcome_fragment, container, false);
        mBinding.setPosition(0);
        mBinding.welcomeViewPager.addOnPageChangeListener(kPageChangedListener);

        Comparator<ApplicationConfigModel.WelcomePagesModel.ModelModel> sort = new Comparator<ApplicationConfigModel.WelcomePagesModel.ModelModel>() {
            @Override
            public int compare(ApplicationConfigModel.WelcomePagesModel.ModelModel lhs, ApplicationConfigModel.WelcomePagesModel.ModelModel rhs) {
                // Integer.compare sorts by ascending mOrdinal without the overflow that
                // subtraction can cause. Ordinals 3, 1, 2 display in the order 1, 2, 3.
                return Integer.compare(lhs.mOrdinal, rhs.mOrdinal);
            }
        };

        // With no config or no welcome pages, the pager stays empty and total is never set, but
        // the buttons are still wired.
        if(GlobalData.sAppConfig != null && !GeneralUtilities.IsNullOrEmpty(GlobalData.sAppConfig.mWelcomePagesModel)) {
            ApplicationConfigModel.WelcomePagesModel welcomePagesModel = GlobalData.sAppConfig.mWelcomePagesModel.get(ApplicationConfigModel.kDefaultValue);
            // Sorts the config's own list in place, so later readers of GlobalData.sAppConfig see
            // the sorted order too.
            Collections.sort(welcomePagesModel.mModel, sort);
            mBinding.setTotal(welcomePagesModel.mModel.size());
            WelcomeViewPagerPageBinding[] bindings = new WelcomeViewPagerPageBinding[welcomePagesModel.mModel.size()];
            for(int i = 0; i < welcomePagesModel.mModel.size(); i++) {
                // Each page's layout is added through the pager and cast to its binding before its
                // text and image are filled. The indicator gains one entry per page.
                bindings[i] = (WelcomeViewPagerPageBinding) mBinding.welcomeViewPager.AddPage(R.layout.welcome_view_pager_page);
                bindings[i].welcomePageHeaderTextView.setText(welcomePagesModel.mModel.get(i).mTitle);
                bindings[i].welcomePageTextView.setText(welcomePagesModel.mModel.get(i).mMessage);
                ImageUtility.LoadImage(bindings[i].welcomePageImageView, welcomePagesModel.mModel.get(i).mPath);
                mBinding.pageIndicator.AddPage();
            }
        }

        mBinding.nextButton.setOnClickListener(kNextClickListener);
        mBinding.doneButton.setOnClickListener(kCloseClickListener);
        mBinding.skipButton.setOnClickListener(kCloseClickListener);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Only the view-side hooks are removed here; the listener objects are kept for the next
        // onCreateView.
        mBinding.welcomeViewPager.removeOnPageChangeListener(kPageChangedListener);
        mBinding.welcomeViewPager.Destroy();
        mBinding.nextButton.setOnClickListener(null);
        mBinding.doneButton.setOnClickListener(null);
        mBinding.skipButton.setOnClickListener(null);
        // Runs on every view teardown, not only when done or skip is pressed, so leaving the
        // screen in any way marks the welcome as seen.
        SharedPreferencesUtility.PutBoolean(SharedPreferencesUtility.Preferences.kWelcome, true);
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        kPageChangedListener = null;
        kNextClickListener = null;
        kCloseClickListener = null;
        super.onDestroy();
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
    public ToolbarNavigationType NavigationType() {
        return null;
    }

    @Override
    public String Title() {
        return null;
    }

    @Override
    public boolean ShowToolbar() {
        // Because the toolbar is hidden, the other toolbar values are left null.
        return false;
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
    public boolean ShowBottomNav() {
        return false;
    }

    @Override
    public Class ClickContextClass() {
        // Reports the runtime class for click tracking, the same class the next button passes
        // explicitly.
        return getClass();
    }
}
