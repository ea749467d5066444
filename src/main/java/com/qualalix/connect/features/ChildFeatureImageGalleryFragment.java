/*
 * Shows a gallery of images from the fragment's arguments, one page per URL, with a dismiss
 * button. In onCreateView it reads the URL list, clears the view pager and adds a non-zoomable
 * ImageFragment for each URL. The dismiss button logs the click, goes back and hides itself.
 * onDestroyView destroys the pager and removes the button listener, and onDestroy releases the
 * listener created in onCreate.
 */
package com.qualalix.connect.features;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ChildFeatureImageGalleryFragmentBinding;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.customviews.ImageFragment;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

import java.util.ArrayList;
import java.util.List;

public class ChildFeatureImageGalleryFragment extends Fragment implements Activity.ToolbarController{

    /**
     * Argument key under which the caller must put an ArrayList of image URL strings.
     */
    public static String kImageUriList = "imageUriList";

    /**
     * Replaced in onCreateView by the list from the arguments, which is null if the key is
     * missing.
     */
    public List<String> mImageUrls = new ArrayList<>();
    private ChildFeatureImageGalleryFragmentBinding mBinding;

    private View.OnClickListener kOnDismissClicked;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        kOnDismissClicked = new View.OnClickListener(){
            @Override
            public void onClick(View view){
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, view, getClass());
                Activity.GoBack();
                // The button is hidden after navigating back, so it cannot be tapped a second time
                // while the fragment is leaving.
                mBinding.ChildthumbnailDismissButton.setVisibility(View.GONE);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        mBinding = DataBindingUtil.inflate(inflater, R.layout.child_feature_image_gallery_fragment, container, false);

        Activity activity = Activity.GetActivity();

        // Without an activity, no pages are added and the dismiss button has no listener; only the
        // bare layout is returned.
        if (activity != null) {
            // The fragment must have been given an arguments Bundle, or this call fails.
            mImageUrls = getArguments().getStringArrayList(kImageUriList);

            if (!GeneralUtilities.IsNullOrEmpty(mImageUrls)) {
                // Existing pages are cleared first so the pager ends up with exactly one page per
                // URL.
                mBinding.ChildthumbnailViewPager.GetFragmentPages().clear();

                for (int i = 0; i < mImageUrls.size(); i++) {
                    // Each page gets its index and the total count; for three URLs the pages
                    // receive 0 of 3, 1 of 3 and 2 of 3.
                    ImageFragment fragment = ImageFragment.newInstance(i, mImageUrls.size(), mImageUrls.get(i));
                    fragment.SetZoomAble(false);
                    mBinding.ChildthumbnailViewPager.AddPageAndTitle(fragment, R.layout.image_fragment, activity.getSupportFragmentManager());

                }
            }
            mBinding.ChildthumbnailDismissButton.setOnClickListener(kOnDismissClicked);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView(){
        // Destroys the pager and detaches the dismiss listener before the base class tears down
        // the view.
        mBinding.ChildthumbnailViewPager.Destroy();
        mBinding.ChildthumbnailDismissButton.setOnClickListener(null);
        super.onDestroyView();
    }
    @Override
    public void onDestroy()
    {
        kOnDismissClicked = null;
        super.onDestroy();
    }

    @Override
    public Activity.ToolbarController.ToolbarNavigationType NavigationType()
    {
        return ToolbarNavigationType.kClose;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener()
    {
        return null;
    }

    @Override
    public Integer StatusbarColor()
    {
        return null;
    }

    @Override
    public boolean ShowToolbar()
    {
        return true;
    }

    @Override
    public Integer MenuId()
    {
        return null;
    }

    @Override
    public String Title()
    {
        return null;
    }

    @Override
    public Integer ToolbarColor()
    {
        return null;
    }

    /**
     * Click tracking for this screen uses the fragment's own class as its context.
     */
    @Override
    public Class ClickContextClass()
    {
        return this.getClass();
    }
}
