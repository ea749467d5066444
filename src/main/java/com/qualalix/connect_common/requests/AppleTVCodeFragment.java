/*
 * Lets the user enter a six-character code and submit it to the requests API so that their
 * requests become associated with an Apple TV, and offers a link to the Apple TV help screen.
 * onCreate builds the help link listener, the submit listener and the network callback.
 * onCreateView inflates the layout and wires the help link. The hosting activity reaches the
 * submit listener through the toolbar methods. The submit listener reads the code from the binding
 * at click time, so it relies on onCreateView having run first.
 */
package com.qualalix.connect_common.requests;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.databinding.AppleTvCodeFragmentBinding;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_requests.RequestsApi;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppleTVCodeFragment extends Fragment implements Activity.ToolbarController
{
    /**
     * Set in onCreateView; the submit listener reads the entered code from it when the toolbar
     * item is clicked.
     */
    private AppleTvCodeFragmentBinding mBinding;

    private Callback<ResponseBody> kCodeSubmitCallback;

    private Toolbar.OnMenuItemClickListener kSubmitAppleTVCode;

    private View.OnClickListener kAppleTVAssistanceListener;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        this.kAppleTVAssistanceListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kAppleTvHelpFragment);
            }
        };

        // Created in onCreate, so it already exists by the time the submit listener enqueues a
        // call.
        this.kCodeSubmitCallback = new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
            {
                // Only a 2xx status counts as success; any other status, such as a rejected code,
                // shows the retry message and keeps the user on this screen.
                if (response.isSuccessful())
                {
                    AlertUtility.Show(R.string.your_requests_are_now_associated_with_the_apple_tv);

                    Activity.GoBack();
                }
                else
                {
                    AlertUtility.Show(R.string.please_check_your_code_and_try_again);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t)
            {
                // Failures that produce no HTTP response arrive here instead of onResponse and go
                // only to the internal testing error utility.
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };

        this.kSubmitAppleTVCode = new Toolbar.OnMenuItemClickListener()
        {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem)
            {
                // Codes are exactly six characters long
                if(mBinding.codeEditText.getText().length() == 6)
                {

                    // Only the length is checked before sending, so any six characters go out;
                    // whether the code is valid is decided by the server's response.
                    Call<ResponseBody> call = RequestsApi.User_Requests.AppleTVCodeSubmit(mBinding.codeEditText.getText().toString());
                    call.enqueue(kCodeSubmitCallback);
                }
                else
                {
                    AlertUtility.Show(R.string.please_check_your_code_and_try_again);
                }

                // Returns false in both branches, so the click is reported to the toolbar as not
                // consumed.
                return false;
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.apple_tv_code_fragment, container, false);

        this.mBinding.AppleTvAssistanceTextView.setOnClickListener(this.kAppleTVAssistanceListener);

        return this.mBinding.getRoot();
    }

    public String Title()
    {
        return ResourceUtility.GetString(R.string.apple_tv_code);
    }

    public Integer MenuId()
    {
        // Reuses the profile update menu; clicking its item runs the code submission listener.
        return R.menu.update_profile_menu;
    }

    public Toolbar.OnMenuItemClickListener MenuClickListener()
    {
        return this.kSubmitAppleTVCode;
    }

    @Override
    public Class ClickContextClass()
    {
        return this.getClass();
    }

    public Activity.ToolbarController.ToolbarNavigationType NavigationType()
    {
        return Activity.ToolbarController.ToolbarNavigationType.kGoBack;
    }
    public boolean ShowToolbar(){return true;}

    @Override
    public Integer ToolbarColor()
    {
        // Both colour methods return null and leave the choice to the hosting activity.
        return null;
    }

    @Override
    public Integer StatusbarColor()
    {
        return null;
    }
}
