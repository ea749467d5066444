/*
 * Shows up to six page dots for Gallery and highlights the current one. AddPage counts pages and
 * passes the total to the layout binding; SetSelectedIndex clears the selected state on all six
 * dots and sets it on one, doing nothing once there are more than six pages.
 */
package com.qualalix.connect_common.customviews.gallery;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.databinding.GalleryIndicatorBinding;

import java.util.ArrayList;
import java.util.List;

public class GalleryIndicator extends LinearLayout {

    private GalleryIndicatorBinding mBinding;
    /**
     * Counts pages added, not dots shown, so it can exceed six.
     */
    private int mTotalVisible = 0;

    private List<ImageView> mImageViews = new ArrayList<>();

    public GalleryIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gallery_indicator, this, true);

        mImageViews.add(mBinding.indicator0);
        mImageViews.add(mBinding.indicator1);
        mImageViews.add(mBinding.indicator2);
        mImageViews.add(mBinding.indicator3);
        mImageViews.add(mBinding.indicator4);
        mImageViews.add(mBinding.indicator5);
    }

    public void SetSelectedIndex(int inIndex)
    {
        if (mTotalVisible > 6) {
            // Do nothing
        }
        else
        {
            for (int i=0; i<mImageViews.size(); i++)
            {
                // An empty state array with merge false resets each dot to unselected.
                mImageViews.get(i).setImageState(new int[]{}, false);
            }
            // inIndex must be 0 to 5; with six or fewer pages the pager's positions stay within
            // that range.
            mImageViews.get(inIndex).setImageState(View.SELECTED_STATE_SET, false);
        }
    }

    public void AddPage()
    {
        mTotalVisible++;
        mBinding.setTotalPages(mTotalVisible);
        forceLayout();
    }
}
