/*
 * Lists three help topics. When one is tapped, it opens the FAQ fragment with that topic's title
 * and body text passed as arguments. onCreate builds one click listener per topic, all writing
 * into a single Bundle, and onCreateView attaches them to the three text views. The two public key
 * constants are the contract with AppleTVFaqFragment, which reads the same keys back. The toolbar
 * uses close navigation and has no menu.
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
import com.qualalix.connect_common.databinding.AppleTvHelpBinding;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;

public class AppleTVHelpFragment extends Fragment implements Activity.ToolbarController
{
    /**
     * Bundle keys shared with AppleTVFaqFragment. Each key string equals its field name, and
     * changing one here changes what the FAQ screen looks up.
     */
    public static String kAppleTvHelpTitle = "kAppleTvHelpTitle";
    public static String kAppleTvHelpText = "kAppleTvHelpText";

    private AppleTvHelpBinding mBinding;

    private View.OnClickListener kHowToUseClickListener;
    private View.OnClickListener kTroubleshootingClickListener;
    private View.OnClickListener kMissingOrStolenClickListener;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // One Bundle is shared by all three listeners. Each click rewrites both keys before
        // navigating, so the title and text always come from the topic just tapped.
        final Bundle args = new Bundle();

        this.kHowToUseClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                args.putString(kAppleTvHelpTitle, ResourceUtility.GetString(R.string.how_to_use));
                args.putString(kAppleTvHelpText, ResourceUtility.GetString(R.string.how_to_use_text));

                NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kAppleTvFaqFragment, args);
            }
        };
        this.kTroubleshootingClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                args.putString(kAppleTvHelpTitle, ResourceUtility.GetString(R.string.troubleshooting));
                // Joins four strings with one newline after the first and a blank line before each
                // of the last two, giving A\nB\n\nC\n\nD.
                args.putString(kAppleTvHelpText, ResourceUtility.GetString(R.string.troubleshooting_text1) + "\n" +
                                                              ResourceUtility.GetString(R.string.troubleshooting_text2) + "\n\n" +
                                                              ResourceUtility.GetString(R.string.troubleshooting_text3) + "\n\n" +
                                                              ResourceUtility.GetString(R.string.troubleshooting_text4));

                NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kAppleTvFaqFragment, args);
            }
        };
        this.kMissingOrStolenClickListener = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                args.putString(kAppleTvHelpTitle, ResourceUtility.GetString(R.string.missing_or_stolen_device));
                args.putString(kAppleTvHelpText, ResourceUtility.GetString(R.string.missing_or_stolen_device_text));

                NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kAppleTvFaqFragment, args);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The listeners already exist here because onCreate runs before onCreateView.
        this.mBinding = DataBindingUtil.inflate(inflater, R.layout.apple_tv_help, container, false);

        this.mBinding.howToUseTextView.setOnClickListener(this.kHowToUseClickListener);

        this.mBinding.troubleshootingTextView.setOnClickListener(this.kTroubleshootingClickListener);

        this.mBinding.missingOrStolenTextView.setOnClickListener(this.kMissingOrStolenClickListener);

        return this.mBinding.getRoot();
    }

    public String Title()
    {
        return ResourceUtility.GetString(R.string.apple_tv_help);
    }

    public Integer MenuId()
    {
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
        // Unlike the code and FAQ screens, this one uses close navigation rather than go back.
        return Activity.ToolbarController.ToolbarNavigationType.kClose;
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
