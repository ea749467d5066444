/*
 * Shows a profile tab in one of two states, chosen from GlobalData.IsSignedIn(). When the user is
 * signed in, it binds the global user account and fills the action list with three entries
 * (profile, password, sign out). When the user is not signed in, it shows the not-signed-in
 * layout, whose click listener records a click track. The same setup runs in onCreateView and
 * again in onResume, so a sign-in or sign-out made elsewhere shows up when the tab returns.
 * Listeners are detached in onPause and onDestroyView, and the listener field is cleared in
 * onDestroy. For the toolbar it supplies the account menu, and a click on any item of that menu
 * signs the user out.
 */
package com.qualalix.connect.useraccount;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ProfileFragmentBinding;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.TabbedFragment;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.useraccount.ProfileMenuItem;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProfileFragment extends TabbedFragment implements Activity.ToolbarController {

    private ProfileFragmentBinding mBinding;
    /**
     * Created in onCreate and set to null in onDestroy. It only records a click track, with this
     * fragment's class as context, and does no navigation itself.
     */
    public View.OnClickListener kOnSignInClicked;

    /**
     * Builds the menu entries from three parallel lists that share one index, so entry i uses icon
     * i, label i and listener i. For example, index 2 gives ic_account_circle, the signout label
     * and Activity.SignOut().
     */
    private void createActionList() {
        List<Integer> mIcons = Arrays.asList(R.drawable.ic_person, R.drawable.circle_lock, R.drawable.ic_account_circle);
        List<Integer> mLabels = Arrays.asList(R.string.myprofile, R.string.MyPassword, R.string.signout);
        List<View.OnClickListener> mClickListeners = Arrays.asList(
                view -> com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonAuthNavigationType.kUpdateProfileFragment),
                view -> com.qualalix.connect.navigation.NavigationUtility.GoTo(NavigationUtility.CommonAuthNavigationType.kUpdatePasswordFragment),
                view -> Activity.SignOut()
        );

        List<ProfileMenuItem> mData = new ArrayList<>();
        // The loop runs mIcons.size() times, so mLabels and mClickListeners need at least as many
        // entries or get(index) throws.
        for (int i = 0; i < mIcons.size(); i++) {
            // The anonymous item reads the lists lazily, so it needs its own final copy of the
            // loop counter.
            final int index = i;
            mData.add(new ProfileMenuItem() {
                @Override
                public void GetImage(@NonNull ImageView view) {
                    view.setImageResource(mIcons.get(index));
                }

                @NonNull
                @Override
                public String GetText() {
                    return ResourceUtility.GetString(mLabels.get(index));
                }

                @Nullable
                @Override
                public View.OnClickListener GetClickListener() {
                    return mClickListeners.get(index);
                }
            });
        }
        // Must run after the layout manager and ProfileActionsAdapter have been set on the view,
        // which both callers do first.
        mBinding.profileActionRecyclerView.SetItems(mData);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        kOnSignInClicked = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, view, ProfileFragment.this.getClass());
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding = DataBindingUtil.inflate(inflater, R.layout.profile_fragment, container, false);

        // A new adapter is set on each pass, so the list starts empty until createActionList
        // supplies items in the signed-in branch.
        mBinding.profileActionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.profileActionRecyclerView.setAdapter(new ProfileActionsAdapter());

        if(GlobalData.IsSignedIn())
        {
            mBinding.setUserModel(GlobalData.sUserAccount);
            mBinding.notSignedInLayout.setVisibility(View.GONE);
            mBinding.signedInLayout.setVisibility(View.VISIBLE);
            createActionList();
        }
        else
        {
            mBinding.notSignedInLayout.setVisibility(View.VISIBLE);
            mBinding.signedInLayout.setVisibility(View.GONE);
            // This is re-attached here, and again in onResume, because onPause and onDestroyView
            // clear it.
            mBinding.notSignedInLayout.setOnClickListener(kOnSignInClicked);
        }
        // Marks every binding expression dirty so the newly set user model and the visibility
        // changes are rebound together.
        mBinding.invalidateAll();

        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the onCreateView setup so the state chosen at creation is re-checked each time
        // the fragment comes back to the foreground.
        mBinding.profileActionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.profileActionRecyclerView.setAdapter(new ProfileActionsAdapter());

        if(GlobalData.IsSignedIn())
        {
            mBinding.setUserModel(GlobalData.sUserAccount);
            mBinding.notSignedInLayout.setVisibility(View.GONE);
            mBinding.signedInLayout.setVisibility(View.VISIBLE);
            createActionList();
        }
        else
        {
            mBinding.notSignedInLayout.setVisibility(View.VISIBLE);
            mBinding.signedInLayout.setVisibility(View.GONE);
            mBinding.notSignedInLayout.setOnClickListener(kOnSignInClicked);
        }
        mBinding.invalidateAll();
    }

    @Override
    public void onPause() {
        // Cleared on pause. Since onResume always runs before the fragment is visible again, the
        // listener is restored there when the user is still signed out.
        mBinding.notSignedInLayout.setOnClickListener(null);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The custom recycler view is torn down here while the binding still refers to it, before
        // the base class releases the view.
        mBinding.profileActionRecyclerView.Destroy();
        mBinding.notSignedInLayout.setOnClickListener(null);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // onCreate builds a new listener if the fragment is created again, so clearing it here
        // does not affect a later instance.
        kOnSignInClicked = null;
        super.onDestroy();
    }

    @NonNull
    @Override
    public String GetPageTitle() {
        return ResourceUtility.GetString(R.string.Profile);
    }

    @NonNull
    @Override
    public String Title() {
        return ResourceUtility.GetString(R.string.Profile);
    }

    @Override
    public void GetData() {
    }

    @Nullable
    @Override
    public Integer MenuId() {
        return R.menu.account_menu;
    }

    @Nullable
    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener() {
        // Every menu item signs out, whatever its id, and returning false leaves the click
        // unconsumed.
        return item -> {
            Activity.SignOut();
            return false;
        };
    }

    @Nullable
    @Override
    public ToolbarNavigationType NavigationType() {
        return null;
    }

    @Nullable
    @Override
    public Class ClickContextClass() {
        return this.getClass();
    }

    // Override properties if/as necessary
    @Override
    public boolean ShowToolbar() {
        return true;
    }

    @Override
    public @Nullable
    Integer StatusbarColor() {
        return null;
    }

    @Override
    public @Nullable
    Integer ToolbarColor() {
        return null;
    }
}
