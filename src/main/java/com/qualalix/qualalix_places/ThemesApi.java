/*
 * Builds the theme request for a place: placeId goes to EndpointValidator first, then the shared
 * PlacesService returns an unexecuted Call.
 */
package com.qualalix.qualalix_places;

import com.qualalix.core_sdk.EndpointValidator;

import retrofit2.Call;

public class ThemesApi
{
  public static class Themes
  {
    public static Call<ThemeModel> GetPlaceTheme(Integer placeId)
    {
      EndpointValidator.ValidateNonNulls(new EndpointValidator.ValidationPair("placeId", placeId));
      return RetrofitUtility.GetService().Theme_GetPlaceTheme(placeId);
    }
  }
}
