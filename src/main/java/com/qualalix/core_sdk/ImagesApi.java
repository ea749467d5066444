package com.qualalix.core_sdk;

import com.qualalix.core_sdk.utilities.GeneralUtilities;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Query;

/**
 * An image resource that expose to get image data.
 */
public class ImagesApi
{
	public static class Images
	{
		/**
		 * Gets an image.
		 * @param imagePath
		 * @param fileName
		 * @param mode
		 * @param width
		 * @param height
		 * @param format
		 */
		public static Call<ResponseBody> Image_GetImage(
				String imagePath, 
				String fileName, 
				ImageMode mode,
				ImageFormat format,
				Integer width,
				Integer height,
				Integer maxWidth,
				Integer maxHeight,
				Integer fillArgb,
				Integer fillAlpha,
				Integer fillRed,
				Integer fillGreen,
				Integer fillBlue,
				CropAnchorMode cropAnchorV,
				CropAnchorMode cropAnchorH)
		{
			if(!GeneralUtilities.IsNullOrWhitespace(imagePath))
				EndpointValidator.ValidateNonNulls(
					new EndpointValidator.ValidationPair("imagePath", imagePath)
				);
			
			return RetrofitUtility.GetService().Image_GetImage(
					imagePath, 
					fileName, 
					mode, 
					format, 
					width, 
					height,
					maxWidth,
					maxHeight,
					fillArgb,
					fillAlpha,
					fillRed,
					fillGreen,
					fillBlue,
					cropAnchorV,
					cropAnchorH);
		}
		
		/**
		 * Gets the thumbnail of a cover image.
		 * @param imagePath The path of the image.
		 * @return Thumbnail data.
		 */
		public static Call<ThumbnailModel> Image_GetImageThumbnail(@Query("imagePath") String imagePath)
		{
			if(!GeneralUtilities.IsNullOrWhitespace(imagePath))
				EndpointValidator.ValidateNonNulls(
					new EndpointValidator.ValidationPair("imagePath", imagePath)
				);
			
			return RetrofitUtility.GetService().Image_GetImageThumbnail(imagePath);
		}
	}
	
	public enum ImageMode
	{
		PAD,
		
		UNIFORM,
		
		ZOOM,
		
		NONE
	}
	
	public enum ImageFormat
	{
		Auto,
		
		Png,
		
		Jpeg
	}
	
	public enum CropAnchorMode
	{
		CENTER,
		
		TOP
	}
}
