package com.qualalix.core_sdk;

import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * A mobile application to be used with ships or hotels. 
 */
public class ApplicationsApi
{
	public static class Applications
	{
		/**
		 * Gets configuration options for a mobile application
		 * @return ApplicationConfigModel
		 */
		public static Call<ApplicationConfigModel> ApplicationConfig_GetApplicationConfig_0()
		{
			return RetrofitUtility.GetService().ApplicationConfig_GetApplicationConfig_0();
		}

		/**
		 * Gets the navigation options for a mobile application.
		 */
		public static Call<Map<String, List<MobileMenuModel.NavigationModel>>> ApplicationNavigation_Get(String culture)
		{
			return RetrofitUtility.GetService().ApplicationNavigation_Get(culture);
		}

		/**
		 * Gets the current featured items for an application.
		 */
		public static Call<List<FeaturedItemsModel>> Application_GetFeatured(String heroType)
		{
			return RetrofitUtility.GetService().Application_GetFeatured(heroType);
		}

		/**
		 * Gets a Dynamic Url for the given type.
		 * @return dynamic url.
		 */
		public static Call<String> DynamicUrl(String urlType)
		{
			return RetrofitUtility.GetService().DynamicUrl(urlType);
		}
	}
}
