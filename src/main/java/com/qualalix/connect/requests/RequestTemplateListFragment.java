/*
 * Reuses the common request template list screen and only tells the host activity to hide its
 * bottom navigation.
 */
package com.qualalix.connect.requests;

import com.qualalix.connect.ConnectActivity;

public class RequestTemplateListFragment extends com.qualalix.connect_common.requests.RequestTemplateListFragment implements ConnectActivity.BottomNavigationController
{
    @Override
    public boolean ShowBottomNav()
    {
        return false;
    }
}
