/*
 * Shows the current place's postcards in a list, with a floating add button that opens postcard
 * creation. onCreate builds the Retrofit callback, and onCreateView inflates the binding, sets up
 * the button, marks the empty view as downloading and enqueues the request. The callback then
 * either fills a new adapter or shows an error, and in both cases it clears the downloading state.
 * The fragment also acts as the toolbar controller, the empty-list controller and the menu click
 * listener; onDestroyView detaches these roles and onDestroy drops the callback.
 */
package com.qualalix.connect.postcards;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.PostcardListFragmentBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.customviews.EmptyListView;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenu;
import com.qualalix.connect_common.customviews.customfloatingactionmenu.CustomFloatingActionMenuItem;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_postcards.PostcardHolderModel;
import com.qualalix.qualalix_postcards.PostcardsApi;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostcardListFragment
        extends Fragment
        implements Activity.ToolbarController, EmptyListView.EmptyListViewController, CustomFloatingActionMenu.OnMenuItemClickedListener
{
    private PostcardListFragmentBinding mBinding;

    /**
     * Created in onCreate and cleared in onDestroy. It writes to mBinding, so it relies on the
     * view binding still existing whenever the fragment is added.
     */
    private Callback<PostcardHolderModel> kGetPostcardsCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        kGetPostcardsCallback = new Callback<PostcardHolderModel>()
        {
            @Override
            public void onResponse(Call<PostcardHolderModel> call, Response<PostcardHolderModel> response)
            {
                // A response can arrive after the fragment is detached, and this check skips the
                // UI updates and alerts in that case.
                if (PostcardListFragment.this.isAdded())
                {
                    if (response.isSuccessful())
                    {
                        // A fresh adapter for each response replaces the previous list instead of
                        // appending to it.
                        PostcardRecyclerViewAdapter adapter = new PostcardRecyclerViewAdapter();
                        adapter.SetItems(response.body().mPostcards);
                        mBinding.postcardRecyclerView.setAdapter(adapter);
                    } else
                    {
                        AlertUtility.ShowUnableToFindError(R.string.postcard);
                    }
                    // This runs after success and after an HTTP error alike, so the empty view
                    // always leaves its downloading state.
                    mBinding.emptyListView.SetIsDownloading(false);
                }
            }

            @Override
            public void onFailure(Call<PostcardHolderModel> call, Throwable t)
            {
                if (PostcardListFragment.this.isAdded())
                {
                    // Retrofit calls onFailure when no HTTP response was received, for example on
                    // a network error.
                    InternalTestingErrorUtility.ShowOnFailureError(call, t);
                    AlertUtility.ShowUnableToFindError(R.string.postcard);
                    mBinding.emptyListView.SetIsDownloading(false);
                }
            }
        };

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.postcard_list_fragment,
                container,
                false);
        // There is one item with an empty label and the add icon; MenuItemClicked ignores the
        // index it gets.
        mBinding.createNewPostCard.SetMenuItems(Arrays.asList(new CustomFloatingActionMenuItem.FABMenuItemData("", R.drawable.ic_action_add)));

        // The button shows only when all three checks pass: the config exists, it has a postcard
        // section, and mFrames is true. Otherwise GONE removes the button from the layout
        // entirely.
        if(PlaceUtility.sCurrentPlaceConfig != null && PlaceUtility.sCurrentPlaceConfig.mPostcard != null && PlaceUtility.sCurrentPlaceConfig.mPostcard.mFrames)
        {
            mBinding.createNewPostCard.setVisibility(View.VISIBLE);
        } else
        {
            mBinding.createNewPostCard.setVisibility(View.GONE);
        }

        mBinding.createNewPostCard.SetMenuItemClickedListener(this);

        mBinding.setEmptyListViewController(this);

        mBinding.postcardRecyclerView.setLayoutManager(new LinearLayoutManager(container.getContext()));
        // This is set before enqueueing, so the empty view shows downloading until the callback
        // clears it.
        mBinding.emptyListView.SetIsDownloading(true);
        // The request needs PlaceUtility.sCurrentPlace to be set before the view is created. It
        // runs on every view creation, so returning to this fragment fetches the list again.
        Activity.AddCallForLoadingAnimation(PostcardsApi.Postcards.Postcards_GetPostcards(PlaceUtility.sCurrentPlace.mId))
                .enqueue(kGetPostcardsCallback);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView()
    {
        // Listeners and controllers are cleared and the custom views destroyed before
        // super.onDestroyView.
        mBinding.createNewPostCard.SetMenuItemClickedListener(null);
        mBinding.createNewPostCard.Destroy();
        mBinding.setEmptyListViewController(null);
        mBinding.emptyListView.Destroy();
        mBinding.postcardRecyclerView.Destroy();
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        // The anonymous callback holds a reference to this fragment, and releasing it here ends
        // that link.
        kGetPostcardsCallback = null;
        super.onDestroy();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // A relayout is forced only when the adapter is set and has items.
        if (!GeneralUtilities.IsNullOrEmpty(mBinding.postcardRecyclerView.GetAdapter()))
        {
            mBinding.postcardRecyclerView.forceLayout();
        }
    }

    @Override
    public boolean EmptyViewIsNeeded()
    {
        return GeneralUtilities.IsNullOrEmpty(mBinding.postcardRecyclerView.GetAdapter());
    }

    // TOOLBAR
    @Override
    public String Title()
    {

        Bundle args = getArguments();
        // A "navigationTitle" argument overrides the default title.
        if (args != null && args.containsKey("navigationTitle"))
        {
            return args.getString("navigationTitle");
        }
        return ResourceUtility.GetString(R.string.SelectYourPostcard);
    }

    @Override
    public ToolbarNavigationType NavigationType()
    {
        // The toolbar shows a back button, no menu, and no custom colors, because each of those
        // overrides returns null.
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

    // Add postcard button
    @Override
    public void MenuItemClicked(int index)
    {
        NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kCreatePostcardFragment);
    }
}
