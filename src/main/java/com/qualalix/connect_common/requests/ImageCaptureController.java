/*
 * Lets a request screen attach images. It offers a chooser for taking or picking a photo, saves a
 * bitmap as a JPEG in the public Pictures directory, uploads it to the requests API and reports
 * the returned path to its view. The static navigation helpers open the request template or image
 * list screen and hand each a new controller. SetUp links the controller to a view implementing
 * AddImageToRequestInterface and creates the upload callback that AddToList enqueues, so SetUp
 * must run before any upload. getImagePath resolves a content Uri to a file path through the media
 * store.
 */
package com.qualalix.connect_common.requests;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.baseclasses.ViewControllerInterfaces;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.navigation.NavigationUtility;
import com.qualalix.connect_common.utilities.GeneralUtilities;
import com.qualalix.connect_common.utilities.PermissionsUtility;
import com.qualalix.qualalix_requests.RequestImageModel;
import com.qualalix.qualalix_requests.RequestsApi;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ImageCaptureController implements ViewControllerInterfaces.Controller
{
    /**
     * Set only by SetUp, and only when the view implements AddImageToRequestInterface; it receives
     * the path of each uploaded image.
     */
    private AddImageToRequestInterface mListener;

    private static int TAKE_PICTURE = 1;

    /**
     * Created in SetUp; it stays null if SetUp returned early for a view of another type.
     */
    public Callback<List<RequestImageModel>> kUpdateImagesCallback;

    public static String getImagePath(Uri contentUri, Context context)
    {

        // ORIENTATION is requested alongside DATA, but only the DATA column is read below.
        String[] proj = {MediaStore.Images.Media.DATA, MediaStore.Images.ImageColumns.ORIENTATION };

        if (contentUri != null)
        {

            Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);

            if (cursor != null)
            {
                try
                {
                    // Throws IllegalArgumentException if the query result has no DATA column.
                    int column_index_data = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                    // Only the first row is used; a null, empty or whitespace path falls through
                    // to the null return.
                    if (cursor.moveToFirst() && !GeneralUtilities.IsNullOrWhitespace(cursor.getString(column_index_data)))
                    {
                        return cursor.getString(column_index_data);
                    }
                }
                finally
                {
                    // Runs on both the return path and the fall-through path, so the cursor is
                    // closed in every case.
                    cursor.close();
                }

            }
        }

        return null;
    }

    public void TakePhoto(final Fragment inFragment)
    {
        PermissionsUtility.RequestPermission(PermissionsUtility.PermissionRequestType.kSaveImageToLocalStorage, new PermissionsUtility.PermissionListener()
        {
            @Override
            public void PermissionGranted()
            {
                Intent pickPhoto = new Intent(Intent.ACTION_PICK);
                pickPhoto.setType("image/jpg");

                Intent takePhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                List<Intent> intentList = new ArrayList<>();
                intentList.add(takePhoto);
                intentList.add(pickPhoto);

                // The chooser wraps one intent; the rest are offered as initial intents
                Intent chooserIntent = intentList.get(intentList.size() - 1);
                // Replaces the default only with an intent whose explicit component is the current
                // activity class. Neither intent built here sets a component, so pickPhoto is
                // wrapped and takePhoto is left as the one initial intent.
                for (Intent intent : intentList)
                {
                    if (intent.getComponent() != null && intent.getComponent().getClassName().equals(Activity.GetActivity().getLocalClassName()))
                    {
                        chooserIntent = intent;
                        break;
                    }
                }

                intentList.remove(chooserIntent);

                // Random code in 0..32766, which fits the 16 bits a support Fragment allows for
                // request codes.
                int requestCode = new Random().nextInt(Short.MAX_VALUE);

                Intent chooser = Intent.createChooser(chooserIntent, "Select or take a new Picture");
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[intentList.size()]));
                // Started from the fragment, so the result is delivered to that fragment's
                // onActivityResult.
                inFragment.startActivityForResult(chooser, requestCode);
            }

            @Override
            public void PermissionDenied()
            {
            }
        });
    }

    public void AddToList(Bitmap bitmap)
    {
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();
        OutputStream fOut = null;
        File file = new File(path);
        file.mkdirs();
        Random generator = new Random();
        int n = 10000;
        // n is in 0..9999, so a name such as Image-42.jpg can recur; an existing file with that
        // name is deleted and replaced.
        n = generator.nextInt(n);
        String fname = "Image-" + n + ".jpg";
        file = new File(file, fname);

        if (file.exists())
        {
            file.delete();
        }
        // If creating or writing the file fails, the stack trace is printed and nothing is
        // uploaded.
        try
        {
            // A false result from createNewFile ends the method with no upload.
            if(file.createNewFile() == true)
            {
                fOut = new FileOutputStream(file);
                // JPEG at quality 90. If compression fails, the method returns without uploading
                // and the finally block still closes the stream.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fOut))
                {
                    return;
                }
                fOut.flush();
                fOut.close();
            }
            else
            {
                return;
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
            return;
        }
        finally
        {
            // Covers the early-return and exception paths, where fOut was opened but not closed
            // above.
            if (fOut != null)
            {
                try
                {
                    fOut.close();
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }

        // Reached only after the file was written. It sends a multipart part named upload carrying
        // the file, plus a separate text/plain part holding the file name.
        final MediaType MEDIA_TYPE_IMAGE = MediaType.parse("image/jpg");
        RequestBody file_image = RequestBody.create(MEDIA_TYPE_IMAGE, file);
        RequestBody nameOfImage = RequestBody.create(MediaType.parse("text/plain"), file.getName());

        Call<List<RequestImageModel>> call = RequestsApi.User_Requests.Image_PostImage(MultipartBody.Part.createFormData("upload", file.getName(), file_image), nameOfImage);

        call.enqueue(kUpdateImagesCallback);
    }

    public void SetUp(ViewControllerInterfaces.View view)
    {
        // A view that does not implement AddImageToRequestInterface gets no listener, no callback
        // and no SetController call.
        if(!(view instanceof AddImageToRequestInterface)){return;}
        this.mListener = (AddImageToRequestInterface) view;

        this.kUpdateImagesCallback = new Callback<List<RequestImageModel>>()
        {
            @Override
            public void onResponse(Call<List<RequestImageModel>> call, Response<List<RequestImageModel>> response)
            {
                if(response.isSuccessful())
                {
                    // Only the path of the first image model in the response list is passed to the
                    // listener.
                    mListener.ImagesChanged(response.body().get(0).mPath);
                }
            }

            @Override
            public void onFailure(Call<List<RequestImageModel>> call, Throwable t)
            {
                InternalTestingErrorUtility.ShowOnFailureError(call, t);
            }
        };

        // Hands this controller to the view only after the listener and callback are ready.
        view.SetController(this);
    }

    public static void SubmitRequestNavigate(Bundle bundle)
    {
        // GoTo's result is cast to the expected fragment type; a null result means no controller
        // is attached.
        RequestTemplateFragment ret = (RequestTemplateFragment) NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kRequestTemplateFragment, bundle);

        if(ret != null)
        {
            ret.SetController(new ImageCaptureController());
        }
    }

    public static void SeeAllImagesNavigate(Bundle bundle)
    {
        SeeAllImagesFragment ret = (SeeAllImagesFragment) NavigationUtility.GoTo(NavigationUtility.CommonNavigationType.kSeeAllImagesFragment, bundle);

        if(ret != null)
        {
            ret.SetController(new ImageCaptureController());
        }
    }

    public void Destroy(){}

    public interface AddImageToRequestInterface extends ViewControllerInterfaces.View
    {
        /**
         * Called from the upload callback with the path returned for the uploaded image.
         */
        public void ImagesChanged(String newImagePath);
    }

}
