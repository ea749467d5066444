/*
 * Shows a full-screen brand screen: a gallery of welcome images from the global app config, sorted
 * by ordinal, above a two-column grid of navigation buttons fetched from the server for the
 * current language. The gallery is filled synchronously in onCreateView. The grid is filled only
 * later, when the asynchronous navigation request succeeds, so it starts empty. The toolbar and
 * bottom-navigation callbacks hide both bars, and onDestroyView destroys the gallery before the
 * view is torn down.
 */
package com.qualalix.diamondresortsinternational;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.ConnectActivity;
import com.qualalix.connect.databinding.BrandFragmentBinding;
import com.qualalix.connect.navigation.NavigationRecyclerViewAdapter;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.LocaleUtility;
import com.qualalix.core_sdk.ApplicationConfigModel;
import com.qualalix.core_sdk.ApplicationsApi;
import com.qualalix.core_sdk.MobileMenuModel;
import com.qualalix.qualalix_places.ThemeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The hosting activity asks these controller interfaces which toolbar and bottom navigation to
 * show; every answer here either hides a bar or leaves a value unset.
 */
public class BrandFragment extends Fragment implements Activity.ToolbarController, ConnectActivity.BottomNavigationController
{
    /**
     * Set in onCreateView; the network callback and onDestroyView both reach the views through it.
     */
    private BrandFragmentBinding mBinding;

    public BrandFragment() { }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.brand_fragment, container, false);
        // Two columns, so the navigation buttons are laid out two per row.
        this.mBinding.navigationRecyclerView.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
        ThemeUtility.SetAppStatusBarColor();
        ThemeUtility.SetAppListFrame();
        mBinding.brandGallery.SetForceAspectRatio(false);

        //GALLERY
        ApplicationConfigModel config = GlobalData.sAppConfig;
        // Without an images map the gallery stays empty and only the menu request runs.
        if (config.mImages != null) {
            List<ApplicationConfigModel.WelcomePagesModel.ModelModel> images = config.mImages.get(ApplicationConfigModel.kWelcome).mModel;
            // Sorts in place by ascending mOrdinal, so the config's own list is reordered too; for
            // example, ordinals 3, 1, 2 become pages in the order 1, 2, 3.
            Collections.sort(images, new Comparator<ApplicationConfigModel.WelcomePagesModel.ModelModel>() {
                @Override
                public int compare(ApplicationConfigModel.WelcomePagesModel.ModelModel lhs, ApplicationConfigModel.WelcomePagesModel.ModelModel rhs) {
                    return Integer.compare(lhs.mOrdinal, rhs.mOrdinal);
                }
            });

            // Pages are added in sorted order, so gallery position follows ordinal.
            for (int i = 0; i < images.size(); i++) {
                mBinding.brandGallery.AddPage(images.get(i).mPath);
            }
        }

        // The callback runs later, after onCreateView has already returned the root view.
        ApplicationsApi.Applications.ApplicationNavigation_Get(LocaleUtility.GetLanguage())
                .enqueue(new Callback<Map<String, List<MobileMenuModel.NavigationModel>>>() {
                    @Override
                    public void onResponse(Call<Map<String, List<MobileMenuModel.NavigationModel>>> call, Response<Map<String, List<MobileMenuModel.NavigationModel>>> response) {
                        if (response.isSuccessful()){
                            // Only the list under the "brand" key is used, copied into a new
                            // ArrayList before it is handed to the grid.
                            ArrayList<MobileMenuModel.NavigationModel> menuItems = new ArrayList<>(response.body().get("brand"));
                            // A new button-stack adapter is created on each successful response,
                            // and the items are set after it.
                            mBinding.navigationRecyclerView.setAdapter(new NavigationRecyclerViewAdapter(ThemeModel.StyleTypes.ButtonStack,false, true));
                            mBinding.navigationRecyclerView.SetItems(menuItems);
                        }
                    }

                    @Override
                    public void onFailure(Call<Map<String, List<MobileMenuModel.NavigationModel>>> call, Throwable t) {
                        // On failure the grid stays empty and the error goes to the
                        // internal-testing display.
                        InternalTestingErrorUtility.ShowOnFailureError(call, t);
                    }
                });

        return this.mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Runs before super so the gallery is released while the binding still holds it.
        this.mBinding.brandGallery.Destroy();
        super.onDestroyView();
    }

    @Override
    public Class ClickContextClass() {
        return this.getClass();
    }
    @Override
    public Integer ToolbarColor() {
        // Returning null here and for the status bar, title, menu listener and menu id supplies
        // nothing for those toolbar parts.
        return null;
    }
    @Override
    public Integer StatusbarColor() {
        return null;
    }
    @Override
    public String Title() {
        return null;
    }
    @Override
    public boolean ShowToolbar() {
        // The toolbar is hidden and, per NavigationType, has no navigation button.
        return false;
    }
    @Override
    public ToolbarNavigationType NavigationType() {
        return ToolbarNavigationType.kNone;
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
    public boolean ShowBottomNav() {
        // The bottom navigation is hidden on this screen as well.
        return false;
    }
}
