/*
 * Declares a pair of interfaces for a view and its controller. The view supplies a context, a
 * fragment manager and alerts and is handed its controller. The controller is set up with a view
 * and later destroyed.
 */
package com.qualalix.connect_common.baseclasses;

import android.content.Context;
import android.support.v4.app.FragmentManager;

public class ViewControllerInterfaces
{
    public interface View
    {
        Context GetContext();
        FragmentManager GetFragmentManager();

        void ShowAlert(String text);

        void SetController(Controller controller);
    }

    public interface Controller
    {
        void SetUp(View view);

        void Destroy();
    }
}
