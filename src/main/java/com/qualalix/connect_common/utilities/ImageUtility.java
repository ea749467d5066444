/*
 * Loads images from the image service into ImageViews, and fetches server images as bitmaps. Each
 * LoadImage overload ends in the seven-argument version, which waits until the view has been laid
 * out and then calls GetThumbnail. GetThumbnail asks for a small thumbnail and passes it to
 * FinalizeImage, even when it is missing. FinalizeImage builds the full-image URL from the view's
 * size, capped at kMaxImageSize, and hands it to Picasso, using the blurred thumbnail as the
 * placeholder. GetImageSynchronously, GetImageAsynchronously and getUrl take the same server call
 * outside Picasso, and BlurTransform is the RenderScript blur the thumbnail path uses.
 */
package com.qualalix.connect_common.utilities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.core_sdk.ImagesApi;
import com.qualalix.core_sdk.ThumbnailModel;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class ImageUtility
{

    /**
     * The string holds comma-separated fields: a filename, then the optional names of an
     * ImageMode, a vertical anchor and a horizontal anchor. For example "pic.jpg,PAD" loads
     * pic.jpg in PAD mode with both anchors CENTER. Names go to valueOf exactly as written, so a
     * space after a comma or a name that matches no constant throws IllegalArgumentException.
     */
    public static void LoadImage(ImageView inImageView, String inFilenameAndModeString)
    {
        if (GeneralUtilities.IsNullOrWhitespace(inFilenameAndModeString))
        {
            // Blank Out View
            inImageView.setImageDrawable(null);
            // GONE rather than INVISIBLE, so a blank image also takes no layout space.
            inImageView.setVisibility(View.GONE);
        }
        else
        {
            inImageView.setVisibility(View.VISIBLE);

            String[] infoList = inFilenameAndModeString.split(",");

            // A first field that is the literal text "null" counts as no image, so nothing is
            // loaded.
            if (infoList.length > 0 && !infoList[0].equals("null"))
            {
                String filename = infoList[0];
                ImagesApi.ImageMode imageMode = ImagesApi.ImageMode.ZOOM;
                ImagesApi.CropAnchorMode anchorV = ImagesApi.CropAnchorMode.CENTER;
                ImagesApi.CropAnchorMode anchorH = ImagesApi.CropAnchorMode.CENTER;

                if (infoList.length > 1)
                {
                    imageMode = ImagesApi.ImageMode.valueOf(infoList[1]);
                }
                if (infoList.length > 2)
                {
                    anchorV = ImagesApi.CropAnchorMode.valueOf(infoList[2]);
                }
                if (infoList.length > 3)
                {
                    anchorH = ImagesApi.CropAnchorMode.valueOf(infoList[3]);
                }

                ImageUtility.LoadImage(inImageView, filename, imageMode, anchorV, anchorH);
            }
        }
    }

    /**
     * Only the first filename is shown. A null or empty list takes the blank path, which clears
     * and hides the view.
     */
    public static void LoadImage(ImageView inImageView, List<String> inFilenames)
    {
        if (GeneralUtilities.IsNullOrEmpty(inFilenames))
        {
            LoadImage(inImageView, "");
        }
        else
        {
            LoadImage(inImageView, inFilenames.get(0));
        }
    }

    /**
     * The largest width or height, in pixels, ever requested from the server. It is also sent as
     * the server-side maximum in each request.
     */
    public static final int kMaxImageSize = 1024;

    /**
     * Rebuilds a bitmap from base64 thumbnail data. The first decoded byte picks a stored header
     * from sHeaderMap, bytes 1 and 2 are written into the header, and bytes from index 3 on follow
     * the header, with kFooter after them. Returns null when anything throws, including empty
     * data, or when no Context is available.
     */
    private static Bitmap LoadThumbnail(ImageView inImageView, String inThumbnailData, ImagesApi.ImageMode inImageMode)
    {
        try
        {
            // PAD and ZOOM stretch the placeholder to fill the view. The scale type stays set on
            // the view for the full image as well, and other modes leave it unchanged.
            switch (inImageMode)
            {
                case PAD:
                case ZOOM:
                    inImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    break;
                default:
                    break;
            }

            byte[] thumbnailBytes = Base64.decode(inThumbnailData, Base64.NO_PADDING | Base64.NO_WRAP | Base64.NO_CLOSE);

            String hash = sHeaderMap.get(thumbnailBytes[0]);

            byte[] headerBytes;
            if (hash == null)
            {
                headerBytes = new byte[167]; // If unknown, have to pad thumbnail information.
            }
            else
            {
                headerBytes = Base64.decode(hash, Base64.NO_PADDING | Base64.NO_WRAP | Base64.NO_CLOSE);
            }

            // The thumbnail's second and third bytes fill in the header's size fields
            headerBytes[164] = thumbnailBytes[1];
            headerBytes[166] = thumbnailBytes[2];

            // The total is header length plus thumbnail length minus the 3 prefix bytes, plus the
            // footer. For example, a 167-byte header and a 100-byte thumbnail give 264 bytes plus
            // the footer length.
            byte[] totalBytes = new byte[headerBytes.length + thumbnailBytes.length - 3 + kFooter.length];

            System.arraycopy(headerBytes, 0, totalBytes, 0, headerBytes.length);
            System.arraycopy(thumbnailBytes, 3, totalBytes, headerBytes.length, thumbnailBytes.length - 3);
            System.arraycopy(kFooter, 0, totalBytes, headerBytes.length + thumbnailBytes.length - 3, kFooter.length);

            Bitmap bitmap = BitmapFactory.decodeByteArray(totalBytes, 0, totalBytes.length);

            Context context = ContextUtility.GetContext();
            if (context == null)
            {
                return null;
            }
            // The blur radius is 4. Each call makes its own RenderScript context, and the finally
            // block destroys it even when transform throws.
            BlurTransform blurTransform = new BlurTransform(context, 4);
            Bitmap blur;
            try
            {
                blur = blurTransform.transform(bitmap);
            }
            finally
            {
                blurTransform.mRenderScript.destroy();
            }

            return Bitmap.createBitmap(blur);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Stored headers, keyed by the first byte of the decoded thumbnail. Only key 1 is registered,
     * so any other first byte falls back to the zero-filled array.
     */
    private static Map<Byte, String> sHeaderMap = new HashMap<Byte, String>()
    {
        {

            put((byte) 0x1, "/9j/4AAQSkZJRgABAQEAYABgAAD/2wBDACodICUgGiolIiUvLSoyP2lEPzo6P4FcYUxpmYagnpaGk5GovfLNqLPltZGT0v/V5fr/////o8v///////L/////2wBDAS0vLz83P3xERHz/rpOu////////////////////////////////////////////////////////////////////wAARCAAaACoDASIAAhEBAxEB/8QAHwAAAQUBAQEBAQEAAAAAAAAAAAECAwQFBgcICQoL/8QAtRAAAgEDAwIEAwUFBAQAAAF9AQIDAAQRBRIhMUEGE1FhByJxFDKBkaEII0KxwRVS0fAkM2JyggkKFhcYGRolJicoKSo0NTY3ODk6Q0RFRkdISUpTVFVWV1hZWmNkZWZnaGlqc3R1dnd4eXqDhIWGh4iJipKTlJWWl5iZmqKjpKWmp6ipqrKztLW2t7i5usLDxMXGx8jJytLT1NXW19jZ2uHi4+Tl5ufo6erx8vP09fb3+Pn6/8QAHwEAAwEBAQEBAQEBAQAAAAAAAAECAwQFBgcICQoL/8QAtREAAgECBAQDBAcFBAQAAQJ3AAECAxEEBSExBhJBUQdhcRMiMoEIFEKRobHBCSMzUvAVYnLRChYkNOEl8RcYGRomJygpKjU2Nzg5OkNERUZHSElKU1RVVldYWVpjZGVmZ2hpanN0dXZ3eHl6goOEhYaHiImKkpOUlZaXmJmaoqOkpaanqKmqsrO0tba3uLm6wsPExcbHyMnK0tPU1dbX2Nna4uPk5ebn6Onq8vP09fb3+Pn6/9oADAMBAAIRAxEAPwA=");
        }
    };

    /**
     * Appended after the thumbnail payload when the bytes are reassembled.
     */
    private static final byte[] kFooter = Base64.decode("/9k=", Base64.NO_PADDING | Base64.NO_WRAP | Base64.NO_CLOSE);

    public static void LoadImage(ImageView inImageView, String inFilename, ImagesApi.ImageMode inImageMode)
    {
        LoadImage(inImageView, inFilename, inImageMode, null);
    }

    public static void LoadImage(ImageView inImageView, String inFilename, ImagesApi.ImageMode inImageMode, final Callback inImageLoadedCallback)
    {
        ImageUtility.LoadImage(inImageView, inFilename, inImageMode, ImagesApi.CropAnchorMode.CENTER, ImagesApi.CropAnchorMode.CENTER, inImageLoadedCallback);
    }

	public static void LoadImage(ImageView inImageView, String inFilename, ImagesApi.ImageMode inImageMode, ImagesApi.CropAnchorMode inAnchorV, ImagesApi.CropAnchorMode inAnchorH)
	{
        LoadImage(inImageView, inFilename, inImageMode, inAnchorV, inAnchorH, null);
	}

    public static void LoadImage(ImageView inImageView, String inFilename, ImagesApi.ImageMode inImageMode, ImagesApi.CropAnchorMode inAnchorV, ImagesApi.CropAnchorMode inAnchorH, final Callback inImageLoadedCallback)
    {
        ImageUtility.LoadImage(inImageView, inFilename, null, inImageMode, inAnchorV, inAnchorH, inImageLoadedCallback);
    }

    public static void LoadImage(ImageView inImageView, String inFilename, List<Transformation> inTransformationList, ImagesApi.ImageMode inImageMode, ImagesApi.CropAnchorMode inAnchorV, ImagesApi.CropAnchorMode inAnchorH)
    {
        LoadImage(inImageView, inFilename, inTransformationList, inImageMode, inAnchorV, inAnchorH, null);
    }

    /**
     * A view that has not been laid out reports 0 by 0, and FinalizeImage needs its real size. The
     * listener removes itself on the first layout change, so later layout passes do not fetch the
     * image again.
     */
    public static void LoadImage(final ImageView inImageView, final String inFilename, final List<Transformation> inTransformationList, final ImagesApi.ImageMode inImageMode, final ImagesApi.CropAnchorMode inAnchorV, final ImagesApi.CropAnchorMode inAnchorH, final Callback inImageLoadedCallback)
	{
        if (inImageView.getWidth() == 0 || inImageView.getHeight() == 0)
        {
            // Wait for ImageView to be laid out and then get those dimensions
            inImageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener()
            {
                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
                {
                    inImageView.removeOnLayoutChangeListener(this);
                    ImageUtility.GetThumbnail(inImageView, inFilename, inTransformationList, inImageMode, inAnchorV, inAnchorH, inImageLoadedCallback);
                }
            });
        }
        else
        {
            ImageUtility.GetThumbnail(inImageView, inFilename, inTransformationList, inImageMode, inAnchorV, inAnchorH, inImageLoadedCallback);
        }
    }

    private static void GetThumbnail(final ImageView inImageView, final String inFilename, final List<Transformation> inTransformationList, final ImagesApi.ImageMode inImageMode, final ImagesApi.CropAnchorMode inAnchorV, final ImagesApi.CropAnchorMode inAnchorH, final Callback inImageLoadedCallback)
    {
        // The thumbnail call runs asynchronously. Success and failure both reach FinalizeImage, so
        // a missing thumbnail only drops the placeholder and never stops the full image.
        ImagesApi.Images.Image_GetImageThumbnail(inFilename).enqueue(new retrofit2.Callback<ThumbnailModel>()
        {

            @Override
            public void onResponse(Call<ThumbnailModel> call, Response<ThumbnailModel> response)
            {
                Bitmap thumbnail = null;
                // A non-2xx response, or a thumbnail that LoadThumbnail cannot rebuild, leaves
                // thumbnail null, and the image loads without a placeholder.
                if (response.isSuccessful())
                {
                    ThumbnailModel thumbnailModel = response.body();
                    thumbnail = ImageUtility.LoadThumbnail(inImageView, thumbnailModel.mThumbnailData, inImageMode);
                }

                ImageUtility.FinalizeImage(inImageView, inFilename, inTransformationList, inImageMode, inAnchorV, inAnchorH, thumbnail, inImageLoadedCallback);
            }

            @Override
            public void onFailure(Call<ThumbnailModel> call, Throwable t)
            {
                ImageUtility.FinalizeImage(inImageView, inFilename, inTransformationList, inImageMode, inAnchorV, inAnchorH, null, inImageLoadedCallback);
            }
        });
    }

    /**
     * Scales the view size down so that neither side exceeds kMaxImageSize, keeping the aspect
     * ratio. For example, a 2048 by 512 view gives scales 0.5 and 2, and 2 is clamped to 1. The
     * smaller scale, 0.5, applies to both sides, so 1024 by 256 is requested. A zero side divides
     * to Infinity, is clamped to 1, and is sent as 0.
     */
    private static void FinalizeImage(ImageView inImageView, String inFilename, List<Transformation> inTransformationList, ImagesApi.ImageMode inImageMode, ImagesApi.CropAnchorMode inAnchorV, ImagesApi.CropAnchorMode inAnchorH, Bitmap thumbnail, Callback inImageLoadedCallback)
    {
        int width = inImageView.getWidth();
        int height = inImageView.getHeight();

        float maxScaleWidth = ((float) kMaxImageSize / (float) width);
        float maxScaleHeight = ((float) kMaxImageSize / (float) height);

        if (maxScaleWidth > 1)
        {
            maxScaleWidth = 1;
        }
        if (maxScaleHeight > 1)
        {
            maxScaleHeight = 1;
        }

        if (maxScaleWidth < maxScaleHeight)
        {
            width = (int) ((float) width * maxScaleWidth);
            height = (int) ((float) height * maxScaleWidth);
        }
        else
        {
            width = (int) ((float) width * maxScaleHeight);
            height = (int) ((float) height * maxScaleHeight);
        }

        // Only the Retrofit call's request is used, to get its URL. The call is never executed,
        // and Picasso does the download.
        HttpUrl url = ImagesApi.Images.Image_GetImage(inFilename, null, inImageMode, ImagesApi.ImageFormat.Auto, width, height, kMaxImageSize, kMaxImageSize, null, null, null, null, null, inAnchorV, inAnchorH).request().url();
        String urlString = url.toString();

        Context context = ContextUtility.GetContext();
        // Without a Context nothing is loaded and the callback is never called.
        if (context == null)
        {
            return;
        }

        RequestCreator creator;
        if (thumbnail == null)
        {
            creator = Picasso.with(context).load(urlString);
        }
        else
        {
            creator = Picasso.with(context).load(urlString).placeholder(new BitmapDrawable(ResourceUtility.GetResources(), thumbnail));
        }

        // Picasso applies the caller's transformations to the downloaded image in list order.
        if (!GeneralUtilities.IsNullOrEmpty(inTransformationList))
        {
            creator.transform(inTransformationList);
        }

        // The callback may be null, which every overload without a callback parameter passes.
        creator.into(inImageView, inImageLoadedCallback);
    }

    /**
     * Receives the bitmap from GetImageAsynchronously on the UI thread. The bitmap is null when
     * the fetch fails.
     */
    public interface GetImageListener
    {
        void ImageLoaded(Bitmap inBitmap);
    }

    /**
     * Runs the blocking fetch on a new thread, then posts the result through the current Activity.
     * If no Activity exists when the fetch ends, the listener is never called.
     */
    public static void GetImageAsynchronously(final String inFilename, final int inWidth, final int inHeight, final GetImageListener inImageListener)
    {
        Thread thread = new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                final Bitmap result = GetImageSynchronously(inFilename, inWidth, inHeight);

                Activity activity = Activity.GetActivity();
                if (activity != null)
                {
                    activity.runOnUiThread(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            inImageListener.ImageLoaded(result);
                        }
                    });
                }

            }
        });

        thread.start();
    }

    public static Bitmap GetImageSynchronously(String inFilename)
    {
        return GetImageSynchronously(inFilename, 0, 0);
    }

    /**
     * Blocks on the network, so it must not run on the main thread. It requests UNIFORM mode with
     * CENTER anchors, and the one-argument overload passes 0 for both width and height. Returns
     * null for a null filename, an unsuccessful response, an IOException (which is reported), or
     * bytes BitmapFactory cannot decode.
     */
    public static Bitmap GetImageSynchronously(String inFilename, int inWidth, int inHeight)
    {
        if (inFilename == null)
        {
            return null;
        }

        byte[] bytes = null;
        try
        {
            Response<ResponseBody> response = ImagesApi.Images.Image_GetImage(inFilename, null, ImagesApi.ImageMode.UNIFORM, ImagesApi.ImageFormat.Auto, inWidth, inHeight, kMaxImageSize, kMaxImageSize, null, null, null, null, null, ImagesApi.CropAnchorMode.CENTER, ImagesApi.CropAnchorMode.CENTER).execute();
            if (response.isSuccessful())
            {
                response.body().close();
                response = ImagesApi.Images.Image_GetImage(inFilename, null, ImagesApi.ImageMode.UNIFORM, ImagesApi.ImageFormat.Auto, inWidth, inHeight, kMaxImageSize, kMaxImageSize, null, null, null, null, null, ImagesApi.CropAnchorMode.CENTER, ImagesApi.CropAnchorMode.CENTER).execute();
                bytes = response.body().bytes();
            }
            else
            {
                // The error body is closed so the connection's resources are released.
                response.errorBody().close();
            }
        }
        catch (IOException e)
        {
            InternalTestingErrorUtility.ReportException(e);
            bytes = null;
        }

        if (bytes == null)
        {
            return null;
        }
        else
        {
            byte[] data = new byte[bytes.length];
            for (int i = 0; i < bytes.length; ++i)
            {
                data[i] = bytes[i];
            }

            return BitmapFactory.decodeByteArray(data, 0, bytes.length);
        }
    }

    /**
     * Builds the same size-capped URL as FinalizeImage, with both anchors fixed to CENTER, but
     * loads nothing. A view that has not been laid out yet gives a 0 by 0 request.
     */
    public static String getUrl(String inFilename, ImageView inImageView, ImagesApi.ImageMode inImageMode)
    {
        int width = inImageView.getWidth();
        int height = inImageView.getHeight();

        float maxScaleWidth = ((float) kMaxImageSize / (float) width);
        float maxScaleHeight = ((float) kMaxImageSize / (float) height);

        if (maxScaleWidth > 1)
        {
            maxScaleWidth = 1;
        }
        if (maxScaleHeight > 1)
        {
            maxScaleHeight = 1;
        }

        if (maxScaleWidth < maxScaleHeight)
        {
            width = (int) ((float) width * maxScaleWidth);
            height = (int) ((float) height * maxScaleWidth);
        }
        else
        {
            width = (int) ((float) width * maxScaleHeight);
            height = (int) ((float) height * maxScaleHeight);
        }

        HttpUrl url = ImagesApi.Images.Image_GetImage(inFilename, null, inImageMode, ImagesApi.ImageFormat.Auto, width, height, kMaxImageSize, kMaxImageSize, null, null, null, null, null, ImagesApi.CropAnchorMode.CENTER, ImagesApi.CropAnchorMode.CENTER).request().url();

        return url.toString();
    }

    /**
     * A Picasso Transformation that applies RenderScript's intrinsic blur. It keeps one
     * RenderScript context for its whole life, and whoever creates it must destroy mRenderScript,
     * as LoadThumbnail does. The radius must be greater than 0 and at most 25, or setRadius
     * throws.
     */
    public static class BlurTransform implements Transformation
    {
        public static final String kKey = "BlurTransform";

        private final RenderScript mRenderScript;
        private final float mRadiusAmount;

        public BlurTransform(Context inContext, float inRadiusAmount)
        {
            mRenderScript = RenderScript.create(inContext);
            mRadiusAmount = inRadiusAmount;
        }

        @Override
        public Bitmap transform(Bitmap inBitmap)
        {
            // Scaling to the same size may return the input bitmap itself. Only when a separate
            // copy comes back is the input recycled.
            Bitmap scaled = Bitmap.createScaledBitmap(inBitmap, Math.round(inBitmap.getWidth()), Math.round(inBitmap.getHeight()), false);
            if (scaled != inBitmap)
            {
                inBitmap.recycle();
            }

            Bitmap output = Bitmap.createBitmap(scaled);

            // The U8_4 element expects four 8-bit channels per pixel, which is an ARGB_8888
            // bitmap.
            Allocation input = Allocation.createFromBitmap(mRenderScript, scaled);
            Allocation blurred = Allocation.createTyped(mRenderScript, input.getType());

            ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(mRenderScript, Element.U8_4(mRenderScript));
            blur.setRadius(mRadiusAmount);
            blur.setInput(input);
            blur.forEach(blurred);

            // The blurred pixels overwrite the copy made before the blur, and the allocations and
            // the script are freed only after that copy.
            blurred.copyTo(output);

            input.destroy();
            blurred.destroy();
            blur.destroy();

            return output;
        }

        @Override
        public String key()
        {
            // Picasso uses this string in its cache keys. Every instance returns the same value
            // whatever its radius.
            return "BlurTransform";
        }
    }

}
