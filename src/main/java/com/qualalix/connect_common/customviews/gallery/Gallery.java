/*
 * A self-advancing image gallery that pairs a GalleryPager with a GalleryIndicator of dots. Every
 * AddPage overload ends in the four-argument one, which adds one dot and one page, filling missing
 * arguments with empty text, a null click listener and ImageMode.ZOOM. A Handler moves the pager
 * to its next page every 5000 ms, and any page scroll highlights that page's dot and restarts the
 * wait. Destroy has to be called when the view goes away to stop the timer and release the pager.
 */
package com.qualalix.connect_common.customviews.gallery;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.databinding.GalleryBinding;
import com.qualalix.core_sdk.ImagesApi;

public class Gallery extends RelativeLayout {

    private GalleryBinding mBinding;

    /**
     * Created without a Looper argument, so it posts to the thread that built the view.
     */
    private Handler kPanHandler = new Handler();

    private ViewPager.OnPageChangeListener kPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        // Fires for user swipes and programmatic moves alike, so the auto-advance always waits a
        // full 5000 ms after the last movement.
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            mBinding.indicator.SetSelectedIndex(position);
            kPanHandler.removeCallbacks(kRunnable);
            kPanHandler.postDelayed(kRunnable, 5000);
        }
    };

    /**
     * Re-posts itself after each advance; Destroy sets the field to null so the check below ends
     * the cycle.
     */
    private Runnable kRunnable = new Runnable() {
        @Override
        public void run() {
            mBinding.pager.Next();
            if (kRunnable != null)
            {
                kPanHandler.postDelayed(kRunnable, 5000);
            }
        }
    };

    public Gallery(Context context, AttributeSet attrs) {
        super(context, attrs);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.gallery, this, true);
        mBinding.pager.SetListener(kPageChangeListener);

        // Auto-advance starts as soon as the view is constructed.
        kPanHandler.postDelayed(kRunnable, 5000);
    }

    public void Destroy()
    {
        // The pending advance is removed first so it cannot run against a destroyed pager; after
        // this the timer is never re-armed.
        kPanHandler.removeCallbacks(kRunnable);
        mBinding.pager.SetListener(null);
        mBinding.pager.Destroy();
        kPageChangeListener = null;
        kRunnable = null;
    }

    public void AddPage(String inImage)
    {
        AddPage(inImage, "");
    }

    public void AddPage(String inImage, ImagesApi.ImageMode inImageMode, View.OnClickListener inView)
    {
        AddPage(inImage, "", inView, inImageMode);
    }

    public void AddPage(String inImage, String inText)
    {
        AddPage(inImage, inText, null);
    }

    public void AddPage(String inImage, View.OnClickListener inView)
    {
        AddPage(inImage, "", inView);
    }

    public void AddPage(String inImage, String inText, View.OnClickListener inView)
    {
        AddPage(inImage, inText, inView, ImagesApi.ImageMode.ZOOM);
    }

    public void AddPage(String inImage, String inText, View.OnClickListener inView, ImagesApi.ImageMode inImageMode)
    {
        mBinding.indicator.AddPage();
        mBinding.pager.AddPage(inImage, inText, inView, inImageMode);
    }

    public void SetForceAspectRatio(boolean inForceAspectRatio16x9)
    {
        mBinding.pager.SetForceAspectRatio(inForceAspectRatio16x9);
    }

    public int GetCurrentIndex()
    {
        return mBinding.pager.getCurrentItem();
    }

    private void SetUseImageUtility(boolean inUseImageUtility)
    {
        mBinding.pager.SetUseImageUtility(inUseImageUtility);
    }

    /**
     * Static entry point for the private setter, taking the Gallery to configure explicitly.
     */
    public static void SetUseImageUtility(Gallery inGallery, boolean inUseImageUtility)
    {
        inGallery.SetUseImageUtility(inUseImageUtility);
    }

    /**
     * Gives VISIBLE or GONE for the dot at inCurrentPage: every dot is hidden above six pages, dot
     * 0 shows only with at least two pages, and any other dot shows when its index is below the
     * total. With 3 pages dots 0 to 2 are visible and 3 to 5 gone; with 1 page none shows.
     */
    public static int GetIndicatorDotVisibility(int inCurrentPage, int inTotalPages) {

        boolean visble = false;

        if (inTotalPages > 6)
        {
            visble = false;
        }
        else
        {
            if (inCurrentPage == 0) {
                visble = inTotalPages > 1;
            }
            else {
                visble = inTotalPages > inCurrentPage;
            }
        }

        return visble ? View.VISIBLE : View.GONE;
    }
}
