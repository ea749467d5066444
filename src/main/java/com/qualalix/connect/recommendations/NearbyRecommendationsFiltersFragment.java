/*
 * Lets the user pick a search range and a category filter for the nearby recommendations screen,
 * writing each choice into NearbyRecommendationFragment's static fields as soon as a radio button
 * changes. onCreateView builds both radio groups, checks the buttons that match the current
 * statics, and only then attaches the change listeners. The reset menu item rechecks 5 miles and
 * All, and those changes go through the same listeners. Button ids carry the values: miles for
 * distances, the category id for categories, and 0 for All.
 */
package com.qualalix.connect.recommendations;

import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.NearbyRecommendationsFiltersFragmentBinding;
import com.qualalix.connect.utilities.ThemeUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_recommendations.RecommendationCategoryModel;

import java.util.List;

public class NearbyRecommendationsFiltersFragment extends Fragment implements Activity.ToolbarController,
                                                                              Toolbar.OnMenuItemClickListener
{
    private RadioGroup.OnCheckedChangeListener kDistanceChangeListener;
    private RadioGroup.OnCheckedChangeListener kCategoryChangeListener;
    /**
     * Categories parsed from the arguments; the category listener searches it for the name of a
     * checked id.
     */
    private List<RecommendationCategoryModel> mCategories;

    private NearbyRecommendationsFiltersFragmentBinding mBinding;

    @Override
    public void onCreate( Bundle savedInstanceState )
    {
        super.onCreate( savedInstanceState );

        // wrap up into variables for memory leak protection
        kDistanceChangeListener = new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( RadioGroup group, int checkedId )
            {
                // Distance buttons use their miles as ids, so checking the 10-mile button stores
                // 10.
                NearbyRecommendationFragment.sRangeInMiles = checkedId;
            }
        };

        // wrap up into variables for memory leak protection
        kCategoryChangeListener = new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged( RadioGroup group, int checkedId )
            {
                // 0 is the All button's id and clears the filter; otherwise the id is stored and
                // the matching category's name copied, and if no category matches, the name keeps
                // its previous value.
                if ( checkedId == 0 )
                {
                    NearbyRecommendationFragment.sFilterCategoryId = null;
                    NearbyRecommendationFragment.sFilterCategoryName = null;
                }
                else
                {
                    NearbyRecommendationFragment.sFilterCategoryId = checkedId;

                    // update the filter category name
                    for ( int index = 0 ; index < mCategories.size() ; index++ )
                    {
                        if ( mCategories.get( index ).mId == checkedId )
                        {
                            NearbyRecommendationFragment.sFilterCategoryName = mCategories.get( index ).mName;
                            return;
                        }
                    }
                }
            }
        };
    }

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        mBinding = DataBindingUtil.inflate( inflater, R.layout.nearby_recommendations_filters_fragment, container, false );

        // load up the views
        // use 'id' for distance
        AddRadioButton( mBinding.distancesRadioGroup, ResourceUtility.GetString( R.string.Within1Mi ), 0, 1 );
        AddRadioButton( mBinding.distancesRadioGroup, ResourceUtility.GetString( R.string.Within2Mi ), 1, 2 );
        AddRadioButton( mBinding.distancesRadioGroup, ResourceUtility.GetString( R.string.Within5Mi ), 2, 5 );
        AddRadioButton( mBinding.distancesRadioGroup, ResourceUtility.GetString( R.string.Within10Mi ), 3, 10 );
        AddRadioButton( mBinding.distancesRadioGroup, ResourceUtility.GetString( R.string.Within25Mi ), 4, 25 );
        // AddRadioButton pre-checks the index-0 button (1 mile); this check() then moves the
        // selection to the saved range before the listener is attached, so nothing is written
        // back.
        mBinding.distancesRadioGroup.check( GetButtonId( NearbyRecommendationFragment.sRangeInMiles ) );
        mBinding.distancesRadioGroup.setOnCheckedChangeListener( kDistanceChangeListener );

        // use categoryId for id field
        AddRadioButton( mBinding.filtersRadioGroup, ResourceUtility.GetString( R.string.All ), 0, 0 );
        // Without arguments only All is offered and mCategories stays null.
        if ( getArguments() != null )
        {
            mCategories = GsonUtility.GetGsonList( getArguments().getString( NearbyRecommendationFragment.kCategoryList ),
                    RecommendationCategoryModel.class );
            for ( int index = 0 ; index < mCategories.size() ; index++ )
            {
                // Passing index + 1 leaves every category unchecked at first, since only index 0,
                // the All button, starts checked.
                AddRadioButton( mBinding.filtersRadioGroup, mCategories.get( index ).mName, index + 1, mCategories.get( index ).mId );
            }
        }
        // With no category filter, All stays checked.
        if ( NearbyRecommendationFragment.sFilterCategoryId != null )
        {
            mBinding.filtersRadioGroup.check( NearbyRecommendationFragment.sFilterCategoryId );
        }
        mBinding.filtersRadioGroup.setOnCheckedChangeListener( kCategoryChangeListener );

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        // Both groups drop their listeners before the base class tears down the view.
        mBinding.distancesRadioGroup.setOnCheckedChangeListener( null );
        mBinding.filtersRadioGroup.setOnCheckedChangeListener( null );
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        kCategoryChangeListener = null;
        kDistanceChangeListener = null;
        super.onDestroy();
    }

    @Override
    public boolean onMenuItemClick( MenuItem menuItem )
    {
        ClickTrackingUtility.AddClickTrack( ClickTrackingModel.GestureType.Click, menuItem.getItemId(), getClass() );

        if ( menuItem.getItemId() == R.id.reset )
        {
            // The checks go through the attached listeners, setting the range to 5 and clearing
            // both category id and name.
            mBinding.distancesRadioGroup.check( GetButtonId( 5 ) ); // 5 miles
            mBinding.filtersRadioGroup.check( 0 ); // no category
        }

        return ( false );
    }

    // distance buttons use the range in miles as their id
    private static int GetButtonId( int length )
    {
        return ( length );
    }

    private static void AddRadioButton( RadioGroup radioGroup, String text, int index, int id )
    {
        // With no current Activity the button is skipped, and the group lacks that option.
        Activity activity = Activity.GetActivity();
        if ( activity == null )
        {
            return;
        }

        // Each button is inflated from price_view_holder with no parent and cast, so that layout's
        // root must be a RadioButton.
        RadioButton button = ( RadioButton ) activity.getLayoutInflater().inflate( R.layout.price_view_holder, null );

        // check() and the listeners work on this id; in the category group a category whose id is
        // 0 would match the All button.
        button.setId( id );
        button.setText( text );
        button.setChecked( index == 0 );
        // The tint is black when unchecked and the theme's primary colour when checked; the first
        // matching state set wins.
        button.setButtonTintList( new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        Color.BLACK,
                        ThemeUtility.GetColorPrimary(),
                }
        ) );

        radioGroup.addView( button );
    }

    @Override
    public String Title()
    {
        // Fixed title from string resources; back navigation, with a menu whose reset item is
        // handled by onMenuItemClick.
        return ResourceUtility.GetString( R.string.Filters );
    }

    @Override
    public ToolbarNavigationType NavigationType()
    {
        return ToolbarNavigationType.kGoBack;
    }

    @Override
    public Class ClickContextClass()
    {
        return getClass();
    }

    @Override
    public Integer MenuId()
    {
        return R.menu.nearby_recommendations_filter_menu;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener()
    {
        return this;
    }

    @Override
    public boolean ShowToolbar()
    {
        return true;
    }

    @Override
    public Integer ToolbarColor()
    {
        return null;
    }

    @Override
    public Integer StatusbarColor()
    {
        return null;
    }
}
