/*
 * A full-screen gallery built from the fragment arguments: a list of image URLs and an optional
 * title, which is set on the current Activity's toolbar. One zoomable ImageFragment per URL is
 * added to the view pager, in list order. The dismiss button navigates back through
 * NavigationUtility. As a ToolbarController, it asks for a close navigation button and a visible
 * toolbar, and returns null for colors, title and menu. onDestroy releases the pager.
 */
package com.qualalix.connect_common.customviews;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.databinding.ImageViewPagerFragmentBinding;
import com.qualalix.connect_common.navigation.NavigationUtility;

import java.util.ArrayList;
import java.util.List;

public class ImageViewPagerFragment extends Fragment implements Activity.ToolbarController {

    /**
     * Argument keys: kDataImages holds an ArrayList of URL strings, and kTitle an optional toolbar
     * title.
     */
    public static final String kDataImages = "dataImages";
    public static final String kTitle = "title";

    private ImageViewPagerFragmentBinding mBinding;

    public ImageViewPagerFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Get image data from bundles
        Bundle bundle = getArguments();
        // Stays empty when there are no arguments or no image list, in which case the pager gets
        // no pages.
        List<String> imageList = new ArrayList<>();
        if (bundle != null)
        {
            ArrayList<String> images = bundle.getStringArrayList(kDataImages);
            if (images != null) {
                imageList = images;
            }
            Activity activity = Activity.GetActivity();
            if (activity != null) {
                if (bundle.containsKey(kTitle)) {
                    activity.SetToolbarTitle(bundle.getString(kTitle));
                }
            }

        }

        mBinding = DataBindingUtil.inflate(inflater, R.layout.image_view_pager_fragment, container, false);

        // Handle dismiss button
        mBinding.dismissButton.setOnClickListener(NavigationUtility.MakeGoBackClickListener(ImageViewPagerFragment.class));

        // Add all the images in the bundle in order on a viewpager
        for (int i = 0; i < imageList.size(); i++) {
            // i is zero-based and ImageFragment adds one for its caption, so the third of five
            // images reads "3/5".
            ImageFragment imageFragment = ImageFragment.newInstance(i, imageList.size(), imageList.get(i).toString());
            imageFragment.SetZoomAble(true);
            // Pages are added through the current Activity's support fragment manager; if there is
            // no Activity, that page is skipped.
            Activity activity = Activity.GetActivity();
            if (activity != null) {
                mBinding.imageViewPager.AddPageAndTitle(imageFragment, null, activity.getSupportFragmentManager());
            }
        }

        return mBinding.getRoot();
    }


    @Override
    public void onDestroy() {
        // mBinding is null if onCreateView never ran, hence the check before destroying the pager.
        if ((mBinding != null) && (mBinding.imageViewPager != null))
                mBinding.imageViewPager.Destroy();
        super.onDestroy();
    }

    // Activity.ToolbarController

    @Override
    public Integer ToolbarColor() {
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
    public ToolbarNavigationType NavigationType() {
        return ToolbarNavigationType.kClose;
    }

    /**
     * Returns the runtime class, so a subclass reports itself rather than this class.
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
    public Toolbar.OnMenuItemClickListener MenuClickListener() {
        return null;
    }

    @Override
    public Integer MenuId() {
        return null;
    }
}
