/*
 * Shows one image of a request option at full size and lets the user delete it from that option.
 * onCreateView reads the option's image list and the shown image's path from the fragment
 * arguments. onClick asks for confirmation, then rebuilds the option's comma-separated value from
 * the remaining entries. It sends that value through RequestOptionSelectedValue_Put for the
 * request, option and selected-value ids taken from the same arguments. A successful response
 * makes the activity go back, and a failed call is passed to InternalTestingErrorUtility. The
 * remaining methods set up the host toolbar with back navigation.
 */
package com.qualalix.connect_common.requests;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.databinding.ShowFullImageFragmentBinding;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.requests.viewholders.RequestDetailImageViewHolder;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.qualalix_requests.RequestTemplateModel;
import com.qualalix.qualalix_requests.RequestsApi;

import java.util.ArrayList;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShowFullImageFragment extends Fragment implements View.OnClickListener, Activity.ToolbarController {
    private ShowFullImageFragmentBinding mBinding;
    private ArrayList<String> mImageList = new ArrayList<>();
    /**
     * Built once in onCreate and shared by every delete. An unsuccessful HTTP status reaches
     * onResponse but leaves the user on this screen.
     */
    private Callback<ResponseBody> kUpdateImageListCallback;
    /**
     * Holds the value built by the last confirmed delete; it is reset to empty before each
     * rebuild.
     */
    private String imageCsv = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so it exists before any click can enqueue a request with it.
        this.kUpdateImageListCallback = new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    Activity.GoBack();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.show_full_image_fragment, container, false);
        // This fragment listens to no other view, so onClick does not check which view was
        // clicked.
        mBinding.deleteLayout.setOnClickListener(this);
        final Bundle args = getArguments();
        // The arguments must carry the image list, because ArrayList.addAll throws on a null
        // collection.
        this.mImageList.addAll(args.getStringArrayList(RequestDetailImageViewHolder.kImageList));
        ImageUtility.LoadImage(mBinding.imageView, args.getString(RequestDetailImageViewHolder.kImagePath));
        return mBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(ContextUtility.GetContext());
        builder.setMessage(R.string.delete_image_alert);
        builder.setPositiveButton(R.string.delete_image, (dialog, which) -> {
            final Bundle args = getArguments();
            imageCsv = "";
            for (int i = 0; i < this.mImageList.size(); i++) {
                // Entries are dropped by string equality with the shown path, so every duplicate
                // of it goes. If nothing matches, the rebuilt value keeps all entries.
                if (!this.mImageList.get(i).equals(args.getString(RequestDetailImageViewHolder.kImagePath))) {
                    // A comma goes before each kept entry except the first one kept. For
                    // example, removing "b" from [a, b, c] gives "a,c".
                    if (!imageCsv.isEmpty()) {
                        imageCsv += ",";
                    }
                    imageCsv += this.mImageList.get(i);
                }
            }
            // Deleting the only image sends an empty string as the option's value.
            RequestTemplateModel.RequestOptionSelectedValue value = new RequestTemplateModel.RequestOptionSelectedValue();
            value.mType = RequestTemplateModel.RequestTemplateOptionModel.OptionTypes.Image;
            value.mValue = imageCsv;
            // Bundle.getInt yields 0 for an absent key. The dialog is dismissed right after
            // enqueueing, before any response arrives.
            RequestsApi.User_Requests.RequestOptionSelectedValue_Put(args.getInt(RequestDetailImageViewHolder.kRequestId), args.getInt(RequestDetailImageViewHolder.kOptionId), args.getInt(RequestDetailImageViewHolder.kSelectedId), value).enqueue(kUpdateImageListCallback);
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        builder.show();
    }

    /**
     * Shows the toolbar; the getters below return null for the title, status bar color, toolbar
     * color, menu id and menu listener.
     */
    @Override
    public boolean ShowToolbar() {
        return true;
    }

    @Nullable
    @Override
    public Integer StatusbarColor() {
        return null;
    }

    @Override
    public String Title() {
        return null;
    }

    @Nullable
    @Override
    public Integer ToolbarColor() {
        return null;
    }

    @Override
    public Activity.ToolbarController.ToolbarNavigationType NavigationType() {
        return Activity.ToolbarController.ToolbarNavigationType.kGoBack;
    }

    @Nullable
    @Override
    public Integer MenuId() {
        return null;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener() {
        return null;
    }

    @Override
    public Class ClickContextClass() {
        // Returns the runtime class of this instance.
        return this.getClass();
    }
}
