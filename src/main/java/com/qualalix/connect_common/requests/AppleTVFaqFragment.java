/*
 * Shows one help article whose title and body arrive in the fragment arguments. They are stored
 * under the key constants defined in AppleTVHelpFragment, whose topic listeners build those
 * arguments. The toolbar shows the shared help title with back navigation and no menu.
 */
package com.qualalix.connect_common.requests;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.databinding.AppleTvFaqFragmentBinding;
import com.qualalix.core_sdk.utilities.ResourceUtility;

public class AppleTVFaqFragment extends Fragment implements Activity.ToolbarController
{
    private AppleTvFaqFragmentBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.apple_tv_faq_fragment, container, false);

        // Precondition: the fragment must be created with arguments that hold both keys, as
        // supplied by AppleTVHelpFragment's listeners.
        Bundle bundle = this.getArguments();

        this.mBinding.titleTextView.setText(bundle.getString(AppleTVHelpFragment.kAppleTvHelpTitle));

        // The body may contain line breaks, since the troubleshooting text joins several strings
        // with newlines.
        this.mBinding.bodyTextView.setText(bundle.getString(AppleTVHelpFragment.kAppleTvHelpText));

        return this.mBinding.getRoot();
    }

    public String Title()
    {
        return ResourceUtility.GetString(R.string.apple_tv_help);
    }

    public Integer MenuId()
    {
        // No menu, so there is no menu click listener either.
        return null;
    }

    public Toolbar.OnMenuItemClickListener MenuClickListener()
    {
        return null;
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
        return null;
    }

    @Override
    public Integer StatusbarColor()
    {
        return null;
    }

}
