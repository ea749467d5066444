/*
 * A pager of image pages that loads images lazily: pages added while the adapter holds at most two
 * load at once, and each later page starts loading only when the page before it is selected.
 * mLoadedPage counts pages whose load has started, and mImagePaths and mImageModes are indexed
 * alongside the base class's mViewPages to find what to load. Images go through ImageUtility or
 * straight through Picasso, as mUseImageUtility says at load time. Next() advances one page and
 * wraps from the last to the first; while mForce16x9 is set, height follows width at 16:9.
 */
package com.qualalix.connect_common.customviews.gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.baseclasses.ViewPager;
import com.qualalix.connect_common.databinding.GalleryPageBinding;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.ImagesApi;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class GalleryPager extends ViewPager {
    private boolean mForce16x9 = true;
    /**
     * Passed as the offscreen page limit, so the pager keeps every page instead of recycling
     * distant ones.
     */
    public final static int kPageLimit = Integer.MAX_VALUE;
    /**
     * Index of the next page whose image has not started loading, which equals the number started
     * so far.
     */
    private int mLoadedPage = 0;
    private boolean mUseImageUtility = true;
    private List<String> mImagePaths = new ArrayList<>();
    private List<ImagesApi.ImageMode> mImageModes = new ArrayList<>();

    public GalleryPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        setOffscreenPageLimit(kPageLimit);
        addOnPageChangeListener(kLoadNextPageChangeListener);
    }

    /**
     * Every selection, by swipe or by Next(), runs Next(i) so the following page can be loaded.
     */
    private OnPageChangeListener kLoadNextPageChangeListener = new OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            Next(i);
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    @Override
    public void Destroy()
    {
        // Unhooks the lazy-loading listener before the base class tears down, so later selections
        // trigger no loads.
        removeOnPageChangeListener(kLoadNextPageChangeListener);
        kLoadNextPageChangeListener = null;

        super.Destroy();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Keeps the width spec and replaces the height with width * 9 / 16 in the width's mode,
        // e.g. a 1080 px width gives 607 px after integer division.
        super.onMeasure(widthMeasureSpec, mForce16x9 ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) * 9 / 16, MeasureSpec.getMode(widthMeasureSpec)): heightMeasureSpec);
    }

    public void SetListener(OnPageChangeListener inListener)
    {
        // Adds rather than replaces, so repeated calls stack listeners.
        addOnPageChangeListener(inListener);
    }

    public void SetForceAspectRatio(boolean inForceAspectRatio16x9)
    {
        mForce16x9 = inForceAspectRatio16x9;
    }

    public void SetUseImageUtility(boolean inUseImageUtility)
    {
        mUseImageUtility = inUseImageUtility;
    }

    public void AddPage(String inImagePath, String inTitle, OnClickListener inView, final ImagesApi.ImageMode inImageMode)
    {
        int pageCount = getChildCount();

        if (pageCount == kPageLimit)
        {
            return;
        }

        GalleryPageBinding galleryPageBinding = (GalleryPageBinding)AddPage(R.layout.gallery_page);
        galleryPageBinding.textView.setText(inTitle);
        galleryPageBinding.setClickListener(inView);

        mImagePaths.add(inImagePath);
        mImageModes.add(inImageMode);

        // Immediate loads keep mLoadedPage equal to the index of the next page to load, which the
        // lazy path in Next(int) relies on.
        if (getAdapter().getCount() <= 2)
        {
            if (mUseImageUtility) {
                ImageUtility.LoadImage(galleryPageBinding.imageView, inImagePath, inImageMode);
            }
            else
            {
                galleryPageBinding.imageView.setAdjustViewBounds(true);
                galleryPageBinding.imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Picasso.with(getContext()).load(inImagePath).into(galleryPageBinding.imageView);
            }

            // The tint is cleared when there are no titles or this page's title is blank; on this
            // path mLoadedPage is the index of the page just added.
            if (GeneralUtilities.IsNullOrEmpty(mTitles) || GeneralUtilities.IsNullOrWhitespace(mTitles.get(mLoadedPage)))
            {
                galleryPageBinding.imageView.setImageTintList(null);
            }

            mLoadedPage++;
        }
    }

    /**
     * With 3 pages and page 2 showing, newIndex becomes 3, equals the count and wraps to 0.
     */
    public void Next()
    {
        if (getAdapter() == null)
        {
            return;
        }

        int newIndex = getCurrentItem() + 1;

        if (newIndex == getAdapter().getCount())
        {
            newIndex = 0;
        }

        Next(newIndex);
    }

    /**
     * Shows inSelectedPage and, when it is the last page started and some page is still unloaded,
     * starts the next one. With 5 pages and mLoadedPage at 2, selecting page 1 loads page 2 and
     * raises mLoadedPage to 3; selecting page 3 then loads nothing.
     */
    public void Next(final int inSelectedPage)
    {
        if (getAdapter() == null)
        {
            return;
        }

        setCurrentItem(inSelectedPage);

        // When GetActivity returns null the page is still shown but no image load is attempted.
        Activity currentActivity = Activity.GetActivity();
        if (currentActivity == null)
        {
            return;
        }

        // runOnUiThread runs the block at once when already on the UI thread and otherwise queues
        // it there.
        currentActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {

                // Detect if the page has loaded yet
                if (mLoadedPage != mViewPages.size() && inSelectedPage == mLoadedPage - 1)
                {
                    // Load the next page
                    if (mUseImageUtility) {
                        ImageUtility.LoadImage(((GalleryPageBinding) mViewPages.get(mLoadedPage)).imageView, mImagePaths.get(mLoadedPage), mImageModes.get(mLoadedPage));
                    }
                    else
                    {
                        Picasso.with(getContext()).load(mImagePaths.get(mLoadedPage)).into(((GalleryPageBinding) mViewPages.get(mLoadedPage)).imageView);
                    }

                    if (GeneralUtilities.IsNullOrEmpty(mTitles) || GeneralUtilities.IsNullOrWhitespace(mTitles.get(mLoadedPage)))
                    {
                        ((GalleryPageBinding) mViewPages.get(mLoadedPage)).imageView.setImageTintList(null);
                    }

                    mLoadedPage++;
                }
            }
        });
    }
}
