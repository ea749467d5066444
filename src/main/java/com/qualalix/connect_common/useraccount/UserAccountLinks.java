/*
 * Single shared builder of the profile screen's menu items, taken from the "profile" entries of
 * GlobalData.sAppNavigation. For each entry it requests the entry's dynamic URL and keeps the
 * entry only when the response body is non-empty and not the text "null". Every response or
 * failure is counted, and when the count reaches the number of entries, the kept items are sorted
 * by ordinal and published. GetProfileLinks returns whatever list was published last, which is
 * empty while a build is under way.
 */
package com.qualalix.connect_common.useraccount;

import android.view.View;
import android.widget.ImageView;

import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.WebViewFragment;
import com.qualalix.connect_common.utilities.ImageUtility;
import com.qualalix.core_sdk.ApplicationsApi;
import com.qualalix.core_sdk.ImagesApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserAccountLinks {

  /**
   * Replaced as a whole: set empty when a build starts, then set to the sorted list once every
   * call has answered.
   */
  private List<ProfileMenuItem> mProfileLinks = new ArrayList<>();

  private static UserAccountLinks
      sUserAccountLinks = new UserAccountLinks();


  private UserAccountLinks()
  {

  }

  public void BuildProfileLinks ()
  {
    // The reset comes before the checks, so a signed-out user or missing "profile" entries leave
    // an empty list.
    mProfileLinks = new ArrayList<>();

    // Build the profile links based on what menuitems we are receiving.
    if (GlobalData.IsSignedIn())
    {
      // Keyed by ordinal; if two entries share an ordinal, the later response replaces the earlier
      // one.
      final Map<Integer, ProfileMenuItem> profileLinks = new HashMap<>();

      // Counts completed calls; a final list reference is used because the anonymous callbacks can
      // only capture effectively final variables.
      final List<Boolean> linkAdded = new ArrayList<>();

      if (GlobalData.sAppNavigation != null && GlobalData.sAppNavigation.containsKey("profile"))
      {
        for (int i = 0; i < GlobalData.sAppNavigation.get("profile").size(); i++)
        {
          // A final copy of i lets each callback and menu item find its own entry.
          final int index = i;
          Call<String> call = ApplicationsApi.Applications.DynamicUrl(GlobalData.sAppNavigation.get("profile").get(i).mValue);

          call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
              if (response.isSuccessful() && response.body() != null && !response.body().isEmpty() && !response.body().equals("null"))
              {
                ProfileMenuItem aProfileMenuItem = new ProfileMenuItem() {
                  @Override
                  public void GetImage(ImageView imageView) {
                    // The items read sAppNavigation by index when they are used, not when they are
                    // built; the image path gets a comma and the UNIFORM mode name appended.
                    ImageUtility.LoadImage(imageView, GlobalData.sAppNavigation.get("profile").get(index).mTheme.mImagePath + "," + ImagesApi.ImageMode.UNIFORM.name());
                  }
                  @Override
                  public String GetText() {
                    return GlobalData.sAppNavigation.get("profile").get(index).mDisplayName;
                  }
                  @Override
                  public View.OnClickListener GetClickListener() {
                    return new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                        WebViewFragment.GoToDynamicUrlApp(GlobalData.sAppNavigation.get("profile").get(index).mValue, GlobalData.sAppNavigation.get("profile").get(index).mDisplayName);
                      }
                    };
                  }
                };

                profileLinks.put(GlobalData.sAppNavigation.get("profile").get(index).mOrdinal, aProfileMenuItem);
              }
              linkAdded.add(true);
              // Whichever call finishes last, success or failure, triggers finalizing. With 3
              // entries where 2 succeed and 1 fails, the third completion brings the size to 3.
              if (linkAdded.size() == GlobalData.sAppNavigation.get("profile").size())
              {
                FinalizeList(profileLinks);
              }
            }
            @Override
            public void onFailure(Call<String> call, Throwable t) {
              linkAdded.add(true);
              if (linkAdded.size() == GlobalData.sAppNavigation.get("profile").size())
              {
                FinalizeList(profileLinks);
              }
            }
          });
        }
      }
    }
  }


  /**
   * The sorted list is built separately and assigned in one step, so readers never see it half
   * filled.
   */
  private void FinalizeList (Map<Integer, ProfileMenuItem> directoryTabs)
  {
    List<ProfileMenuItem> profileLinks = new ArrayList<>();

    // Reads keys in ascending order; ordinals 0, 1, 2 give items in that order.
    for (ProfileMenuItem item : new TreeMap<>(directoryTabs).values())
    {
      profileLinks.add(item);
    }

    mProfileLinks = profileLinks;
  }

  public List<ProfileMenuItem> GetProfileLinks ()
  {
    return mProfileLinks;
  }

  /**
   * Returns the one instance, created when the class loads.
   */
  public static UserAccountLinks GetInstance ()
  {
    return sUserAccountLinks;
  }

}
