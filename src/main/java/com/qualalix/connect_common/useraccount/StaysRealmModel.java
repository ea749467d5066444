/*
 * Stores a StayModel in Realm as a GsonUtility JSON string, tagged with either an upcoming-or-past
 * enum name or a current-stay flag. The list converters serialize each stay in order, and parse
 * each stored string back into a StayModel.
 */
package com.qualalix.connect_common.useraccount;

import com.qualalix.connect_common.utilities.GsonUtility;
import com.qualalix.qualalix_useraccounts.StayModel;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.List;

public class StaysRealmModel extends RealmObject {

  /**
   * JSON form of the StayModel; ConvertFromRealmModel reads back only this field.
   */
  public String mStayString;

  /**
   * Holds the enum's name(); it stays null when the currentStay constructor is used.
   */
  public String  mUpcomingOrPast;

  public boolean mCurrentStay = false;

  /**
   * Realm needs a public no-argument constructor to create managed instances.
   */
  public StaysRealmModel ()
  {

  }

  public StaysRealmModel (StayModel stayModel, StaysDataProvider.UpcomingOrPast upcomingOrPast)
  {
    this.mStayString = GsonUtility.GetJsonString(stayModel);
    this.mUpcomingOrPast = upcomingOrPast.name();
  }

  public StaysRealmModel (StayModel stayModel, boolean currentStay)
  {
    this.mStayString = GsonUtility.GetJsonString(stayModel);
    this.mCurrentStay = currentStay;
  }

  public static StaysRealmModel ConvertToRealmModel (StayModel stayModel, boolean currentStay)
  {
    return new StaysRealmModel(stayModel, currentStay);
  }

  public static List<StaysRealmModel> ConvertToRealmModel (List<StayModel> stays, StaysDataProvider.UpcomingOrPast upcomingOrPast)
  {
    List<StaysRealmModel> staysRealmModels = new ArrayList<>();

    for (int i = 0; i < stays.size(); i++)
    {
      staysRealmModels.add(new StaysRealmModel (stays.get(i), upcomingOrPast));
    }

    return staysRealmModels;
  }

  public static List<StayModel> ConvertFromRealmModel (List<StaysRealmModel> staysRealmModels)
  {
    List<StayModel> stays = new ArrayList<>();

    // A null input list gives an empty result rather than an exception.
    if (staysRealmModels != null)
    {
      for (int i = 0; i < staysRealmModels.size(); i++)
      {
        // Only the JSON is parsed, so the upcoming/past tag and the current flag are not carried
        // back.
        stays.add(GsonUtility.GetGsonObject(staysRealmModels.get(i).mStayString, StayModel.class));
      }
    }

    return stays;
  }

}
