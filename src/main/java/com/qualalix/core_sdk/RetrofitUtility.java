package com.qualalix.core_sdk;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility 
{
	private static CoreService sCoreService;
	
	private static RetrofitServiceResetter sServiceResetter = new RetrofitServiceResetter()
	{
		@Override
		public void Reset()
		{
			sCoreService = null;
		}
	};
	
	public static interface CoreService
	{
		/**
		 * Returns all application navigation settings useful for populating the UI of the app
		 * Get a list of all navigation settings by using the query string.
		 * @return List of navigation settings.
		 */
		@GET("/v1/Applications/me/Navigation")
		Call<Map<String, List<MobileMenuModel.NavigationModel>>> ApplicationNavigation_Get(
				@Query("culture") String culture);
		
		/**
		 * Returns the configuration options of the application.
		 * @return Application configuration.
		 */
		@GET("/v1/Applications/me/config")
		Call<ApplicationConfigModel> ApplicationConfig_GetApplicationConfig_0();
		
		/**
		 * Get a list of featured items that could lead the user to an experience
		 * @param heroType  (Optional, Default: *null*)
		 * @return List of featured items.
		 */
		@GET("/v1/Applications/Me/FeaturedItems")
		Call<List<FeaturedItemsModel>> Application_GetFeatured(
				@Query("heroType")String heroType);
		
		/**
		 * Returns the url of dynamic url for specific navigation model
		 */
		@GET("/v1/Applications/Me/Navigation/DynamicUrl")
		Call<String> DynamicUrl(
				@Query("urlType") String urlType);

	    
	    /**
	     * Get an Image
	     * @param imagePath The relative path of content/images.
	     * @param fileName  (Optional)
	     * @param mode  (Optional)
	     * @param outputFormat  (Optional)
	     * @param width  (Optional)
	     * @param height  (Optional)
	     * @param maxWidth  (Optional)
	     * @param maxHeight  (Optional)
	     * @param fillArgb  (Optional)
	     * @param fillAlpha  (Optional)
	     * @param fillRed  (Optional)
	     * @param fillGreen  (Optional)
	     * @param fillBlue  (Optional)
	     * @param cropAnchorV  (Optional)
	     * @param cropAnchorH  (Optional)
	     */
		@GET("/v1/images")
		Call<ResponseBody> Image_GetImage(
		    @Query("imagePath") String imagePath, 
		    @Query("fileName") String fileName,
		    @Query("mode") ImagesApi.ImageMode mode,
		    @Query("outputFormat") ImagesApi.ImageFormat outputFormat,
		    @Query("width") Integer width, 
		    @Query("height") Integer height,
		    @Query("maxWidth") Integer maxWidth, 
		    @Query("maxHeight") Integer maxHeight,
		    @Query("fillArgb") Integer fillArgb, 
		    @Query("fillAlpha") Integer fillAlpha,
		    @Query("fillRed") Integer fillRed, 
		    @Query("fillGreen") Integer fillGreen,
		    @Query("fillBlue") Integer fillBlue, 
		    @Query("cropAnchorV") ImagesApi.CropAnchorMode cropAnchorV,
		    @Query("cropAnchorH") ImagesApi.CropAnchorMode cropAnchorH);
		
		/**
		 * Get a smaller thumbnail version of a cover image.
		 */
		@GET("/v2/Images/Thumbnail")
		Call<ThumbnailModel> Image_GetImageThumbnail(
			@Query("imagePath") String imagePath);
		
		/**
		 * Deletes a personal device of a user
		 * @param userId The user identifier.
		 * @param identifier The name or identifier of the device
		 * @param applicationToken The user's application token.
		 * @param deviceId  (Optional, Default: *null*)
		 */
		@DELETE("/v1/Users/{userId}/PersonalDevices/{identifier}")
		Call<ResponseBody> Device_Delete(
		    @Path("userId") Integer userId,
		    @Path("identifier") String identifier,
		    @Query("applicationToken") String applicationToken,
		    @Query("deviceId") String deviceId);
		
		/**
		 * Forgot password for PMS users
		 * @param email The email address of the user.
		 */
		@POST("/v2/Users/Password/Forgot")
		Call<ResponseBody> User_ForgotPasswordPms(
			@Query("email") String email);
	    
		/**
		 * Add a user to the platform
		 * @param firstName The new first name of the user.
		 * @param lastName The new last name of the user.
		 * @param email The email address of the user.
		 * @param password  (Optional, Default: null) The password for the user in plain text, sent in the form body.
		 * @param phoneNumber  (Optional, Default: *null*)
		 * @param role The role of the user.
		 * @param reachGroupId  (Optional) The reach group identifier for This user.
		 * @param accountId  (Optional) The account this user belongs to.
		 */
		@FormUrlEncoded
		@POST("/v1/Users/Account")
		Call<ResponseBody> User_AddUser(
		    @Query("firstName") String firstName,
		    @Query("lastName") String lastName,
		    @Query("email") String email,
		    @Field("password") String password,
		    @Query("phoneNumber") String phoneNumber,
		    @Query("role") String role,
		    @Query("reachGroupId") Integer reachGroupId,
		    @Query("accountId") Integer accountId);
		
		/**
		 * Change the current user's password
		 * @param model The old and new password of the user.
		 */
		@POST("/v2/Users/Me/Password")
		Call<ResponseBody> User_PostUpdateUserPassword_0(
				@Body PasswordModel model);
		
		/**
		 * Updates a user. Null parameters will be ignored, but returned with default values
		 * @param firstName  (Optional, Default: null) The new first name of the user.
		 * @param lastName  (Optional, Default: null) The new last name of the user.
		 * @param email  (Optional, Default: null) The email address of the user.
		 * @param userId The identifier of the user to modify.
		 * @param phone  (Optional)
		 * @param role  (Optional, Default: null) The user's role in the company.
		 * @param reachGroupId  (Optional) The reach group identifier for this user.
		 * @param accountId  (Optional) The account this user belongs to.
		 */
		@PUT("/v1/Users/Account")
		Call<ResponseBody> User_UpdateUser(
		    @Query("firstName") String firstName,
		    @Query("lastName") String lastName,
		    @Query("email") String email,
		    @Query("userId") String userId,
		    @Query("phone") String phone,
		    @Query("role") String role,
		    @Query("reachGroupId") Integer reachGroupId,
		    @Query("accountId") Integer accountId);
	    
	    /**
	     * Sends the customer's contact info with a request for information.
	     */
		@POST(" v1/Sales/Staff/Info")
		Call<ResponseBody> Sales_SendRequestInfoEmail(
				@Body CustomerInfoModel model);
	}
	
	public synchronized static CoreService GetService() 
	{
		if (sCoreService == null) 
			sCoreService = Create(CoreService.class, sServiceResetter);

		return sCoreService;
	}
}
