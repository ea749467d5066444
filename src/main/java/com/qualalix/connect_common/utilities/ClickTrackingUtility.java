package com.qualalix.connect_common.utilities;

import android.os.Handler;
import android.view.View;

import com.qualalix.connect_common.RealmBuilder;
import com.qualalix.connect_common.realmmodels.ClickTrackingRealmModel;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * The ClickTracking Utility.
 */
public class ClickTrackingUtility
{
	private static RealmResults<ClickTrackingRealmModel> mRealmResults;
	private static Runnable sClickTrackingPostRunnable;
	private static Handler sHandler;

	/**
	 * Always returns a new, empty list.
	 */
	private static List<ClickTrackingModel> RetrieveAllClickTracking()
	{
		return new ArrayList<>();
	}

	/**
	 * Saves the entry in db.
	 *
	 * @param clickTrackingModel the click tracking model.
	 */
	private static void CreateClickTracking(ClickTrackingModel clickTrackingModel)
	{
		// The wrapper is built outside the transaction and held final so the anonymous Transaction
		// can capture it.
		final ClickTrackingRealmModel inClickTrackRealmModel = new ClickTrackingRealmModel(clickTrackingModel);

		// The insert runs inside a Realm.Transaction handed to RealmBuilder's Execute.
		RealmBuilder.GetInstance().Execute(new Realm.Transaction()
		{
			@Override
			public void execute(Realm realm)
			{
				// copyToRealm stores a managed copy; the local instance itself stays unmanaged.
				realm.copyToRealm(inClickTrackRealmModel);
			}
		});
	}

	public static void AddClickTrack(ClickTrackingModel.GestureType type, int adapterPosition, Class classReference)
	{
	}

	public static void AddClickTrack(ClickTrackingModel.GestureType type, View view, Class classReference)
	{
	}

	public static void AddClickTrack(ClickTrackingModel.GestureType type, View view, Class classReference, ClickTrackingModel.ClickTrackRefIdType refIdType, String value)
	{
	}

	public static void AddClickTrack(ClickTrackingModel.GestureType type, String refId, ClickTrackingModel.ClickTrackRefIdType refIdType, String value)
	{
	}

	public static void AddClickTrack(ClickTrackingModel.GestureType type, String refId, Class classReference)
	{
	}

	public static void AddClickTrack(ClickTrackingModel.GestureType type, String refId, Class classReference, ClickTrackingModel.ClickTrackRefIdType refIdType, String value)
	{
	}

	private static void DeleteAllClickTracking()
	{
	}

	private static long GetClickTrackCount()
	{
		return 0;
	}

	public static void PostClickTracking(boolean isForced)
	{
	}

	public static void StartTimer()
	{
	}
}
