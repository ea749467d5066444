/*
 * A pager widget that can be filled in two ways. AddPage(layoutId) inflates data-binding layouts
 * that are served by the inner ViewPagerAdapter. The TabbedFragment overloads append fragments
 * that are served by the inner FragmentPagerAdapter. Titles and state-list drawables sit in lists
 * parallel to the pages, and SetTabImages uses them to build custom tab views. Each add path
 * creates an adapter only when none is set, so the first add decides which adapter stays. The
 * page-change listener logs a click track only after setCallingClassForViewPager supplies a class,
 * and Destroy unregisters it.
 */
package com.qualalix.connect_common.baseclasses;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.StateListDrawable;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.TabbedFragment;
import com.qualalix.connect_common.databinding.MainFragmentTabBinding;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends android.support.v4.view.ViewPager {

    /**
     * These lists are indexed by page position. Example: AddPageAndTitle followed by
     * AddPageAndImage gives two fragments, mTitles holding the title and then null, and
     * mStateListDrawables holding one drawable.
     */
    protected List<TabbedFragment> mFragmentPages = new ArrayList<>();
    protected List<ViewDataBinding> mViewPages = new ArrayList<>();
    protected List<String> mTitles = new ArrayList<>();
    protected List<StateListDrawable> mStateListDrawables = new ArrayList<>();
    /**
     * While this is null, page selections are not tracked.
     */
    private Class mCallingClass = null;

    /**
     * The listener is kept in a field so Destroy can remove this same instance.
     */
    private OnPageChangeListener kOnPageChangeListener;

    public void setCallingClassForViewPager (Class callingClass) {
        mCallingClass = callingClass;
    }

    public ViewPager(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        // onPageSelected fires once per page change, so each selection adds one entry.
        this.kOnPageChangeListener = new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting position 1 logs "tab1".
                if (mCallingClass != null) {
                    ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, "tab" + Integer.toString(position), mCallingClass);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {


            }
        };

        this.addOnPageChangeListener(this.kOnPageChangeListener);

    }

    public void Destroy()
    {
        this.removeOnPageChangeListener(this.kOnPageChangeListener);
        this.kOnPageChangeListener = null;
    }

    public ViewDataBinding AddPage(int layoutId)
    {
        if(this.getAdapter()== null)
        {
            this.setAdapter(new ViewPagerAdapter());
        }

        // Inflating with a null parent leaves the root detached until instantiateItem adds it to
        // the pager's container.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layoutId, null, false);

        this.mViewPages.add(binding);
        // Notifying makes the pager ask the adapter for its page count again, so the new page
        // appears.
        this.getAdapter().notifyDataSetChanged();

        return binding;
    }

    public void AddPageAndTitle(TabbedFragment layout,int titleId, FragmentManager manager)
    {
        // The resource id is resolved to a string, and the call goes to the String overload.
        AddPageAndTitle(layout,ResourceUtility.GetString(titleId),manager );
    }

    public void AddPageAndTitle(TabbedFragment layout,String title, FragmentManager manager)
    {

        // The title is added before the page, so it already sits at the new page's index when
        // Refresh makes the adapter ask for titles.
        this.mTitles.add(title);
        this.AddPage(layout, manager);
    }

    public List<TabbedFragment> GetFragmentPages()
    {
        return this.mFragmentPages;
    }

    public void AddPageAndImage(TabbedFragment fragment, StateListDrawable stateListImage, FragmentManager manager)
    {
        // A null title means SetTabImages leaves the tab text untouched and getPageTitle falls
        // back to the default.
        this.AddPageAndImageAndTitle(fragment,null,stateListImage,manager );

    }
    public void AddPageAndImageAndTitle(TabbedFragment fragment,String title, StateListDrawable stateListImage, FragmentManager manager)
    {
        this.mTitles.add(title);
        this.mStateListDrawables.add(stateListImage);
        this.AddPage(fragment,manager );

    }

    /**
     * This is an unchecked cast of the current adapter to the fragment adapter type.
     */
    public FragmentPagerAdapter GetAdapter()
    {
        return (FragmentPagerAdapter) this.getAdapter();
    }

    private void AddPage(TabbedFragment layoutId, FragmentManager mFragmentManager)
    {
        if(this.getAdapter() == null)
        {
            this.setAdapter(new FragmentPagerAdapter(mFragmentManager));
        }

        this.mFragmentPages.add(layoutId);
        // Refresh calls notifyDataSetChanged on the adapter, so one must already be set, which the
        // check above ensures.
        this.Refresh();
    }

    public void SetTabImages(TabLayout tabLayout){
        if (tabLayout != null){
            for(int i = 0; i < tabLayout.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);

                // A tab whose index has no drawable keeps its default view. Example: with three
                // tabs and two drawables, the tab at index 2 is left as it is.
                if(tab != null && GeneralUtilities.IsValidIndex(i, this.mStateListDrawables))
                {

                    MainFragmentTabBinding tabBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.main_fragment_tab, null, false);
                    tabBinding.image.setImageDrawable(mStateListDrawables.get(i));
                    // Only the current page's drawable starts in the selected state, and the other
                    // tabs show their default state.
                    if (i == this.getCurrentItem()){
                        tabBinding.image.getDrawable().setState(new int[]{android.R.attr.state_selected});

                    }

                    // The text view is made visible only when a title exists for that index.
                    if (this.mTitles.get(i) != null)
                    {
                        tabBinding.text.setText(mTitles.get(i));
                        tabBinding.text.setVisibility(VISIBLE);
                    }

                    // The custom view replaces the tab's standard content.
                    tab.setCustomView(tabBinding.getRoot());
                }
            }
        }

    }

    public void Refresh()
    {
        this.getAdapter().notifyDataSetChanged();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev)
    {
        // An IllegalArgumentException thrown by the base touch handling is printed, and the event
        // is reported as not handled.
        try
        {
            return super.onTouchEvent(ev);
        }
        catch(IllegalArgumentException ex)
        {
            ex.printStackTrace();
        }

        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        // The same handling applies to interception, so an exception here returns false and the
        // event is not intercepted.
        try
        {
            return super.onInterceptTouchEvent(ev);
        }
        catch(IllegalArgumentException ex)
        {
            ex.printStackTrace();
        }

        return false;
    }

    public class FragmentPagerAdapter  extends FragmentStatePagerAdapter {


        public FragmentPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // A null title falls back to PagerAdapter's default page title.
            if (mTitles.get(position) != null)
            {
                return mTitles.get(position);
            }
            else
            {
                return super.getPageTitle(position);
            }
        }

        @Override
        public Parcelable saveState() {
            // Returning null gives the pager no adapter state to save, so saved fragment states
            // are not kept across a save and restore of this view.
            return null;
        }

        @Override
        public TabbedFragment getItem(int position) {

            if (mFragmentPages.get(position) != null)
            {
                return mFragmentPages.get(position);
            }
            else
                return null;

        }

        @Override
        public int getCount() {

            // The count comes only from the fragment list, and getPageTitle reads mTitles at these
            // same positions.
            return mFragmentPages.size();
        }
    }

    public class ViewPagerAdapter extends PagerAdapter
    {
        // Create the page for the given position.  The adapter is responsible
        // for adding the view to the container given here, although it only
        // must ensure this is done by the time it returns from
        // {@link #finishUpdate(ViewGroup)}.
        //
        // @param container The containing View in which the page will be shown.
        // @param position The page position to be instantiated.
        // @return Returns an Object representing the new page.  This does not
        // need to be a View, but can be some other container of the page.
        @Override
        public View instantiateItem(ViewGroup container, int position)
        {
            // When there are no view pages, the page object returned for any position is null.
            if(!GeneralUtilities.IsNullOrEmpty(ViewPager.this.mViewPages))
            {
                final View view = ViewPager.this.mViewPages.get(position).getRoot();
                // The tag is formed from the position, so the page at position 2 is tagged
                // "page2".
                view.setTag("page" + position);
                // addView fails when the view already has a parent. Removing it from this pager
                // first lets the same binding root be added again when the page is instantiated
                // anew, since destroyItem never detaches it.
                ViewPager.this.removeView(view);
                container.addView(view);
                return view;
            }
            else
            {

                return null;
            }
        }

        // Pages are kept in mViewPages, so nothing is removed here.
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }

        @Override
        public int getCount() {
            return ViewPager.this.mViewPages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // An identity check is enough because instantiateItem returns the page's root view
            // itself as the key object.
            return view == object;
        }
    }

}
