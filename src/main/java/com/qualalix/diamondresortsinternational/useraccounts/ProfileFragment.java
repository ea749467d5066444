/*
 * Builds the profile tab: a sign-in prompt for signed-out users, or for signed-in users a fixed
 * list of account actions plus a list of web links. onCreate prepares the shared network callback
 * and the click listeners. onCreateView inflates the layout and sends one dynamic-URL request per
 * "profile" navigation entry. onResume picks the signed-in or signed-out layout and fills the
 * action list. Each successful reply rebuilds the links from GlobalData.sAppNavigation, orders
 * them by ordinal in FinalizeList and reveals the links section. Sign-in state is checked only
 * when a list is rebuilt, so changing it takes effect on the next resume or reply.
 */
package com.qualalix.diamondresortsinternational.useraccounts;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.ProfileFragmentBinding;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.WebViewFragment;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.useraccount.ProfileMenuItem;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.ApplicationsApi;
import com.qualalix.core_sdk.ImagesApi;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.diamondresortsinternational.navigation.NavigationUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * This Fragment is a container class for the "Profile" navigation tab. When a user taps on this navigation item,
 * they are shown a list of action items such as Personal Info or Change Password. Additionally, they are
 * shown a list of web links taken from the app's "profile" navigation.
 */
public class ProfileFragment extends Fragment
        implements Activity.ToolbarController
{
    /**
     * Bundle key for the option string passed to the profile options screen; createActionList
     * stores "interests", "subscription" or "accessibility" under it.
     */
    public static final String kProfileOption = "kProfileOption";


    /**
     * Created in onCreate and attached to the signed-out layout in onResume. It records a click
     * track and opens the login screen, and is set to null in onDestroy.
     */
    public View.OnClickListener kOnSignInClicked;

    private ProfileFragmentBinding mBinding;
    private List<ProfileMenuItem> mProfileLinks = new ArrayList<ProfileMenuItem>();
    /**
     * One callback instance is shared by every dynamic-URL request enqueued in onCreateView, so
     * each reply runs the same rebuild.
     */
    private Callback<String> GetProfileLinksCallback;
    private View.OnClickListener kSignOutClickListener;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        GetProfileLinksCallback = new Callback<String>()
        {
            @Override
            public void onResponse(Call<String> call, Response<String> response)
            {
                // A body that is null, empty or the literal text "null" counts as no data, and the
                // links list is left untouched.
                if (response.isSuccessful() && response.body() != null && !response.body().isEmpty() && !response.body().equals("null"))
                {
                    mProfileLinks = new ArrayList<ProfileMenuItem>();

                    // Links are built only for signed-in users; a reply that arrives while signed
                    // out changes nothing on screen.
                    if (GlobalData.IsSignedIn())
                    {
                        final Map<Integer, ProfileMenuItem> finalProfileMenuItemMap = new HashMap<>();
                        List<Boolean> isLoaded = new ArrayList<>();

                        if (GlobalData.sAppNavigation != null && GlobalData.sAppNavigation.containsKey("profile"))
                        {
                            for (int i = 0; i < GlobalData.sAppNavigation.get("profile").size(); i++)
                            {
                                // Copy of the loop index captured by the item below. Its methods
                                // look the entry up in GlobalData.sAppNavigation each time they
                                // are called, so they show whatever that entry holds at bind or
                                // click time.
                                final int fi = i;
                                ProfileMenuItem item = new ProfileMenuItem()
                                {
                                    @Override
                                    public void GetImage(ImageView imageView)
                                    {
                                        // The image request string is the entry's image path
                                        // followed by ",UNIFORM", the name of the requested image
                                        // mode.
                                        ImageUtility.LoadImage(imageView, GlobalData.sAppNavigation.get("profile").get(fi).mTheme.mImagePath + "," + ImagesApi.ImageMode.UNIFORM.name());
                                    }

                                    @Override
                                    public String GetText()
                                    {
                                        return GlobalData.sAppNavigation.get("profile").get(fi).mDisplayName;
                                    }

                                    @Override
                                    public View.OnClickListener GetClickListener()
                                    {
                                        return new View.OnClickListener()
                                        {
                                            @Override
                                            public void onClick(View view)
                                            {
                                                // Tapping a link opens the entry's value as a
                                                // dynamic URL, titled with its display name.
                                                WebViewFragment.GoToDynamicUrlApp(GlobalData.sAppNavigation.get("profile").get(fi).mValue, GlobalData.sAppNavigation.get("profile").get(fi).mDisplayName);
                                            }
                                        };
                                    }
                                };

                                // Items are keyed by the entry's ordinal, so two entries with the
                                // same ordinal leave only the later one in the map.
                                finalProfileMenuItemMap.put(GlobalData.sAppNavigation.get("profile").get(i).mOrdinal, item);
                                isLoaded.add(true);

                                // isLoaded grows by one per iteration, so this holds only on the
                                // last pass. With 3 entries the sizes run 1, 2, 3 and FinalizeList
                                // runs once, at i = 2, after every item is in the map.
                                if (isLoaded.size() == GlobalData.sAppNavigation.get("profile").size())
                                {
                                    FinalizeList(finalProfileMenuItemMap);
                                }
                            }
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t)
            {
                // Failures are only logged; the links section keeps whatever it showed before.
                Log.e("fail", "fail");
            }
        };

        kSignOutClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Signs out first, then clears the navigation stack, so that the login screen
                // opens as a fresh start.
                Activity.SignOut();

                NavigationUtility.ResetNavigation();
                NavigationUtility.GoTo(com.qualalix.connect_common.navigation.NavigationUtility.CommonNavigationType.kLoginFragment);
            }
        };

        kOnSignInClicked = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The click is tracked before navigating, with this fragment's class as the
                // context.
                ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, v, ProfileFragment.this.getClass());
                NavigationUtility.GoTo(com.qualalix.connect_common.navigation.NavigationUtility.CommonNavigationType.kLoginFragment);
            }
        };
    }


    /**
     * Inflates the view for the profile page and requests the profile links.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The layout comes from this app's R class, not from the shared com.qualalix.connect R
        // imported above.
        mBinding = DataBindingUtil.inflate(inflater, com.qualalix.diamondresortsinternational.R.layout.profile_fragment, container, false);

        mBinding.signOutButton.setOnClickListener(kSignOutClickListener);

        // The links list starts with an empty adapter; FinalizeList fills it when a reply arrives.
        mBinding.profileLinksRecyclerView.setAdapter(new ProfileActionsAdapter());

        // One request per "profile" entry. Every successful reply rebuilds the whole list, so with
        // N entries the links can be rebuilt up to N times.
        for (int i = 0; i < GlobalData.sAppNavigation.get("profile").size(); i++)
        {
            Call<String> GetDynamicUrl = ApplicationsApi.Applications.DynamicUrl(GlobalData.sAppNavigation.get("profile").get(i).mValue);
            GetDynamicUrl.enqueue(GetProfileLinksCallback);
        }

        return mBinding.getRoot();
    }


    /**
     * Constructs the action items and sets listeners on them.
     */
    @Override
    public void onResume()
    {
        super.onResume();

        // The action list gets a fresh layout manager and adapter on every resume, and is refilled
        // below for signed-in users.
        mBinding.profileActionRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.profileActionRecyclerView.setAdapter(new ProfileActionsAdapter());

        if(GlobalData.IsSignedIn())
        {
            // Binds the stored account to the layout before the signed-in section is made visible.
            mBinding.setUserModel(GlobalData.sUserAccount);
            mBinding.notSignedInLayout.setVisibility(View.GONE);
            mBinding.signedInLayout.setVisibility(View.VISIBLE);

            createActionList();
        }
        else
        {
            mBinding.notSignedInLayout.setVisibility(View.VISIBLE);
            mBinding.signedInLayout.setVisibility(View.GONE);

            // The listener is attached again on each resume because onPause removes it.
            mBinding.notSignedInLayout.setOnClickListener(kOnSignInClicked);
        }
    }


    @Override
    public void onPause()
    {
        // Detaches the sign-in listener while paused; onResume attaches it again for signed-out
        // users.
        mBinding.notSignedInLayout.setOnClickListener(null);

        super.onPause();
    }


    @Override
    public void onDestroyView()
    {
        // Releases the action list's resources together with the view that owns it.
        mBinding.profileActionRecyclerView.Destroy();
        mBinding.notSignedInLayout.setOnClickListener(null);

        super.onDestroyView();
    }


    @Override
    public void onDestroy()
    {
        // Drops the sign-in listener once the fragment itself is destroyed; onCreate makes a new
        // one if the fragment is created again.
        kOnSignInClicked = null;

        super.onDestroy();
    }


    @Override
    public String Title()
    {
        // The toolbar title is the localized "Profile" string.
        return ResourceUtility.GetString(com.qualalix.diamondresortsinternational.R.string.Profile);
    }

    @Override
    public Class ClickContextClass()
    {
        return getClass();
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener()
    {
        // This fragment supplies no toolbar menu, menu id, colors or navigation type; it returns
        // null for each of them.
        return null;
    }

    @Override
    public Integer MenuId()
    {
        return null;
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

    @Override
    public Activity.ToolbarController.ToolbarNavigationType NavigationType()
    {
        return null;
    }

    @Override
    public boolean ShowToolbar()
    {
        return true;
    }



    /**
     * Turns the ordinal-keyed map into the displayed link list. The divider and the list are only
     * ever made visible here, never hidden again.
     */
    private void FinalizeList(Map<Integer, ProfileMenuItem> profileMenuItemMap)
    {
        List<ProfileMenuItem> profileMenuItems = new ArrayList<>();
        // Reads keys in ascending order; ordinals 0, 1, 2 give items in that order.
        for (ProfileMenuItem item : new TreeMap<>(profileMenuItemMap).values())
        {
            profileMenuItems.add(item);
        }

        mBinding.profileLinksRecyclerView.SetItems(profileMenuItems);

        // Visibility is decided from the adapter's count after SetItems, so an empty map leaves
        // the section hidden.
        if(mBinding.profileLinksRecyclerView.GetAdapter().GetItemCount() > 0)
        {
            mBinding.extraDivider.setVisibility(View.VISIBLE);
            mBinding.profileLinksRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Constructs the action list from drawable and string resources.
     */
    private void createActionList()
    {
        // Icons, labels and click listeners are parallel lists: entry i of each describes action
        // row i. All three hold five entries in the same order.
        final List<Integer> mIcons = Arrays.asList(R.drawable.info, R.drawable.security, R.drawable.interests, R.drawable.subscriptions, R.drawable.accessibility);
        final List<Integer> mLabels = Arrays.asList(com.qualalix.diamondresortsinternational.R.string.personal_info,
                com.qualalix.diamondresortsinternational.R.string.change_password,
                com.qualalix.diamondresortsinternational.R.string.interests,
                com.qualalix.diamondresortsinternational.R.string.subscriptions,
                com.qualalix.diamondresortsinternational.R.string.accessibility);
        // The password action opens the forgot-password URL from the app config in a web page. The
        // other actions open in-app screens, three of them the options screen with a
        // kProfileOption value.
        final List<View.OnClickListener> mClickListeners = Arrays.asList(
                view -> NavigationUtility.GoTo(NavigationUtility.DRIAuthNavigationType.kPersonalInformationFragment),
                view -> WebViewFragment.GoToWebPage(GlobalData.sAppConfig.mSignIn.mForgotUrl, ResourceUtility.GetString(com.qualalix.diamondresortsinternational.R.string.myPassword)),
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        Bundle args = new Bundle();
                        args.putString(ProfileFragment.kProfileOption, "interests");
                        NavigationUtility.GoTo(NavigationUtility.DRIAuthNavigationType.kUserProfileOptionsFragment, args);
                    }
                },
                view ->
                {
                    Bundle args = new Bundle();
                    args.putString(ProfileFragment.kProfileOption, "subscription");
                    NavigationUtility.GoTo(NavigationUtility.DRIAuthNavigationType.kUserProfileOptionsFragment, args);
                },
                view ->
                {
                    Bundle args = new Bundle();
                    args.putString(ProfileFragment.kProfileOption, "accessibility");
                    NavigationUtility.GoTo(NavigationUtility.DRIAuthNavigationType.kUserProfileOptionsFragment, args);
                }
        );

        final List<ProfileMenuItem> finalActionItems = new ArrayList<ProfileMenuItem>();

        // The loop runs over the icon count, so the label and listener lists must be at least as
        // long.
        for (int i = 0; i < mIcons.size(); i++)
        {
            final int fi = i;

            ProfileMenuItem item = new ProfileMenuItem()
            {
                @Override
                public void GetImage(ImageView imageView)
                {
                    imageView.setImageResource(mIcons.get(fi));
                }

                @Override
                public String GetText()
                {
                    return ResourceUtility.GetString(mLabels.get(fi));
                }

                @Override
                public View.OnClickListener GetClickListener()
                {
                    return mClickListeners.get(fi);
                }
            };

            finalActionItems.add(item);
        }

        // Replaces the action list contents on every signed-in resume.
        mBinding.profileActionRecyclerView.SetItems(finalActionItems);
    }
}
