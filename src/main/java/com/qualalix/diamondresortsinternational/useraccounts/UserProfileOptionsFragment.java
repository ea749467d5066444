/*
 * Loads the signed-in user's account, shows one preference category as a list of check rows, and
 * sends the edited account back when the toolbar submit item is tapped. The category
 * ("subscription", "accessibility" or "interests") is read from the fragment arguments and chooses
 * what gets listed, the title, and the success alert. onCreate builds the menu listener and two
 * Retrofit callbacks. onCreateView inflates the layout and starts the GET that fills the list. A
 * tap copies each row's checked state into the fetched model by index, then enqueues a PUT; a
 * successful PUT refreshes the global account and navigates back.
 */
package com.qualalix.diamondresortsinternational.useraccounts;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.GlobalData;
import com.qualalix.connect.databinding.UserProfileOptionsFragmentBinding;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.diamondresortsinternational.R;
import com.qualalix.qualalix_useraccounts.UserAccountModel;
import com.qualalix.qualalix_useraccounts.UsersAPI;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserProfileOptionsFragment extends Fragment implements Activity.ToolbarController {

    private UserProfileOptionsFragmentBinding mBinding = null;
    /**
     * Set only by the GET callback; the submit listener writes check states into this same object
     * and sends it in the PUT, so taps before the GET succeeds do nothing.
     */
    private UserAccountModel mUserAccountModel = null;
    private Toolbar.OnMenuItemClickListener kSubmitUpdate;
    private Callback<UserAccountModel> kUpdateSubsriptionsCallback;
    private Callback<UserAccountModel> kGetSubscriptionsCallback;
    /**
     * True from a submit tap until the PUT answers, so repeated taps while a request is in flight
     * do not enqueue more PUTs.
     */
    private boolean mSubmitClicked = false;
    /**
     * Mixed rows for the adapter: UserValueModel entries, plus String group headers for interests.
     */
    private List<Object> mList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        kSubmitUpdate = new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Bundle bundle = getArguments();

                // Needs arguments, a loaded model and an adapter; if any is missing the tap is
                // ignored and no request is sent.
                if (bundle != null && mUserAccountModel != null && mBinding.userOptionRecyclerView.GetAdapter() != null) {
                    UserProfileOptionsAdapter mAdapter = (UserProfileOptionsAdapter) mBinding.userOptionRecyclerView.GetAdapter();
                    switch (bundle.getString(ProfileActionViewHolder.kProfileOption)) {
                        case "subscription":
                            // Index i of the adapter's switches is written to index i of the model
                            // list; this lines up because the GET callback left each model list in
                            // the displayed order.
                            for (int i =0; i<mAdapter.GetSwitchCount(); i++) {
                                mUserAccountModel.mPreferences.mSubscriptions.mValue.get(i).mValue = mAdapter.IsChecked(i);
                            }
                            break;
                        case "accessibility":
                            for (int i =0; i<mAdapter.GetSwitchCount(); i++) {
                                mUserAccountModel.mPreferences.mNeeds.mValue.get(i).mValue = mAdapter.IsChecked(i);
                            }
                            break;
                        case "interests":
                            for (int i =0; i<mAdapter.GetSwitchCount(); i++) {
                                mUserAccountModel.mPreferences.mInterests.mValue.get(i).mValue = mAdapter.IsChecked(i);
                            }
                            break;
                    }
                    if (!mSubmitClicked) {
                        // Sends the whole account model, not just the edited category.
                        Call<UserAccountModel> call = UsersAPI.Users.User_PutUserV2(mUserAccountModel);
                        call.enqueue(kUpdateSubsriptionsCallback);
                    }
                    mSubmitClicked = true;
                }

                // Returning false reports the click as not consumed.
                return false;
            }
        };

        kUpdateSubsriptionsCallback = new Callback<UserAccountModel>() {
            @Override
            public void onResponse(Call<UserAccountModel> call, Response<UserAccountModel> response) {
                // Reset on any response, including unsuccessful ones, so the user can submit
                // again.
                mSubmitClicked = false;

                if (response.isSuccessful()) {
                    // Reloads the shared account so other screens see the saved preferences.
                    GlobalData.GetUserAccount(Activity.GetLoadingAnimationController());

                    Bundle bundle = getArguments();

                    if (bundle != null) {
                        if (bundle.getString(ProfileActionViewHolder.kProfileOption).equals("subscription"))
                            AlertUtility.Show(R.string.subscriptions_updated);

                        if (bundle.getString(ProfileActionViewHolder.kProfileOption).equals("accessibility"))
                            AlertUtility.Show(R.string.accessibility_updated);

                        if (bundle.getString(ProfileActionViewHolder.kProfileOption).equals("interests"))
                            AlertUtility.Show(R.string.interest_updated);

                        // Navigation happens only after a successful PUT with arguments present;
                        // failures keep the screen open.
                        Activity.GoBack();
                    }
                }
            }

            @Override
            public void onFailure(Call<UserAccountModel> call, Throwable t) {
                mSubmitClicked = false;
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };

        kGetSubscriptionsCallback = new Callback<UserAccountModel>() {
            @Override
            public void onResponse(Call<UserAccountModel> call, Response<UserAccountModel> response) {
                // An unsuccessful response leaves the list as it was and sets no adapter.
                if (response.isSuccessful()) {
                    Bundle bundle = getArguments();

                    mUserAccountModel = response.body();


                    if (bundle != null && mUserAccountModel != null) {
                        mList.clear();
                        if (bundle.getString(ProfileActionViewHolder.kProfileOption).equals("subscription")) {
                            // Sorting the model's own list, not a copy, keeps its order equal to
                            // the rows shown, which the submit loop's index mapping relies on.
                            Collections.sort(mUserAccountModel.mPreferences.mSubscriptions.mValue, new Comparator<UserAccountModel.UserValueModel>() {
                                @Override
                                public int compare(UserAccountModel.UserValueModel o1, UserAccountModel.UserValueModel o2) {
                                    return o1.mDescription.compareTo(o2.mDescription);
                                }
                            });
                            // mList is cleared above, so each successful response replaces the
                            // rows already held.
                            mList.addAll(mUserAccountModel.mPreferences.mSubscriptions.mValue);
                        }

                        if (bundle.getString(ProfileActionViewHolder.kProfileOption).equals("accessibility")) {
                            Collections.sort(mUserAccountModel.mPreferences.mNeeds.mValue, new Comparator<UserAccountModel.UserValueModel>() {
                                @Override
                                public int compare(UserAccountModel.UserValueModel o1, UserAccountModel.UserValueModel o2) {
                                    return o1.mDescription.compareTo(o2.mDescription);
                                }
                            });
                            mList.addAll(mUserAccountModel.mPreferences.mNeeds.mValue);
                        }

                        if (bundle.getString(ProfileActionViewHolder.kProfileOption).equals("interests")) {
                            //Group interests by default group, then sort each group by group id and default interest
                            TreeMap<String, ArrayList<UserAccountModel.UserValueModel>> mGroups = new TreeMap<>();
                            // Buckets interests by mDefaultGroup. For groups "B", "A", "B" the map
                            // holds A=[a1] and B=[b1, b2].
                            for (UserAccountModel.UserValueModel mInterest: mUserAccountModel.mPreferences.mInterests.mValue) {
                                if (!mGroups.containsKey(mInterest.mDefaultGroup)) {
                                    ArrayList<UserAccountModel.UserValueModel> mInterestList = new ArrayList<>();
                                    mInterestList.add(mInterest);
                                    mGroups.put(mInterest.mDefaultGroup, mInterestList);
                                } else {
                                    mGroups.get(mInterest.mDefaultGroup).add(mInterest);
                                }
                            }

                            // Orders by mGroupId, and uses mDefaultInterest only to break ties.
                            Comparator<UserAccountModel.UserValueModel> mInterestComparator = new Comparator<UserAccountModel.UserValueModel>() {
                                @Override
                                public int compare(UserAccountModel.UserValueModel o1, UserAccountModel.UserValueModel o2) {
                                    int value = o1.mGroupId.compareTo(o2.mGroupId);
                                    value = value != 0 ? value : o1.mDefaultInterest.compareTo(o2.mDefaultInterest);
                                    return value;
                                }
                            };

                            ArrayList<UserAccountModel.UserValueModel> mInterests = new ArrayList<>();
                            // TreeMap iterates keys in ascending order, so the example yields rows
                            // "A", a1, "B", b1, b2, with each group sorted before it is added.
                            for (String key : mGroups.keySet()) {
                                mList.add(key);
                                Collections.sort(mGroups.get(key), mInterestComparator);
                                mList.addAll(mGroups.get(key));
                                mInterests.addAll(mGroups.get(key));
                            }

                            // Replaces the model list with the grouped order minus the headers, so
                            // switch index i maps to the i-th interest shown.
                            mUserAccountModel.mPreferences.mInterests.mValue = mInterests;
                        }
                    }
                    // A fresh adapter is set on every successful GET, dropping any check states
                    // left over from an earlier load.
                    mBinding.userOptionRecyclerView.setAdapter(new UserProfileOptionsAdapter());
                    mBinding.userOptionRecyclerView.SetItems(mList);
                }
            }

            @Override
            public void onFailure(Call<UserAccountModel> call, Throwable t) {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before the GET is enqueued, because its callback writes into mBinding.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.user_profile_options_fragment, container, false);

        Bundle bundle = getArguments();

        // The extra text view is shown only for the interests category.
        if ((bundle != null) && (bundle.getString(ProfileActionViewHolder.kProfileOption).equals("interests")))
            mBinding.interestsTextView.setVisibility(View.VISIBLE);

        // Fetches on every view creation; kGetSubscriptionsCallback already exists because
        // onCreate runs before onCreateView.
        Call<UserAccountModel> call = UsersAPI.Users.User_GetUserV2();
        call.enqueue(kGetSubscriptionsCallback);


        return mBinding.getRoot();
    }

    @Override
    public Integer MenuId() {
        // The menu whose item click goes to kSubmitUpdate.
        return R.menu.subscriptions_submit_menu;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener() {
        return kSubmitUpdate;
    }

    @Override
    public ToolbarNavigationType NavigationType() {
        return ToolbarNavigationType.kGoBack;
    }

    @Override
    public Integer StatusbarColor() {
        return null;
    }

    @Override
    public Integer ToolbarColor() {
        return null;
    }

    @Override
    public String Title() {
        // Returns null for missing arguments or an unknown category.
        Bundle bundle = getArguments();

        if (bundle != null) {
            if (bundle.getString(ProfileActionViewHolder.kProfileOption).equals("subscription"))
                return ResourceUtility.GetString(R.string.subscriptions);

            if (bundle.getString(ProfileActionViewHolder.kProfileOption).equals("accessibility"))
                return ResourceUtility.GetString(R.string.accessibility);

            if (bundle.getString(ProfileActionViewHolder.kProfileOption).equals("interests"))
                return ResourceUtility.GetString(R.string.interests);
        }
        return null;
    }

    @Override
    public boolean ShowToolbar() {
        return true;
    }

    @Override
    public Class ClickContextClass() {
        // Returns the runtime class of this fragment.
        return getClass();
    }
}
