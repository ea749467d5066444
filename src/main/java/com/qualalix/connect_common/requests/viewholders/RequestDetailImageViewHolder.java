/*
 * Row that shows one image of a request and, when layout_2 is tapped, opens the full-image screen.
 * The constructor keeps the request, option and selected ids and a copy of the image list. SetData
 * records this row's own path through the binding. onClick packs all of these into a Bundle under
 * the static key constants and passes it to NavigationUtility.GoTo. SetData has to run before a
 * tap, or the path sent is null.
 */
package com.qualalix.connect_common.requests.viewholders;

import android.os.Bundle;
import android.view.View;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.RecyclerViewHolder;
import com.qualalix.connect_common.databinding.RequestDetailImageViewHolderBinding;
import com.qualalix.connect_common.navigation.NavigationUtility;

import java.util.ArrayList;
import java.util.List;

public class RequestDetailImageViewHolder extends RecyclerViewHolder<RequestDetailImageViewHolderBinding> implements View.OnClickListener {

    /**
     * Bundle keys shared with the receiving screen; the static block sets each one to its own
     * name.
     */
    public static String kImagePath;
    public static String kRequestId;
    public static String kOptionId;
    public static String kSelectedId;
    private String mImageString;
    private int mSelectedId;
    private int mOptonId;
    private int mRequestId;
    private ArrayList<String> mImageList = new ArrayList<>();
    public static String kImageList;
    static {
        kRequestId = "kRequestId";
        kOptionId = "kOptionId";
        kSelectedId = "kSelectedId";
        kImageList = "kImageList";
        kImagePath =  "kImagePath";
    }

    public RequestDetailImageViewHolder(RequestDetailImageViewHolderBinding binding, int requestId, int optionId, int selectedId, List<String> imagesList) {
        super(binding);
        mBinding.layout_2.setOnClickListener(this);
        mRequestId = requestId;
        mOptonId = optionId;
        mSelectedId = selectedId;
        // addAll copies the entries into this holder's own list, so later changes to the caller's
        // list do not reach the Bundle. A null imagesList throws here.
        mImageList.addAll(imagesList);
    }

    @Override
    public void SetData(Object... items) {
        for (Object item : items) {
            if (item instanceof String) {
                mBinding.setImagePath((String) item);
                // Reads the path back from the binding, so onClick sends the same value that was
                // bound to the layout.
                mImageString = mBinding.getImagePath();
            }
        }
    }
    public static int GetResourceId() {
        return R.layout.request_detail_image_view_holder;
    }

    @Override
    public void onClick(View v) {

        Bundle chatBundle = new Bundle();
        chatBundle.putInt(kRequestId, mRequestId);
        chatBundle.putInt(kOptionId, mOptonId);
        chatBundle.putInt(kSelectedId, mSelectedId);
        chatBundle.putStringArrayList(kImageList, mImageList);
        chatBundle.putString(kImagePath,mImageString);

        // Navigate to the full image view
        NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kShowFullImageFragment, chatBundle);
    }
}
