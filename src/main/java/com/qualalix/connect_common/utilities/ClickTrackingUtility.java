package com.qualalix.connect_common.utilities;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.qualalix.connect_common.RealmBuilder;
import com.qualalix.connect_common.places.PlaceUtility;
import com.qualalix.connect_common.realmmodels.ClickTrackingRealmModel;
import com.qualalix.core_sdk.DateTime;
import com.qualalix.qualalix_clicktracking.AnalyticsApi;
import com.qualalix.qualalix_clicktracking.ClickTrackingModel;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The ClickTracking Utility.
 */
public class ClickTrackingUtility
{
	private static RealmResults<ClickTrackingRealmModel> mRealmResults;
	private static Runnable sClickTrackingPostRunnable;
	private static Handler sHandler;
	/** How often the stored clicks are posted while the app is in front. */
	private static final long kPostIntervalMs = 5 * 60 * 1000;
	private static boolean sPosting;

	/**
	 * The stored clicks, as the server takes them.
	 */
	private static List<ClickTrackingModel> RetrieveAllClickTracking()
	{
		List<ClickTrackingModel> clicks = new ArrayList<>();
		for (ClickTrackingRealmModel row : new ArrayList<>(mRealmResults))
		{
			ClickTrackingModel click = new ClickTrackingModel();
			click.mEventDate = row.getEventDate();
			click.mGestureType = row.getGestureType();
			click.mIdentifier = row.getIdentifier();
			click.mValueType = row.getValueType();
			click.mValues = row.getValues();
			click.mPlaceId = row.getPlaceId();
			clicks.add(click);
		}
		return clicks;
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
		AddClickTrack(type, Integer.toString(adapterPosition), classReference);
	}

	public static void AddClickTrack(ClickTrackingModel.GestureType type, View view, Class classReference)
	{
		AddClickTrack(type, ViewName(view), classReference);
	}

	public static void AddClickTrack(ClickTrackingModel.GestureType type, View view, Class classReference, ClickTrackingModel.ClickTrackRefIdType refIdType, String value)
	{
		AddClickTrack(type, ViewName(view), classReference, refIdType, value);
	}

	public static void AddClickTrack(ClickTrackingModel.GestureType type, String refId, ClickTrackingModel.ClickTrackRefIdType refIdType, String value)
	{
		AddClickTrack(type, refId, null, refIdType, value);
	}

	public static void AddClickTrack(ClickTrackingModel.GestureType type, String refId, Class classReference)
	{
		AddClickTrack(type, refId, classReference, null, null);
	}

	/**
	 * Stores one tap: the place it was made in, what was tapped (the screen's class and the view or item), the kind
	 * and value of the item it names, and when.
	 */
	public static void AddClickTrack(ClickTrackingModel.GestureType type, String refId, Class classReference, ClickTrackingModel.ClickTrackRefIdType refIdType, String value)
	{
		ClickTrackingModel click = new ClickTrackingModel();
		click.mPlaceId = PlaceUtility.sCurrentPlace == null ? 0 : PlaceUtility.sCurrentPlace.mId;
		click.mIdentifier = (classReference == null ? "" : classReference.getSimpleName() + ".") + refId;
		click.mValueType = refIdType == null ? null : refIdType.name();
		click.mValues = value == null ? null : Collections.singletonList(value);
		click.mGestureType = type;
		click.mEventDate = new DateTime().toString();
		CreateClickTracking(click);
	}

	/** A view's id name, or its class's name when it has none. */
	private static String ViewName(View view)
	{
		if (view == null)
			return "";
		try
		{
			return view.getResources().getResourceEntryName(view.getId());
		}
		catch (RuntimeException e)
		{
			return view.getClass().getSimpleName();
		}
	}

	/** Needs the realm thread's transaction. */
	private static void DeleteAllClickTracking()
	{
		mRealmResults.deleteAllFromRealm();
	}

	private static long GetClickTrackCount()
	{
		return mRealmResults == null ? 0 : mRealmResults.size();
	}

	/**
	 * Takes the stored clicks off the realm thread's store and posts them; those the server did not take are stored
	 * again. A post that is not forced waits while another is on its way.
	 */
	public static void PostClickTracking(final boolean isForced)
	{
		RealmBuilder.GetInstance().Execute(new Realm.Transaction()
		{
			@Override
			public void execute(Realm realm)
			{
				if (mRealmResults == null)
					mRealmResults = realm.where(ClickTrackingRealmModel.class).findAll();
				if (GetClickTrackCount() == 0 || (sPosting && !isForced))
					return;
				sPosting = true;
				final List<ClickTrackingModel> clicks = RetrieveAllClickTracking();
				DeleteAllClickTracking();
				AnalyticsApi.Click_Tracking.ClickTrack_PostClicktrack(clicks).enqueue(new Callback<ResponseBody>()
				{
					@Override
					public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response)
					{
						sPosting = false;
						if (!response.isSuccessful())
							onFailure(call, null);
					}

					@Override
					public void onFailure(Call<ResponseBody> call, Throwable t)
					{
						sPosting = false;
						for (ClickTrackingModel click : clicks)
							CreateClickTracking(click);
					}
				});
			}
		});
	}

	/** Posts the stored clicks every kPostIntervalMs from now on. */
	public static void StartTimer()
	{
		if (sHandler == null)
			sHandler = new Handler(Looper.getMainLooper());
		if (sClickTrackingPostRunnable == null)
			sClickTrackingPostRunnable = new Runnable()
			{
				@Override
				public void run()
				{
					PostClickTracking(false);
					sHandler.postDelayed(this, kPostIntervalMs);
				}
			};
		sHandler.removeCallbacks(sClickTrackingPostRunnable);
		sHandler.postDelayed(sClickTrackingPostRunnable, kPostIntervalMs);
	}
}
