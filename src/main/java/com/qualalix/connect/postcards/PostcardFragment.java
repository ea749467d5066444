/*
 * Shows one saved postcard image and lets the user share it. The postcard model arrives as JSON in
 * the fragment arguments under kPostcardId; without it the fragment navigates to the postcard list
 * instead. The share menu item is hidden while the image loads and shown once loading succeeds. A
 * share click hands the displayed drawable to FileUtility.ShareImage.
 */
package com.qualalix.connect.postcards;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PostcardFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.utilities.FileUtility;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.ImagesApi;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_postcards.PostcardModel;
import com.squareup.picasso.Callback;

public class PostcardFragment extends Fragment implements Activity.ToolbarController, Toolbar.OnMenuItemClickListener {

    /**
     * Argument key whose value is the whole postcard model serialized as JSON, not a bare
     * identifier.
     */
    public final static String kPostcardId = "postcardId";

    private PostcardFragmentBinding mBinding;
    private boolean mIsSubmitting = false;
    private PostcardModel mPostcardModel = null;

    @Override
    public View onCreateView(LayoutInflater inInflator, ViewGroup inParent, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inInflator, R.layout.postcard_fragment, inParent, false);
        Bundle args = getArguments();
        // Hiding share first keeps it off until an image is actually displayed; if no menu exists
        // yet, nothing is hidden.
        Menu curMenu = Activity.GetMenu();
        if (curMenu != null) {
            MenuItem menuItem = curMenu.findItem(R.id.share);
            menuItem.setVisible(false);
        }
        // Without the argument, the user is sent to the postcard list and no view is returned.
        if (args == null || !args.containsKey(kPostcardId)) {
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kPostcardListFragment);
            return null;
        }

        //Deserialize the postcard model
        String jsonPostcardModel = args.getString(kPostcardId);
        mPostcardModel = GsonUtility.GetGsonObject(jsonPostcardModel, PostcardModel.class);

        // The menu is looked up again when the load finishes; on error, share stays hidden.
        ImageUtility.LoadImage(mBinding.selectedPostcardImageView, mPostcardModel.mImagePath, ImagesApi.ImageMode.UNIFORM, new Callback() {
            @Override
            public void onSuccess() {
                Menu curMenu = Activity.GetMenu();
                if (curMenu != null) {
                    MenuItem menuItem = curMenu.findItem(R.id.share);
                    menuItem.setVisible(true);
                }
            }

            @Override
            public void onError() {

            }
        });
        return mBinding.getRoot();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Drawable drawable = mBinding.selectedPostcardImageView.getDrawable();
        // Nothing is shared when no drawable is set; returning false in both cases leaves the
        // click unconsumed.
        if (drawable == null) { return false; }
        FileUtility.ShareImage(drawable);
        return false;
    }


    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener() {
        return this;
    }

    @Override
    public boolean ShowToolbar() {
        return true;
    }

    @Override
    public String Title() {
        return ResourceUtility.GetString(R.string.MakeYourPostcard);
    }

    @Override
    public Integer MenuId() {
        return R.menu.share_menu;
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
    public Activity.ToolbarController.ToolbarNavigationType NavigationType() {
        // Unlike the create screen, which closes, this screen navigates back.
        return Activity.ToolbarController.ToolbarNavigationType.kGoBack;
    }

    @Override
    public Class ClickContextClass() {
        return getClass();
    }



}
