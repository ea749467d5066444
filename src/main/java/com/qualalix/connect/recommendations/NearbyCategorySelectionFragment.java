/*
 * Shows the category list passed as JSON in the fragment arguments as a recycler of categories,
 * under a toolbar with a close button and no menu. onCreateView parses the arguments and fills the
 * recycler, and onDestroyView releases the recycler before the view goes. The arguments use the
 * same kCategoryList key that NearbyRecommendationFragment fills when it opens its categories
 * screen.
 */
package com.qualalix.connect.recommendations;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.NearbyCategorySelectionFragmentBinding;
import com.qualalix.connect.recommendations.adapters.NearbyCategoryRecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_recommendations.RecommendationCategoryModel;

import java.util.List;

public class NearbyCategorySelectionFragment extends Fragment implements Activity.ToolbarController
{
    private NearbyCategorySelectionFragmentBinding mBinding;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState )
    {
        mBinding = DataBindingUtil.inflate( inflater, R.layout.nearby_category_selection_fragment, container, false );

        // Requires arguments that hold the category JSON under kCategoryList; unlike the filters
        // screen, getArguments() is not checked for null here.
        List<RecommendationCategoryModel> categoryList = GsonUtility.GetGsonList( getArguments().getString( NearbyRecommendationFragment.kCategoryList ),
                                                                                 RecommendationCategoryModel.class );

        mBinding.categoryRecyclerView.setAdapter( new NearbyCategoryRecyclerViewAdapter() );
        mBinding.categoryRecyclerView.SetItems( categoryList );

        return ( mBinding.getRoot() );
    }

    @Override
    public void onDestroyView()
    {
        // Releases the recycler while the binding still exists, before the base class tears the
        // view down.
        mBinding.categoryRecyclerView.Destroy();
        super.onDestroyView();
    }

    @Override
    public String Title()
    {
        // Fixed title from string resources; the other toolbar answers give a close button, no
        // menu (null id and listener), a visible toolbar and default colours.
        return ResourceUtility.GetString( R.string.SelectACategory );
    }

    @Override
    public ToolbarNavigationType NavigationType()
    {
        return ToolbarNavigationType.kClose;
    }

    @Override
    public Class ClickContextClass()
    {
        return getClass();
    }

    @Override
    public Integer MenuId()
    {
        return null;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener()
    {
        return null;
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
