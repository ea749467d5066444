/*
 * Abstract fragment base that keeps a static pointer to the instance most recently created or
 * resumed. On each resume it passes any redirect request found in its arguments to the subclass's
 * Redirect.
 */
package com.qualalix.connect_common.baseclasses;

import android.os.Bundle;
import android.support.v4.app.Fragment;

public abstract class MainFragment extends Fragment
{
    public abstract void Redirect(String redirectPage, Bundle arguments);
    public static String kRedirectPage = "redirectPage";

    protected static MainFragment sMainFragment;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The pointer is set here and again in onResume, so after another instance takes over,
        // this one becomes current again whenever it resumes.
        sMainFragment = this;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        sMainFragment = this;

        Bundle arguments = getArguments();
        if(arguments != null) {
            if (arguments.containsKey(kRedirectPage)) {
                // The whole arguments bundle is passed, so Redirect can read extra keys stored
                // next to the page name.
                Redirect(arguments.getString(kRedirectPage), arguments);
                // The key is removed after handling, so the same bundle does not cause a second
                // redirect on a later resume.
                arguments.remove(kRedirectPage);
            }
        }

    }

    @Override
    public void onDestroy()
    {
        // Only clear the static reference if it still points to this instance
        if(sMainFragment == this)
        {
            sMainFragment = null;
        }
        super.onDestroy();
    }

}
