/*
 * Lets the user compose a postcard from a picked photo and a frame, then save and share it as an
 * image. onCreate builds the callback for the frame list, and onCreateView requests the frames for
 * the current place. Those frames fill a one-row horizontal grid, and the first one is preloaded
 * into the preview. The photo button asks for storage permission and opens the gallery picker, and
 * onActivityResult decodes, downscales and shows the picked image. The flags mImageLoaded and
 * mFrameLodaed must both be true before a toolbar menu click runs SaveIamge, which renders the
 * postcard view to a JPEG and passes it to SharePostcard.
 */
package com.qualalix.connect.postcards;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.qualalix.connect.R;
import com.qualalix.connect.databinding.CreatePostcardFragmentBinding;
import com.qualalix.connect.databinding.PostcardFrameViewHolderBinding;
import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.connect_common.utilities.PermissionsUtility;
import com.qualalix.core_sdk.ImagesApi;
import com.qualalix.core_sdk.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_postcards.PostcardsApi;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreatePostcardFragment extends Fragment implements Activity.ToolbarController, Toolbar.OnMenuItemClickListener {

    /**
     * Request code for the gallery picker; onActivityResult only accepts results that carry this
     * code.
     */
    private static int RESULT_LOAD = 1;
    /**
     * Created in onCreate and enqueued in onCreateView, so onCreate must run first; onDestroy
     * clears it.
     */
    private Callback<List<String>> kGetPostcardsFrameCallback;
    /**
     * Frame image URLs shared by the adapter and its holders; the server response replaces the
     * whole list and may leave it null.
     */
    public List<String> mImageUrls = new ArrayList<>();
    /**
     * Set once a picked photo is shown; together with mFrameLodaed it gates saving.
     */
    private boolean mImageLoaded = false;
    /**
     * True only after the current frame image has finished loading into the preview; every new
     * frame load resets it first.
     */
    private boolean mFrameLodaed = false;

    private CreatePostcardFragmentBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        kGetPostcardsFrameCallback = new Callback<List<String>>() {
            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                if(response.isSuccessful())
                {
                    // The list may be null or empty here; getItemCount treats null as zero items.
                    mImageUrls = response.body();
                    // A fresh adapter is set so the grid rebinds to the new list, with no frame
                    // selected.
                    mBinding.frameimageGridRecyclerView.setAdapter(new GridViewAdapter());
                    if(GeneralUtilities.IsNullOrEmpty(mImageUrls) == false) {
                        mFrameLodaed = false;
                        ImageUtility.LoadImage(mBinding.selectFrameImage, mImageUrls.get(0), ImagesApi.ImageMode.UNIFORM, new com.squareup.picasso.Callback()
                        {
                            @Override
                            public void onSuccess()
                            {
                                mFrameLodaed = true;
                            }

                            @Override
                            public void onError() {
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inInflater, ViewGroup inParent, Bundle saveInstanceState) {
        mBinding = DataBindingUtil.inflate(inInflater, R.layout.create_postcard_fragment, inParent, false);
        // One span with horizontal orientation lays the frames out as a single scrolling row.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(inParent.getContext(), 1);
        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mBinding.frameimageGridRecyclerView.setLayoutManager(gridLayoutManager);
        // Depends on PlaceUtility.sCurrentPlace being set; the request runs again each time the
        // view is created.
        PostcardsApi.Postcards.Postcards_GetPostcardFrames(PlaceUtility.sCurrentPlace.mId).enqueue(kGetPostcardsFrameCallback);

        mBinding.selectPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only after the permission is granted; a denial leaves the
                // screen unchanged.
                PermissionsUtility.RequestPermission(PermissionsUtility.PermissionRequestType.kWriteExternalStorageForDownloads, new PermissionsUtility.PermissionListener() {
                    @Override
                    public void PermissionGranted() {
                        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(photoPickerIntent, RESULT_LOAD);
                    }

                    @Override
                    public void PermissionDenied() {
                    }
                });

            }
        });

        // Installed at once so the grid has an adapter before the frame list arrives; it shows the
        // current mImageUrls, which start empty.
        mBinding.frameimageGridRecyclerView.setAdapter(new GridViewAdapter());

        return mBinding.getRoot();
    }

    /**
     * Adapter for the frame row; it keeps the selected position and every holder it creates so
     * their click listeners can be removed on teardown.
     */
    public class GridViewAdapter extends RecyclerView.Adapter<GridViewAdapter.GridViewHolder>{

        /**
         * Holders are added on creation and never removed, so this lists every holder this adapter
         * has created.
         */
        private List<GridViewAdapter.GridViewHolder> mViewHolders = new ArrayList<>();
        /**
         * Position of the chosen frame; -1 means no frame is highlighted.
         */
        private int mSelectedIndex = -1;

        @Override
        public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
            PostcardFrameViewHolderBinding mBinding = DataBindingUtil.inflate(mInflater, R.layout.postcard_frame_view_holder, parent, false);
            GridViewAdapter.GridViewHolder retVal = new GridViewAdapter.GridViewHolder(mBinding);
            mViewHolders.add(retVal);
            return retVal;

        }

        @Override
        public void onBindViewHolder(GridViewHolder holder, int position) {
            // The position doubles as the holder's index, which the click handler stores as the
            // selection.
            holder.SetData(mImageUrls.get(position) ,position);
        }

        @Override
        public int getItemCount() {
            if (mImageUrls == null) { return 0; }
            return mImageUrls.size();
        }

        public class GridViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            private PostcardFrameViewHolderBinding mGridBinding;
            String data;
            int index;

            public GridViewHolder(PostcardFrameViewHolderBinding inBinding) {
                super(inBinding.getRoot());
                mGridBinding = inBinding;
            }

            public void SetData(String inData, int inIndex) {
                data = inData;
                index = inIndex;
                ImageUtility.LoadImage(mGridBinding.gridImageView, data, ImagesApi.ImageMode.UNIFORM);
                // Only the holder whose index matches mSelectedIndex is highlighted, so rebinding
                // clears the previous highlight.
                mGridBinding.gridImageView.setSelected(inIndex == mSelectedIndex);
                mGridBinding.gridImageView.setClickable(true);
                mGridBinding.gridImageView.setOnClickListener(this);
            }


            @Override
            public void onClick(View v) {
                // Cleared before loading the tapped frame so a menu click before the load finishes
                // does not save; on load error it stays false.
                mFrameLodaed = false;
                ImageUtility.LoadImage(mBinding.selectFrameImage, data, ImagesApi.ImageMode.UNIFORM, new com.squareup.picasso.Callback()
                {
                    @Override
                    public void onSuccess()
                    {
                        mFrameLodaed = true;
                    }

                    @Override
                    public void onError() {
                    }
                });
                mSelectedIndex = index;
                v.setSelected(true);
                // Rebinding all rows moves the highlight: tapping index 2 after index 0 sets
                // mSelectedIndex to 2, and SetData then unselects row 0 and selects row 2.
                notifyDataSetChanged();
            }

            /**
             * Removes the click listener from the frame image; called from both the adapter's
             * Destroy and onDestroyView.
             */
            public void Destroy() {
                mGridBinding.gridImageView.setOnClickListener(null);
            }
        }
        public void Destroy() {
            for(GridViewAdapter.GridViewHolder holder : mViewHolders) {
                holder.Destroy();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Listeners set in onCreateView and on each holder are removed here, then the adapter is
        // detached from the grid.
        mBinding.selectPhoto.setOnClickListener(null);
        mBinding.selectedPostcardImageView.Destroy();
        RecyclerView.Adapter<GridViewAdapter.GridViewHolder> adapter = mBinding.frameimageGridRecyclerView.getAdapter();
        if((adapter != null) && (adapter.getClass().isAssignableFrom(GridViewAdapter.class))) {
            for(GridViewAdapter.GridViewHolder holder : ((GridViewAdapter)adapter).mViewHolders) {
                holder.Destroy();
            }
            mBinding.frameimageGridRecyclerView.setAdapter(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        kGetPostcardsFrameCallback = null;
        super.onDestroy();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // Saving runs only when both the photo and the current frame are loaded; otherwise the
        // click does nothing.
        if (mImageLoaded && mFrameLodaed) {
            SaveIamge();
        }

        // Returning false reports the click as not consumed, in every case.
        return false;
    }

    @Override
    public Toolbar.OnMenuItemClickListener MenuClickListener() {
        return this;
    }

    @Override
    public boolean ShowToolbar() {
        return true;
    }

    @Override
    public String Title() {
        return ResourceUtility.GetString(R.string.CreateAPostcard);
    }

    @Override
    public Integer MenuId() {
        return R.menu.share_menu;
    }

    @Override
    public Integer StatusbarColor() {
        return null;
    }

    @Override
    public Integer ToolbarColor() {
        return null;
    }

    @Override
    public Activity.ToolbarController.ToolbarNavigationType NavigationType() {
        return Activity.ToolbarController.ToolbarNavigationType.kClose;
    }

    @Override
    public Class ClickContextClass() {
        return getClass();
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        // Any other request code, a cancelled pick or missing data falls to the alert branch.
        if (reqCode == RESULT_LOAD && resultCode == android.app.Activity.RESULT_OK && data != null){
            Uri uri = data.getData();
            InputStream imageStream = null;
            try {
                // A missing file shows an alert; imageStream then stays null and is not closed
                // below.
                imageStream = getContext().getContentResolver().openInputStream(uri);
            } catch (FileNotFoundException e) {
                AlertUtility.Show(R.string.FileNotFound);
                e.printStackTrace();
            }
            // dpAdjustScale stays 1 in this method, so only the pixel limit can shrink the image.
            float pxAdjustScale = 1;
            float dpAdjustScale = 1;
            Canvas canvas = new Canvas();
            Bitmap image = BitmapFactory.decodeStream(imageStream);
            if (imageStream != null) {
                try {
                    imageStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // If decoding gave no bitmap, the method returns without an alert and without marking
            // a photo as loaded.
            if (image == null) {
                super.onActivityResult(reqCode, resultCode, data);
                return;
            }
            // The longer side is checked against the canvas's maximum bitmap size; a square image
            // is checked by its height.
            boolean primaryDimensionIsWidth = (image.getWidth() > image.getHeight());
            if (primaryDimensionIsWidth) {
                int maxWidthPixels = canvas.getMaximumBitmapWidth();
                if (image.getWidth() > maxWidthPixels) {
                    // For example, an 8000×6000 image against a 4096-pixel width limit gives
                    // 4096/8000 = 0.512.
                    pxAdjustScale = (float)maxWidthPixels/(float)image.getWidth();
                }
            }
            else {
                int maxHeightPixels = canvas.getMaximumBitmapHeight();
                if (image.getHeight() > maxHeightPixels) {
                    pxAdjustScale = (float)maxHeightPixels/(float)image.getHeight();
                }
            }

            if (pxAdjustScale < 1 || dpAdjustScale < 1) {
                // The smaller scale wins; in the example 0.512 scales the bitmap to 4096×3072.
                // Only scales below 1 resize, so images are never enlarged.
                float finalScale = pxAdjustScale < dpAdjustScale ? pxAdjustScale : dpAdjustScale;
                image = Bitmap.createScaledBitmap(image, (int)(image.getWidth()*finalScale), (int)(image.getHeight()*finalScale), false);
            }
            mBinding.selectedPostcardImageView.setImageBitmap(image);
            mBinding.selectPhoto.setVisibility(View.INVISIBLE);
            mImageLoaded = true;
        } else {
            AlertUtility.Show(R.string.UnableToLoadPhoto);
        }
        // super runs for every result that reaches here, including the decoded-photo path.
        super.onActivityResult(reqCode, resultCode, data);
    }

    public void SharePostcard(final File inFile) {
        // Sharing asks for the same storage permission again; the chooser opens only once it is
        // granted.
        PermissionsUtility.RequestPermission(PermissionsUtility.PermissionRequestType.kWriteExternalStorageForDownloads, new PermissionsUtility.PermissionListener() {
            @Override
            public void PermissionGranted() {
                final Intent shareIntent  = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                // The file is exposed as a FileProvider content URI, which the receiving app reads
                // from EXTRA_STREAM, rather than as a file path.
                Uri imageFile = FileProvider.getUriForFile(ContextUtility.GetContext(),"com.qualalix.connect", inFile);
                shareIntent.setType("image/*");
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageFile);
                startActivity(Intent.createChooser(shareIntent, ResourceUtility.GetString(R.string.ShareVia)));
            }

            @Override
            public void PermissionDenied() {

            }
        });



    }

    public void SaveIamge() {

        // The bitmap takes the postcard view's current size, so the view must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(mBinding.selectPostcardView.getWidth(),
                mBinding.selectPostcardView.getHeight(), Bitmap.Config.ARGB_8888);
        // Marks the bitmap with the screen density it is rendered at.
        bitmap.setDensity(mBinding.selectPostcardView.getResources().getDisplayMetrics().densityDpi);

        Canvas canvas = new Canvas(bitmap);
        // Renders the postcard view and its child views onto the bitmap.
        mBinding.selectPostcardView.draw(canvas);

        String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
        File file = new File(extStorageDirectory + "/Postcard");
        // Creates the Postcard folder on external storage if needed; the result is not checked.
        file.mkdirs();

        File Imgfile = new File(file, "FrameScreen.jpg");

        // Deleting any earlier file means every save overwrites the single FrameScreen.jpg.
        if (Imgfile.exists())
        {
            Imgfile.delete();
        }
        FileOutputStream outStream = null;
        try
        {
            outStream = new FileOutputStream(Imgfile);
            // Quality 100 is the highest JPEG setting; the bitmap is recycled right after because
            // it is not used again.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            bitmap.recycle();
            outStream.flush();
            outStream.close();
            // Sharing starts only after the file has been written and closed.
            SharePostcard(Imgfile);

        } catch (Exception e) {
            // Any failure is logged and the share is skipped; the finally block closes the stream
            // if an exception left it open.
            Log.e("Save ERROR", e.toString() + "");
            e.printStackTrace();
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
