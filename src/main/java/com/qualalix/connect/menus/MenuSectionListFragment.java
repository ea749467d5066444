/*
 * Shows a menu's sections and their items as one scrolling list. onCreate builds the Retrofit
 * callbacks. onCreateView reads the fragment arguments, builds a MenuSectionRecyclerViewAdapter
 * with the feature id, feature name and menu id, and enqueues a sections request when a sections
 * URL argument is present. The sections callback flattens each returned category into a section
 * row followed by its item rows and hands them to the recycler view. onDestroy clears the callback
 * fields, and the toolbar title comes from the name argument.
 */
package com.qualalix.connect.menus;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.MenuSectionListFragmentBinding;
import com.qualalix.connect.menus.adapters.MenuSectionRecyclerViewAdapter;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.qualalix_menus.MenuItemCategoryModel;
import com.qualalix.qualalix_menus.MenuModel;
import com.qualalix.qualalix_menus.MenuSectionListViewHolderData;
import com.qualalix.qualalix_menus.MenuSectionModel;
import com.qualalix.qualalix_menus.MenusApi;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MenuSectionListFragment extends MenuGoToCartFragment implements Activity.ToolbarController
{

    /**
     * Argument keys read through getArguments(); kMenuOrSectionName is stored under "menuName" and
     * supplies the toolbar title.
     */
    public static final String kMenuId = "menuId";
    public static final String kMenuSectionId = "menuSectionId";
    public static final String kMenuOrSectionName = "menuName";

    private MenuSectionListFragmentBinding mBinding;
    /**
     * The callbacks are created in onCreate, which runs before onCreateView enqueues the sections
     * request, and are set to null in onDestroy.
     */
    private Callback<MenuModel> kGetMenuSectionsCallback;
    private Callback<MenuModel> kGetMenuImagesCallback;
    private Callback<MenuSectionModel> kGetMenuSectionCallback;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        kGetMenuImagesCallback = new Callback<MenuModel>()
        {
            @Override
            public void onResponse(Call<MenuModel> call, Response<MenuModel> response)
            {
                // Animation is turned off and the response's image URLs are passed under
                // "dataImages"; the current screen is left through Activity.GoBack before the
                // image pager is opened with these arguments.
                Bundle args = new Bundle();
                args.putBoolean("animate", false);
                args.putStringArrayList("dataImages", response.body().imageUrls);

                Activity.GoBack();

                com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kImageViewPagerFragment, args);
            }

            @Override
            public void onFailure(Call<MenuModel> call, Throwable t)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };

        kGetMenuSectionsCallback = new Callback<MenuModel>()
        {
            @Override
            public void onResponse(Call<MenuModel> call, Response<MenuModel> response)
            {
                // Each category's section heads its own items; depth 0 marks a top-level section.
                if(response.isSuccessful() && response.body() != null && response.body().categories != null)
                {
                    // Flattening example: category A (depth 0, items a1 and a2) and category B
                    // (depth 1, no item list) give the rows A, a1, a2, B, with A marked top-level
                    // and B not. A category without a section adds no rows, not even its items.
                    List<MenuSectionListViewHolderData> rows = new ArrayList<>();
                    for(MenuItemCategoryModel category : response.body().categories)
                    {
                        if(category.section != null)
                        {
                            // MenuSectionRecyclerViewAdapter.GetItemViewType reads this flag to
                            // choose a section or subsection holder, so it must be set before the
                            // rows are handed over.
                            category.section.mIsTopLevel = category.depth == 0;
                            rows.add(category.section);
                            if(category.section.mMenuListItems != null)
                            {
                                rows.addAll(category.section.mMenuListItems);
                            }
                        }
                    }
                    mBinding.menuSectionRecyclerView.SetItems(rows);
                }

                if(response.code() == 404)
                {
                    String localMenuId = getArguments().getString(kMenuId);
                }

            }

            @Override
            public void onFailure(Call<MenuModel> call, Throwable t)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
                AlertUtility.ShowUnableToFindError(R.string.menu);
            }
        };


        kGetMenuSectionCallback = new Callback<MenuSectionModel>()
        {
            @Override
            public void onResponse(Call<MenuSectionModel> call, Response<MenuSectionModel> response)
            {
                AlertUtility.ShowUnableToFindError(R.string.menu);

            }

            @Override
            public void onFailure(Call<MenuSectionModel> call, Throwable t)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
                AlertUtility.ShowUnableToFindError(R.string.menu);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = (MenuSectionListFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.menu_section_list_fragment, container, false);

        Bundle args = getArguments();
        // Missing arguments fall back to an empty menu id and a section id of 0 rather than
        // failing.
        String menuId = args != null && args.containsKey(kMenuId) ? args.getString(kMenuId) : "";
        int menuSectionId = args != null && args.containsKey(kMenuSectionId) ? args.getInt(kMenuSectionId) : 0;

        // Feature id and name are read before the adapter is built because its constructor takes
        // them. When an argument is absent, the field keeps the value it already holds.
        if(args != null && args.containsKey("featureId"))
        {
            mFeatureId = args.getInt("featureId");
        }

        if(args != null && args.containsKey("featureName"))
        {
            mFeatureName = args.getString("featureName");
        }

        InflateMenu();

        // The list gets a linear layout manager before the adapter and the data arrive.
        mBinding.menuSectionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.menuSectionRecyclerView.setAdapter(new MenuSectionRecyclerViewAdapter(mFeatureId, mFeatureName, menuId));

        // Without a "kSectionsUrl" argument no request is made and the list stays empty.
        if (args != null && args.containsKey("kSectionsUrl"))
        {
            Call<MenuModel> callObject = MenusApi.Menus.GetMenus(args.getString("kSectionsUrl"));
            callObject.enqueue(kGetMenuSectionsCallback);
        }

        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        mBinding.menuSectionRecyclerView.Destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clearing the fields drops the fragment's references to the three callbacks; a new
        // onCreate builds fresh ones.
        kGetMenuImagesCallback = null;
        kGetMenuSectionCallback = null;
        kGetMenuSectionsCallback = null;

        super.onDestroy();
    }

    @Override
    public String Title()
    {
        // Only the "menuName" argument feeds the title.
        return getArguments().getString(kMenuOrSectionName);
    }

    @Override
    protected Menu GetMenu()
    {
        return Activity.GetMenu();
    }

    @Override
    public boolean ShowToolbar()
    {
        return true;
    }

    @Override
    public Integer StatusbarColor()
    {
        return null;
    }

    @Override
    public Integer ToolbarColor()
    {
        return null;
    }
}
