/*
 * Holds a place's theme as four string-keyed maps, for screen style, orientation, icon and color,
 * plus a reference id. The style and orientation maps hold enum values, so their JSON strings must
 * match a constant name. The public constants are ready-made key strings.
 */
package com.qualalix.qualalix_places;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class ThemeModel
{
  @SerializedName("screen_style")
  public Map<String, StyleTypes> mScreenStyles;

  @SerializedName("orientation")
  public Map<String, OrientationTypes> mOrientations;

  @SerializedName("icon")
  public Map<String, String> mIcons;

  @SerializedName("color")
  public Map<String, String> mColors;

  @SerializedName("ref_id")
  public String mRefId;

  public static final String kHeaderText = "headerText";
  public static final String kSubText = "subText";
  public static final String kPrimary = "primary";
  public static final String kSecondary = "secondary";
  public static final String kToolbarText = "toolbarText";
  public static final String kBackground = "background";
  public static final String kDefaultValue = "default_value";

  /**
   * Starts every map empty, and Gson runs this no-argument constructor, so a theme whose JSON
   * leaves out a map still has an empty map rather than null.
   */
  public ThemeModel()
  {
    mColors = new HashMap<>();
    mIcons = new HashMap<>();
    mOrientations = new HashMap<>();
    mScreenStyles = new HashMap<>();
  }

  public enum StyleTypes
  {
    CheckInOut,
    ButtonStack,
    MetroGrid,
  }

  public enum OrientationTypes
  {
    Horizontal,
    Vertical,
  }
}
