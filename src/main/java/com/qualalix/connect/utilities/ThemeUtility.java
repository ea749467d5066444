/*
 * Supplies the app's default theme and reads the home-screen style and button-stack orientation
 * from the current location theme. When no location theme is loaded yet, one is built from the
 * defaults on first read. CompleteThemeLoad fills in missing icons from the defaults, marks the
 * theme as loaded and then tells PlaceUtility the place is ready.
 */
package com.qualalix.connect.utilities;

import android.widget.LinearLayout;

import com.qualalix.connect.places.PlaceUtility;
import com.qualalix.qualalix_places.ThemeModel;

public class ThemeUtility extends com.qualalix.connect_common.utilities.ThemeUtility
{
    //region GET DEFAULTS
    public static ThemeModel GetDefaults()
    {
        ThemeModel tempColor = new ThemeModel();

        // Colors are stored as resource-name strings, not as resolved color values.
        tempColor.mColors.put("primary", "R.color.colorPrimary");
        tempColor.mColors.put("secondary", "R.color.colorPrimaryDark");

        tempColor.mScreenStyles.put("default_value", ThemeModel.StyleTypes.CheckInOut);

        tempColor.mOrientations.put("default_value", ThemeModel.OrientationTypes.Horizontal);

        return AddExtraColors(tempColor);
    }
    //endregion

    //region ARRANGEMENT KEYS
    public static ThemeModel.StyleTypes GetHomepageStyle()
    {
        return GetTheme().mScreenStyles.get("default_value");
    }

    public static boolean GetIsVerticalLayoutOnButtonStack()
    {
        // True only when the stored orientation is Vertical; the default is Horizontal, so
        // defaults give a horizontal stack.
        return GetTheme().mOrientations.get("default_value") == ThemeModel.OrientationTypes.Vertical;
    }

    public static int GetStackedButtonLayoutDirection()
    {
        return GetIsVerticalLayoutOnButtonStack() ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL;
    }
    //endregion;

    public static void CompleteThemeLoad()
    {
        ThemeModel defaults = GetDefaults();
        // Only icon keys missing from the location theme are copied, so icons the location already
        // defines are kept.
        for(String key : defaults.mIcons.keySet())
            if(!sLocationTheme.mIcons.containsKey(key))
                sLocationTheme.mIcons.put(key, defaults.mIcons.get(key));

        // The done flag is set before PlaceReady so that anything it notifies sees the theme as
        // finished.
        sGetThemeDone = true;

        PlaceUtility.PlaceReady();
    }


    private static ThemeModel GetTheme()
    {
        // Falls back to the defaults on the first read if no location theme has been set.
        if (sLocationTheme == null)
            ThemeUtility.SetToDefaults();

        return sLocationTheme;
    }

    public static void SetToDefaults()
    {
        sLocationTheme = GetDefaults();
        SetAppListFrame();
    }
}
