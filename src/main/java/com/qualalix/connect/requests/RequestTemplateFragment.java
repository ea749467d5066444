/*
 * Reuses the common request template screen and only tells the host activity to hide its bottom
 * navigation.
 */
package com.qualalix.connect.requests;

import com.qualalix.connect.ConnectActivity;

public class RequestTemplateFragment extends com.qualalix.connect_common.requests.RequestTemplateFragment implements ConnectActivity.BottomNavigationController
{
    @Override
    public boolean ShowBottomNav()
    {
        return false;
    }
}
