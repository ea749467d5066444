/*
 * Puts a request into a list row, shows an unseen marker, and opens that request's actions screen
 * when the row is tapped. A tap reads the model back from the binding, logs a click against the
 * request's mRefId, and navigates with the numeric mId. Seen state has two sources. Signed-in
 * users rely on the server's unread flag. Signed-out users rely on a locally stored map from
 * request id to the latest action time they saw.
 */
package com.qualalix.connect.requests.viewholders;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.RequestViewHolderBinding;
import com.qualalix.connect.navigation.NavigationUtility;
import com.qualalix.connect.requests.RequestIdToLastActionMsMap;
import com.qualalix.connect.utilities.SharedPreferencesUtility;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.utilities.ClickTrackingUtility;
import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;
import com.qualalix.qualalix_requests.RequestModel;

public class RequestViewHolder extends RecyclerViewHolder<RequestViewHolderBinding> implements View.OnClickListener
{
    public RequestViewHolder(RequestViewHolderBinding binding)
    {
        super(binding);
        binding.layout.setOnClickListener(this);
    }

    public void Detach()
    {
        mBinding.getRoot().setOnClickListener(null);
        super.Detach();
    }

    public void onClick(View view)
    {
        // This stays null until SetData binds a RequestModel, so a tap before that does nothing.
        RequestModel model = mBinding.getRequestModel();
        if (model != null)
        {
            ClickTrackingUtility.AddClickTrack(ClickTrackingModel.GestureType.Click, view, this.getClass(), ClickTrackingModel.ClickTrackRefIdType.Request, model.mRefId);
            Bundle bundle = new Bundle();
            bundle.putInt("requestId", model.mId);
            NavigationUtility.GoTo(NavigationUtility.ConnectNavigationType.kRequestActionsFragment, bundle);
        }
    }

    /**
     * Arguments that are not a RequestModel are ignored. If several are passed, the last one wins.
     */
    public void SetData(Object... data)
    {
        for (Object object : data)
        {
            if (object instanceof RequestModel)
            {
                mBinding.setRequestModel((RequestModel)object);
            }
        }
    }

    public static void SetSeenIconVisibility(ImageView view, RequestModel model)
    {
        // The map is parsed again from preferences on every call. If this yields null, a
        // signed-out user sees the icon on every request.
        RequestIdToLastActionMsMap map = GsonUtility.GetGsonObject(SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kRequestLastMessageSeenList, null), RequestIdToLastActionMsMap.class);
        boolean isRead = false;
        // When signed in, only mUnread decides, and the local map is never consulted.
        if (GlobalData.IsSignedIn() && !model.mUnread)
        {
            isRead = true;
        }
        // Signed-out users track seen requests locally by the latest action time
        if (!isRead && !GlobalData.IsSignedIn() && map != null)
        {
            // A request counts as seen only if its latest action time matches the stored one
            // exactly. Example: with 1500 stored for id 7, an mLatestActionMs of 1500 is seen. A
            // newer action at 1800 makes the request unseen again until the map is rewritten.
            if (!map.mRequestsToLastActionMap.containsKey(model.mId) || model.mLatestActionMs.compareTo(map.mRequestsToLastActionMap.get(model.mId)) != 0)
            {
                isRead = false;
            }
            else
            {
                isRead = true;
            }
        }
        // GONE, rather than INVISIBLE, lets a seen row give up the icon's space.
        view.setVisibility((isRead ? View.GONE : View.VISIBLE));
    }

    public static int GetResourceId()
    {
        return(R.layout.request_view_holder);
    }
}
