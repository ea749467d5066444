/*
 * String names for stored preference data, grouped under comments naming the screen each group
 * belongs to. Each value is a distinct literal, and paired names extend the base name with a
 * suffix such as DefData or Obj. Other code reads these static fields by name.
 */
package com.qualalix.connect_common.complex_preference;

/**
 * Holds names only; no storage or lookup happens in this class.
 */
public class ComplexPreferenceConstant {

    // PlaceListFragment preference
    public static String PLACE_LIST_FRAG_DATA_PREF = "PlaceListDataPref";
    public static String PLACE_LIST_FRAG_DATA_PREF_DEFAULT_DATA = "PlaceListDataPrefDefData";

    // FeatureListFragment preference
    public static String FEATURE_LIST_FRAG_DATA_PREF = "FeatureListDataPref";

    // EventListFragment preference
    public static String EVENT_LIST_FRAG_DATA_PREF = "EventListDataPref";

    // RecommendationCategoriesFragment preference
    public static String RECOMMENDATION_CATEGORIES_FRAGMENT_DATA_PREF = "RecommendationCategoriesFragmentDataPref";

    // ResortServiceClick preference
    public static String RESORT_SERVICE_CLICK_PREF = "ResortServiceClickPref";
    public static String RESORT_SERVICE_CLICK_PREF_OBJ = "ResortServiceClickPrefObj";

    // PlacePhotoGridFragment preference
    public static String PLACE_PHOTO_GRID_FRAG_DATA_PREF = "PlacePhotoGridDataPref";
    public static String PLACE_PHOTO_GRID_FRAG_DATA_PREF_OBJ = "PlacePhotoGridDataPrefObj";

}
