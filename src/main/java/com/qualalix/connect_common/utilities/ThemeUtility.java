/*
 * Answers UI color queries and fetches a per-place theme once over Retrofit. Each Get*Color method
 * reads GlobalData.sAppConfig while sUseAppConfig is true and the downloaded sLocationTheme
 * otherwise; the private GetColor turns the stored string into an int. DownloadTheme sends one
 * request at a time. On a successful response it stores the theme with four local resource colors
 * merged in, then refreshes the current activity's status bar and app list frame and notifies
 * Activity and PlaceUtility. It also builds tinted tab icons whose selected and unselected states
 * use different colors.
 */
package com.qualalix.connect_common.utilities;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.StateSet;

import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.LoadingAnimationController;
import com.qualalix.connect_common.R;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.places.PlaceUtility;
import com.qualalix.core_sdk.ApplicationConfigModel;
import com.qualalix.core_sdk.utilities.ResourceUtility;
import com.qualalix.qualalix_places.ThemeModel;
import com.qualalix.qualalix_places.ThemesApi;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ThemeUtility {

    /**
     * Resource references in the "R.color.<name>" form that GetColor resolves by name.
     */
    protected static final String kColorPrimaryString = "R.color.colorPrimary";
    protected static final String kColorPrimaryDarkString = "R.color.colorPrimaryDark";

    /**
     * Replaced only by a successful download; read by the getters only when sUseAppConfig is
     * false.
     */
    protected static ThemeModel sLocationTheme = new ThemeModel();
    /**
     * Set true only on a successful response; once true, DownloadTheme does nothing, and IsLoaded
     * reports it.
     */
    protected static boolean sGetThemeDone = false;
    /**
     * True selects the app config colors in every Get*Color method; false selects the downloaded
     * place theme.
     */
    public static boolean sUseAppConfig = true;

    /**
     * Blocks a second request while one is in flight; both callbacks reset it, so a failed or
     * unsuccessful call can be retried.
     */
    private static boolean isDownloading = false;

    /**
     * Overwrites four keys with the app's own resource colors as hex strings, so those four never
     * come from the server; mutates and returns the same instance.
     */
    protected static ThemeModel AddExtraColors(ThemeModel inThemeModel) {
        inThemeModel.mColors.put("toolbarText", ResourceUtility.GetHexadecimalString(ResourceUtility.GetColor(R.color.toolbarText)));
        inThemeModel.mColors.put("headerText", ResourceUtility.GetHexadecimalString(ResourceUtility.GetColor(R.color.headerText)));
        inThemeModel.mColors.put("subText", ResourceUtility.GetHexadecimalString(ResourceUtility.GetColor(R.color.subText)));
        inThemeModel.mColors.put("background", ResourceUtility.GetHexadecimalString(ResourceUtility.GetColor(R.color.background)));
        return inThemeModel;
    }

    /**
     * Same merge as the ThemeModel overload, but keyed by ApplicationConfigModel constants.
     */
    public static ApplicationConfigModel AddExtraColors(ApplicationConfigModel inThemeModel) {
        inThemeModel.mColors.put(ApplicationConfigModel.kToolBarText, ResourceUtility.GetHexadecimalString(ResourceUtility.GetColor(R.color.toolbarText)));
        inThemeModel.mColors.put(ApplicationConfigModel.kHeaderText,  ResourceUtility.GetHexadecimalString(ResourceUtility.GetColor(R.color.headerText)));
        inThemeModel.mColors.put(ApplicationConfigModel.kSubText, ResourceUtility.GetHexadecimalString(ResourceUtility.GetColor(R.color.subText)));
        inThemeModel.mColors.put(ApplicationConfigModel.kBackground, ResourceUtility.GetHexadecimalString(ResourceUtility.GetColor(R.color.background)));
        return inThemeModel;
    }

    /**
     * Needs PlaceUtility.sCurrentPlace to be set. The call is registered with the optional loading
     * controller before enqueueing and removed in both callbacks.
     */
    public static void DownloadTheme(final LoadingAnimationController inLoadingAnimationController) {
        if (!isDownloading && !ThemeUtility.sGetThemeDone) {
            isDownloading = true;
            Call<ThemeModel> getThemeCall = ThemesApi.Themes.GetPlaceTheme(PlaceUtility.sCurrentPlace.mId);
            if (inLoadingAnimationController != null) {
                inLoadingAnimationController.AddRequest(getThemeCall);
            }
            getThemeCall.enqueue(new Callback<ThemeModel>() {
                @Override
                public void onResponse(Call<ThemeModel> call, Response<ThemeModel> response) {
                    if (inLoadingAnimationController != null) {
                        inLoadingAnimationController.RemoveRequest(call.request());
                    }
                    isDownloading = false;
                    // A non-2xx response only clears isDownloading: no error is shown and
                    // sGetThemeDone stays false.
                    if (response.isSuccessful()) {
                        ThemeUtility.sGetThemeDone = true;
                        // The theme is stored before the refresh and notify calls below, so they
                        // read the new colors.
                        ThemeUtility.sLocationTheme = AddExtraColors(response.body());
                        SetStatusBarColor();
                        SetAppListFrame();
                        Activity.ThemeLoaded();
                        PlaceUtility.PlaceReady();
                    }
                }

                @Override
                public void onFailure(Call<ThemeModel> call, Throwable t) {
                    if (inLoadingAnimationController != null) {
                        inLoadingAnimationController.RemoveRequest(call.request());
                    }
                    isDownloading = false;

                    // sGetThemeDone stays false here, so a later DownloadTheme call sends the
                    // request again.
                    InternalTestingErrorUtility.ShowOnFailureError(call, t);
                }
            });
        }
    }

    public static void SetAppListFrame() {
        Activity activity = Activity.GetActivity();
        if (activity != null) {
            activity.SetAppListFrame();
        }
    }

    public static void SetStatusBarColor() {
        Activity activity = Activity.GetActivity();
        if (activity != null) {
            activity.SetStatusBarColor();
        }
    }

    /**
     * Calls the same activity method as SetStatusBarColor.
     */
    public static void SetAppStatusBarColor() {
        Activity activity = Activity.GetActivity();
        if (activity != null) {
            activity.SetStatusBarColor();
        }
    }

    /**
     * Theme key "primary" maps to the primary color and "secondary" to the dark variant.
     */
    public static int GetColorPrimary() {
        if (sUseAppConfig) {
            return GetAppColorPrimary();
        }
        return GetColor(sLocationTheme.mColors.get("primary"));
    }
    /**
     * inAlpha is 0–255: with primary 0xFF336699 and inAlpha 128 the result is 0x80336699.
     */
    public static int GetColorPrimaryWithAlpha(int inAlpha) {
        int color = GetColorPrimary();
        return Color.argb(inAlpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    public static int GetColorPrimaryDark() {
        if (sUseAppConfig) {
            return GetAppColorPrimaryDark();
        }
        return GetColor(sLocationTheme.mColors.get("secondary"));
    }

    public static int GetAppColorPrimary() {
        return GetColor(GlobalData.sAppConfig.mColors.get(ApplicationConfigModel.kDefaultValue));
    }

    public static int GetAppColorPrimaryDark() {
        return GetColor(GlobalData.sAppConfig.mColors.get(ApplicationConfigModel.kDark));
    }

    public static int GetToolbarTextColor() {
        if (sUseAppConfig) {
            return GetAppToolbarTextColor();
        }
        return GetColor(sLocationTheme.mColors.get("toolbarText"));
    }

    public static int GetAppToolbarTextColor() {
        return GetColor(GlobalData.sAppConfig.mColors.get(ApplicationConfigModel.kToolBarText));
    }

    public static int GetHeaderTextColor() {
        if (sUseAppConfig) {
            return GetAppHeaderTextColor();
        }
        return GetColor(sLocationTheme.mColors.get("headerText"));
    }

    public static int GetAppHeaderTextColor() {
        return GetColor(GlobalData.sAppConfig.mColors.get(ApplicationConfigModel.kHeaderText));
    }

    public static int GetSubTextColor() {
        if (sUseAppConfig) {
            return GetAppSubTextColor();
        }
        return GetColor(sLocationTheme.mColors.get("subText"));
    }

    public static int GetAppSubTextColor() {
        return GetColor(GlobalData.sAppConfig.mColors.get(ApplicationConfigModel.kSubText));
    }

    public static int GetBackgroundColor() {
        if (sUseAppConfig) {
            return GetAppBackgroundColor();
        }
        return GetColor(sLocationTheme.mColors.get("background"));
    }

    public static int GetAppBackgroundColor() {
        return GetColor(GlobalData.sAppConfig.mColors.get(ApplicationConfigModel.kBackground));
    }

    /**
     * "R.color.colorPrimary" loses its prefix and is looked up as resource "colorPrimary";
     * anything else goes to Color.parseColor, so "#FF0000" gives 0xFFFF0000. parseColor throws
     * IllegalArgumentException on an unknown format, and a null string throws NullPointerException
     * at contains.
     */
    private static int GetColor(String inColorStr) {
        if (inColorStr.contains("R.color.")) {
            return ResourceUtility.GetColor(inColorStr.replace("R.color.", ""));
        } else {
            return Color.parseColor(inColorStr);
        }
    }

    /**
     * inAlpha is a 0–1 fraction scaled to 0–255: 0.5f gives Math.round(127.5f) = 128.
     */
    public static int GetColorPrimaryDarkWithAlpha(float inAlpha) {
        int color = GetColorPrimaryDark();
        return Color.argb(Math.round(inAlpha * 255.0f), Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Selected tabs use the primary dark color; every other state uses the tabUnselectedColor
     * resource.
     */
    public static StateListDrawable MakeTabIconsWithColorPrimaryDark(int inDrawableId) {
        return MakeTabIconsWithColor(inDrawableId, GetColorPrimaryDark(), ResourceUtility.GetColor(R.color.tabUnselectedColor));
    }

    /**
     * inSelectedColor tints the selected state and inUnselectedColor tints every other state.
     */
    public static StateListDrawable MakeTabIconsWithColor(int inDrawableId, int inSelectedColor, int inUnselectedColor) {
        Drawable nominalState = ResourceUtility.GetDrawable(inDrawableId);
        nominalState.setTint(inUnselectedColor);
        // A fresh, mutated copy from the constant state, so tinting it leaves nominalState's tint
        // as it is.
        Drawable focusedState = nominalState.getConstantState().newDrawable().mutate();
        focusedState.setTint(inSelectedColor);

        StateListDrawable iconDrawable = new StateListDrawable();
        // StateListDrawable uses the first state that matches, so the selected entry must come
        // before the wildcard. Added the other way round, the selected tint would never show.
        iconDrawable.addState(new int[] { android.R.attr.state_selected }, focusedState);
        iconDrawable.addState(StateSet.WILD_CARD, nominalState);
        return iconDrawable;
    }

    public static boolean IsLoaded() {
        return sGetThemeDone;
    }

    /**
     * Leaves all static state, including sGetThemeDone and sLocationTheme, unchanged.
     */
    public static void Destroy() {

    }
}
