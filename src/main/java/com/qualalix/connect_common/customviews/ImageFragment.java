/*
 * Shows one image as a pager page with a "position/total" caption, optionally pinch-zoomable.
 * newInstance sets the fields directly, and onSaveInstanceState and onCreate carry them through a
 * Bundle under fixed keys. This lets a recreated fragment keep its URL, position and zoom flag.
 * onCreateView inflates the layout, writes the caption and attaches PhotoViewAttacher when zoom is
 * on. It then loads the image with Picasso from the URL built by ImageUtility.getUrl, and calls
 * ImageUtility.LoadImage with the same source and mode.
 */
package com.qualalix.connect_common.customviews;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.TabbedFragment;
import com.qualalix.connect_common.databinding.ImageFragmentBinding;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.ImagesApi;
import com.squareup.picasso.Picasso;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageFragment extends TabbedFragment {

    private String mUrl;
    private int mIndex;
    private int mTotal;
    private PhotoViewAttacher mAttacher;
    private ImageFragmentBinding mBinding;
    private boolean mZoomAble;

    public ImageFragment()
    {
    }

    public static ImageFragment newInstance(int index, int total, String url)
    {
        ImageFragment imageFragment = new ImageFragment();
        // Stores the position one-based for the caption, so index 0 of 5 shows "1/5".
        imageFragment.mIndex = index + 1;
        imageFragment.mTotal = total;
        imageFragment.mUrl = url;
        return imageFragment;
    }

    /**
     * Takes effect only if set before onCreateView, which reads the flag once when deciding
     * whether to attach the zoom handler.
     */
    public void SetZoomAble(boolean enable)
    {
        this.mZoomAble = enable;
    }

    @Override
    public String GetPageTitle() {
        return null;
    }

    @Override
    public void GetData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null)
        {
            // These keys must match the ones written in onSaveInstanceState.
            mIndex = savedInstanceState.getInt("index");
            mTotal = savedInstanceState.getInt("total");
            mUrl = savedInstanceState.getString("url");
            mZoomAble = savedInstanceState.getBoolean("zoomAble");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("index", mIndex);
        outState.putInt("total", mTotal);
        outState.putString("url", mUrl);
        outState.putBoolean("zoomAble", mZoomAble);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater, R.layout.image_fragment, container, false);
        mBinding.mapPageTextview.setText(mIndex + "/" + mTotal);
        if (mZoomAble)
        {
            // Attaches pinch and double-tap zoom to the image view; update refreshes the
            // attacher's state for the current drawable.
            mAttacher = new PhotoViewAttacher(mBinding.mapImage);
            mAttacher.update();
        }
        // Load image
        String url = ImageUtility.getUrl(mUrl, mBinding.mapImage, ImagesApi.ImageMode.UNIFORM);
        Picasso.with(getActivity()).load(url).into(mBinding.mapImage);
        ImageUtility.LoadImage(mBinding.mapImage, mUrl, ImagesApi.ImageMode.UNIFORM);


        return mBinding.getRoot();
    }
}
