/*
 * Shows the More menu as a list. On view creation it inflates its layout, hands the
 * loading-animation view to a LoadingAnimationController, and fills a
 * NavigationRecyclerViewAdapter with the mMore entries of the menu already held in
 * NavigationUtility.sMobileMenu. No request is made here, so the list shows whatever menu was
 * loaded before the view was created. As a toolbar controller it asks for back navigation and
 * returns null for its title, menu and colours.
 */
package com.qualalix.connect.more;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MoreListFragmentBinding;
import com.qualalix.connect.navigation.NavigationRecyclerViewAdapter;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.LoadingAnimationController;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.core_sdk.MobileMenuModel;
import com.qualalix.core_sdk.utilities.GeneralUtilities;
import com.qualalix.qualalix_places.ThemeModel;

import java.util.List;

import retrofit2.Callback;

public class MoreListFragment extends Fragment implements Activity.ToolbarController {
    private MoreListFragmentBinding mBinding;

    /**
     * Created with the fragment rather than the view, so the same controller is kept across view
     * recreations and only its binding is replaced in onCreateView.
     */
    private LoadingAnimationController mLoadingAnimationController = new LoadingAnimationController();

    public Callback<List<MobileMenuModel.NavigationModel>> kGetMoreMenuCallback;

// Lifecycle

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.more_list_fragment, container, false);

        mLoadingAnimationController.SetLoadingAnimationBinding(mBinding.loadingAnimation);

        NavigationRecyclerViewAdapter adapter = new NavigationRecyclerViewAdapter(ThemeModel.StyleTypes.CheckInOut, false);

        // Items are set only when the menu has been loaded and its More list is neither null nor
        // empty; otherwise SetItems is never called.
        if (NavigationUtility.sMobileMenu != null && !GeneralUtilities.IsNullOrEmpty(NavigationUtility.sMobileMenu.mMore)) {
            adapter.SetItems(NavigationUtility.sMobileMenu.mMore);
        }

        mBinding.moreRecyclerView.setAdapter(adapter);

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (kGetMoreMenuCallback != null) {
            kGetMoreMenuCallback = null;
        }
        super.onDestroy();
    }

// ToolbarController
    @Override
    public String Title() {
        // Returns null here; MoreFragment overrides this to supply a title from its arguments or
        // resources.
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

    @Override
    public Integer MenuId() {
        return null;
    }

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
    public Integer ToolbarColor() {
        return null;
    }
// End ToolbarController
}
