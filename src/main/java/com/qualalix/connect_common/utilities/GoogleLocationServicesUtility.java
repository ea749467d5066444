package com.qualalix.connect_common.utilities;

import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderApi;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.core_sdk.utilities.ResourceUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared holder of one location request and a queue of listeners waiting for a fix; every entry
 * point first checks the useLocationServices resource flag and does nothing (or returns null or 0)
 * when it is false.
 */
public class GoogleLocationServicesUtility implements GoogleApiClient.ConnectionCallbacks, LocationListener
{
	/**
	 * Created lazily by GetLocationServicesUtility and set back to null whenever the flag reads
	 * false, so callers must null-check that accessor.
	 */
	private static GoogleLocationServicesUtility sGoogleLocationServicesUtility;

	//1 hour
	public static final long kBalancedLocationInterval = 3600000;

	//1 min
	public static final long kBalancedFastestLocationInterval = 60000;

	private FusedLocationProviderApi mFusedLocationProviderApi;

	private LocationRequest mLocationRequest;

	/**
	 * Listeners wait here for onLastLocation or NoLocation; those whose RemoveAfterFirstTime
	 * returns true are dropped after that first call, the rest stay queued.
	 */
	private List<LastLocationListener> mLastLocationListenerQueue = new ArrayList<>();

	/**
	 * Stored apart from the request so that throttling, which writes 1000 ms straight onto the
	 * request, can later restore these values (1 hour and 1 minute by default).
	 */
	private long mLocationInterval = kBalancedLocationInterval;

	private long mFastestLocationInterval = kBalancedFastestLocationInterval;

	// one second, used for a onetime location update
	private static final long kThrottleInterval = 1000;

	/**
	 * True while the one-off 1 second request is pending; only then does onLocationChanged forward
	 * a fix.
	 */
	protected boolean isThrottled = false;

	private LocationSettingsRequest mLocationSettingsRequest;

	protected FusedLocationProviderApi ProvideLocationProviderApi()
	{
		if (!UseLocationAllowed())
		{
			return null;
		}

		return LocationServices.FusedLocationApi;
	}

	/**
	 * Uses the stored intervals rather than the constants, so values set earlier carry into a
	 * newly built request.
	 */
	protected LocationRequest ProvideLocationRequest()
	{
		if (!UseLocationAllowed())
		{
			return null;
		}

		LocationRequest locationRequest = LocationRequest.create();
		locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
		locationRequest.setInterval(GetLocationRequestInterval());
		locationRequest.setFastestInterval(GetLocationRequestFastestInterval());

		return locationRequest;
	}

	public long GetLocationRequestInterval()
	{
		if (!UseLocationAllowed())
		{
			return 0;
		}

		return mLocationInterval;
	}

	public long GetLocationRequestFastestInterval()
	{
		if (!UseLocationAllowed())
		{
			return 0;
		}

		return mFastestLocationInterval;
	}

	/**
	 * Cached; ThrottleLocation and the Set methods change this same object rather than building a
	 * new one.
	 */
	private LocationRequest GetLocationRequest()
	{
		if (!UseLocationAllowed())
        {
            return null;
        }

		if (mLocationRequest == null)
		{
			mLocationRequest = ProvideLocationRequest();
		}

		return mLocationRequest;
	}

	@Override
	public void onConnected(Bundle bundle)
	{
		if (!UseLocationAllowed())
		{
			return;
		}

		GetLastLocation(null);
	}

	@Override
	public void onConnectionSuspended(int i)
	{
		if (!UseLocationAllowed())
		{
			return;
		}
	}

	/**
	 * Forwards only the first fix after throttling; updates that arrive unthrottled are ignored,
	 * and listeners are not removed here whatever RemoveAfterFirstTime returns.
	 */
	@Override
	public void onLocationChanged(Location location)
	{
		if (!UseLocationAllowed())
		{
			return;
		}

		// Writes the stored intervals back onto the request, undoing the 1000 ms override.
		if (isThrottled)
		{
			//returns it back to maintaining location freshness
			SetLocationRequestInterval(GetLocationRequestInterval());
			SetLocationRequestFastestInterval(GetLocationRequestFastestInterval());
			try
			{
				GetLocationProviderApi().requestLocationUpdates(GoogleApiClientUtility.GetGoogleApiClient(), GetLocationRequest(), this);
			}
			catch (Exception e)
			{
				InternalTestingErrorUtility.ReportException(e);
			}

			synchronized (mLastLocationListenerQueue)
            {
				Log.e("CRASH", "onLocationChanged");
                if (!GeneralUtilities.IsNullOrEmpty(mLastLocationListenerQueue))
                {
                    for (LastLocationListener lastLocationListener : mLastLocationListenerQueue)
                    {
                        lastLocationListener.onLastLocation(location);
                    }
                }
            }

			// then we turn off the throttle
			isThrottled = false;
		}
	}

	/**
	 * Runs only when location is allowed and the fine location permission is granted; it does not
	 * ask for it again, which would re-run the location check while throttled. It shortens both
	 * intervals of the shared request to 1000 ms without touching the stored values, so
	 * onLocationChanged can restore them.
	 */
	public static void ThrottleLocation()
	{
		if (GetLocationServicesUtility() != null &&
				GetLocationServicesUtility().UseLocationAllowed() &&
				PermissionsUtility.HasPermission(PermissionsUtility.PermissionRequestType.kLocationFine))
		{
			// Set before updates are requested so that the first fix to arrive is treated as the
			// one-off.
			GetLocationServicesUtility().isThrottled = true;

			GetLocationServicesUtility().GetLocationRequest().setInterval(kThrottleInterval);
			GetLocationServicesUtility().GetLocationRequest().setFastestInterval(kThrottleInterval);

			// When the client is not connected, no updates are requested here and the flag stays
			// set.
			if (GoogleApiClientUtility.GetGoogleApiClient().isConnected())
			{
				RequestLocationSettings(new ResultCallback<LocationSettingsResult>() {
					@Override
					public void onResult(LocationSettingsResult locationSettingsResult) {
						if (locationSettingsResult.getStatus().getStatusCode() == LocationSettingsStatusCodes.SUCCESS) {
							try
							{
								GetLocationProviderApi().requestLocationUpdates(GoogleApiClientUtility.GetGoogleApiClient(), GetLocationServicesUtility().GetLocationRequest(), GetLocationServicesUtility());

								synchronized (sGoogleLocationServicesUtility.mLastLocationListenerQueue)
								{
									Log.e("CRASH", "ThrottleLocation");
									// Re-enters the permission path with nothing new queued, so
									// queued listeners are served again, once a last location is
									// known; until then they wait for the fix just requested.
									if (GetLocationProviderApi().getLastLocation(GoogleApiClientUtility.GetGoogleApiClient()) != null)
									{
										GoogleLocationServicesUtility.GetLastLocation(null);
									}
								}
							}
							catch (Exception e)
							{
								InternalTestingErrorUtility.ReportException(e);
							}
						}
					}
				});
			}
		}
	}

	/**
	 * Changes both the stored value and the live request; requestLocationUpdates is not called
	 * again here.
	 */
	public static void SetLocationRequestInterval(long interval)
	{
		if (GetLocationServicesUtility() == null)
		{
			return;
		}

		if (!GetLocationServicesUtility().UseLocationAllowed())
		{
			return;
		}

		GetLocationServicesUtility().mLocationInterval = interval;
		GetLocationServicesUtility().GetLocationRequest().setInterval(interval);
	}

	public static void SetLocationRequestFastestInterval(long interval)
	{
		if (GetLocationServicesUtility() == null)
		{
			return;
		}

		if (!GetLocationServicesUtility().UseLocationAllowed())
		{
			return;
		}

		GetLocationServicesUtility().mFastestLocationInterval = interval;
		GetLocationServicesUtility().GetLocationRequest().setFastestInterval(interval);
	}

	/**
	 * A null listener only triggers the permission request and the delivery that follows a grant.
	 */
	public static void GetLastLocation(LastLocationListener listener)
	{
		if (GetLocationServicesUtility() == null)
		{
			return;
		}

		// if there is a listener it gets queued
		synchronized (GetLocationServicesUtility().mLastLocationListenerQueue)
		{
			Log.e("CRASH", "GetLastLocation");
			if (listener != null)
			{
				GetLocationServicesUtility().mLastLocationListenerQueue.add(listener);
			}
		}

		// and we'll get the permission
		PermissionsUtility.RequestPermission(PermissionsUtility.PermissionRequestType.kLocationFine, new PermissionsUtility.PermissionListener()
		{
			@Override
			public void PermissionGranted()
			{
				GoogleLocationServicesUtility.PermissionGranted();
			}

			@Override
			public void PermissionDenied()
			{
				GoogleLocationServicesUtility.PermissionDenied();
			}
		});
	}

	private static GoogleLocationServicesUtility GetLocationServicesUtility()
	{
		if (sGoogleLocationServicesUtility == null)
		{
			sGoogleLocationServicesUtility = new GoogleLocationServicesUtility();
		}

		if (!sGoogleLocationServicesUtility.UseLocationAllowed())
		{
			sGoogleLocationServicesUtility = null;
			return null;
		}

		return sGoogleLocationServicesUtility;
	}

	/**
	 * When the client is connected, delivers the last known location after a settings check. When
	 * it is connecting, registers this instance so onConnected calls GetLastLocation(null) and
	 * this path runs again. Otherwise nothing happens.
	 */
	public static void PermissionGranted()
	{
		GoogleLocationServicesUtility locationServicesUtility = GetLocationServicesUtility();
		if (locationServicesUtility == null || !locationServicesUtility.UseLocationAllowed())
		{
			return;
		}

		// if this is already connected, we'll try to get the last location
		if (GoogleApiClientUtility.GetGoogleApiClient().isConnected())
		{
			RequestLocationSettings(new ResultCallback<LocationSettingsResult>() {
				@Override
				public void onResult(LocationSettingsResult result) {
					final Status status = result.getStatus();
					switch (status.getStatusCode()) {
						case LocationSettingsStatusCodes.SUCCESS:
							Location location = GetLocationProviderApi().getLastLocation(GoogleApiClientUtility.GetGoogleApiClient());
							GoogleLocationServicesUtility locationServicesUtility = GetLocationServicesUtility();
							if (locationServicesUtility == null)
							{
								return;
							}

							// No cached fix: the first time, throttle to get a fresh one; if
							// already throttled, report NoLocation to the queue.
							if (location == null)
							{
								if (GoogleLocationServicesUtility.GetLocationServicesUtility().isThrottled)
								{
									// no last location, so we clear the queue
									for (int i = 0; i < locationServicesUtility.mLastLocationListenerQueue.size(); i++)
									{
										locationServicesUtility.mLastLocationListenerQueue.get(i).NoLocation();
										if (locationServicesUtility.mLastLocationListenerQueue.get(i).RemoveAfterFirstTime())
										{
											locationServicesUtility.mLastLocationListenerQueue.remove(i);
											// Step back so the element that shifted into slot i is
											// not skipped; removing index 1 of 3 moves the old
											// index 2 to 1.
											i--;
										}
									}
								}
								// if this is our first attempt to get a location, we'll throttle it temporarily
								else
								{
									ThrottleLocation();
								}
							}
							else
							{
								if (!GeneralUtilities.IsNullOrEmpty(locationServicesUtility.mLastLocationListenerQueue) && locationServicesUtility.mLastLocationListenerQueue != null)
								{
									synchronized (locationServicesUtility.mLastLocationListenerQueue)
									{
										Log.e("CRASH", "PermissionGranted");
										for (int i = 0; i < locationServicesUtility.mLastLocationListenerQueue.size(); i++)
										{
											locationServicesUtility.mLastLocationListenerQueue.get(i).onLastLocation(location);
											if (locationServicesUtility.mLastLocationListenerQueue.get(i).RemoveAfterFirstTime())
											{
												locationServicesUtility.mLastLocationListenerQueue.remove(i);
												i--;
											}
										}
									}
								}
							}

							break;
						// Shows the system settings dialog on the current Activity with request
						// code 0; when there is no Activity or it cannot be shown, queued
						// listeners get NoLocation. Other status codes are
						// ignored.
						case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
							// Location settings are not satisfied. But could be fixed by showing the user
							// a dialog.
							try {
								// Show the dialog by calling startResolutionForResult(),
								// and check the result in onActivityResult().
								Activity activity = Activity.GetActivity();
								if (activity != null) {
									status.startResolutionForResult(
											activity,
											0);
								} else {
									GoogleLocationServicesUtility.PermissionDenied();
								}
							} catch (IntentSender.SendIntentException e) {
								// The dialog could not be shown, so report no location.
								GoogleLocationServicesUtility.PermissionDenied();
							}
							break;
					}
				}
			});


		}
		// if we are connecting, we will add it as our connection listener so when this gets resumed we can call getLastLocation()
		else if (GoogleApiClientUtility.GetGoogleApiClient().isConnecting())
		{
			synchronized (GetLocationServicesUtility().mLastLocationListenerQueue)
			{
				Log.e("CRASH", "PermissionGranted else if");
				if (!GoogleApiClientUtility.GetGoogleApiClient().isConnectionCallbacksRegistered(GetLocationServicesUtility()))
				{
					GoogleApiClientUtility.GetGoogleApiClient().registerConnectionCallbacks(GetLocationServicesUtility());
				}
			}
		}
	}

	/**
	 * The first call also registers this instance for connection callbacks so onConnected can
	 * fetch the last location, unless the client is connected already: it would call onConnected
	 * at once, re-running the location check while a throttled one waits for its fix.
	 */
	public static FusedLocationProviderApi GetLocationProviderApi()
	{
		// this makes sure we create an object if this is called first on this class
		if (GetLocationServicesUtility() == null || !GetLocationServicesUtility().UseLocationAllowed())
		{
			return null;
		}

		if (sGoogleLocationServicesUtility == null)
		{
			sGoogleLocationServicesUtility = new GoogleLocationServicesUtility();
		}

		if (sGoogleLocationServicesUtility.mFusedLocationProviderApi == null)
		{
			sGoogleLocationServicesUtility.mFusedLocationProviderApi = sGoogleLocationServicesUtility.ProvideLocationProviderApi();
			if (!GoogleApiClientUtility.GetGoogleApiClient().isConnected() && !GoogleApiClientUtility.GetGoogleApiClient().isConnectionCallbacksRegistered(GoogleLocationServicesUtility.sGoogleLocationServicesUtility))
			{
				GoogleApiClientUtility.GetGoogleApiClient().registerConnectionCallbacks(GoogleLocationServicesUtility.sGoogleLocationServicesUtility);
			}
		}

		return sGoogleLocationServicesUtility.mFusedLocationProviderApi;
	}

	/**
	 * Same as GetLastLocation, except the listener is always added to the queue.
	 */
	public static void RequestLocationUpdates(LastLocationListener listener)
	{
		if (GetLocationServicesUtility() == null || !GetLocationServicesUtility().UseLocationAllowed())
		{
			return;
		}

		GoogleLocationServicesUtility locationServicesUtility = GetLocationServicesUtility();
		if (locationServicesUtility == null)
		{
			return;
		}

		synchronized (locationServicesUtility.mLastLocationListenerQueue)
		{
			Log.e("CRASH", "RequestLocationUpdates");
			locationServicesUtility.mLastLocationListenerQueue.add(listener);
		}

		// and we'll get the permission
		PermissionsUtility.RequestPermission(PermissionsUtility.PermissionRequestType.kLocationFine, new PermissionsUtility.PermissionListener()
		{
			@Override
			public void PermissionGranted()
			{
				GoogleLocationServicesUtility.PermissionGranted();
			}

			@Override
			public void PermissionDenied()
			{
				GoogleLocationServicesUtility.PermissionDenied();
			}
		});
	}

	/**
	 * Only clears the reference; a later call builds a fresh instance with an empty queue and the
	 * default intervals.
	 */
	public static void Destroy()
	{
		sGoogleLocationServicesUtility = null;
	}

	/**
	 * Reads the field directly, so it never creates an instance; every queued listener gets
	 * NoLocation.
	 */
	public static void PermissionDenied()
	{
		if (sGoogleLocationServicesUtility == null || !sGoogleLocationServicesUtility.UseLocationAllowed() || sGoogleLocationServicesUtility.mLastLocationListenerQueue == null)
		{
			return;
		}

		// no last location, so we clear the queue
		synchronized (sGoogleLocationServicesUtility.mLastLocationListenerQueue)
		{
			Log.e("CRASH", "PermissionDenied");
			for (int i = 0; i < sGoogleLocationServicesUtility.mLastLocationListenerQueue.size(); i++)
			{
				sGoogleLocationServicesUtility.mLastLocationListenerQueue.get(i).NoLocation();
				if (sGoogleLocationServicesUtility.mLastLocationListenerQueue.get(i).RemoveAfterFirstTime())
				{
					sGoogleLocationServicesUtility.mLastLocationListenerQueue.remove(i);
					i--;
				}
			}
		}
	}

	/**
	 * Built once from the cached request and reused for every settings check.
	 */
	private LocationSettingsRequest GetLocationSettingsRequest()
	{
		if (GetLocationServicesUtility() == null || !GetLocationServicesUtility().UseLocationAllowed())
        {
            return null;
        }

		if (mLocationSettingsRequest == null)
		{
			LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
			builder.addLocationRequest(GetLocationRequest());
			builder.setAlwaysShow(true);

			mLocationSettingsRequest = builder.build();
		}

		return mLocationSettingsRequest;
	}

	/**
	 * Asynchronous; the callback receives the settings result later.
	 */
	public static void RequestLocationSettings(ResultCallback<LocationSettingsResult> callback)
	{
		LocationServices.SettingsApi.checkLocationSettings(GoogleApiClientUtility.GetGoogleApiClient(), GetLocationServicesUtility().GetLocationSettingsRequest()).setResultCallback(callback);
	}

	/**
	 * Read from resources on every call, so each guard sees the current value.
	 */
	private boolean UseLocationAllowed()
	{
		return ResourceUtility.GetBoolean(com.qualalix.connect_common.R.bool.useLocationServices);
	}

	/**
	 * RemoveAfterFirstTime decides whether a listener stays queued after onLastLocation or
	 * NoLocation.
	 */
	public interface LastLocationListener
	{
		public void onLastLocation(Location location);

		public void NoLocation();

		public boolean RemoveAfterFirstTime();
	}
}
