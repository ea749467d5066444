/*
 * Keeps one shared GoogleApiClient on the location API behind a static instance of this class.
 * GetGoogleApiClient lazily creates the instance and then the client from ContextUtility's
 * context, and Connect, Disconnect and the register methods all act on that client. The instance
 * is the client's own connection callback and failure listener, and of these only a failure does
 * anything, reporting code and message. Destroy drops both so the next call rebuilds them.
 */
package com.qualalix.connect_common.utilities;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;

import java.util.ArrayList;
import java.util.List;

public class GoogleApiClientUtility implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
{
    private static GoogleApiClientUtility sGoogleApiClientUtility;
    private List<GoogleApiClient.ConnectionCallbacks> sConnectionCallbacks = new ArrayList<>();
    private List<GoogleApiClient.OnConnectionFailedListener> sConnectionFailedListeners = new ArrayList<>();
    /**
     * The shared client, which stays null until GetGoogleApiClient runs while a context is
     * available, and is cleared by Destroy.
     */
    private GoogleApiClient mGoogleApiClient;

    protected GoogleApiClient ProvideGoogleApiClient()
    {
        Context context = ContextUtility.GetContext();
        // Without a context nothing is built or stored, so GetGoogleApiClient tries again on its
        // next call.
        if(context == null) return null;

        mGoogleApiClient = new GoogleApiClient.Builder(context)
                .addOnConnectionFailedListener(this)
                .addConnectionCallbacks(this)
                .addApi(LocationServices.API)
                .build();

        return mGoogleApiClient;
    }

    /**
     * These four methods work on the shared client that GetGoogleApiClient gives, whichever
     * instance they are called on.
     */
    public void AddConnectionCallback(GoogleApiClient.ConnectionCallbacks connectionCallback)
    {
        GetGoogleApiClient().registerConnectionCallbacks(connectionCallback);
    }

    public void AddConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener connectionFailedListener)
    {
        GetGoogleApiClient().registerConnectionFailedListener(connectionFailedListener);
    }

    public void RemoveConnectionCallback(GoogleApiClient.ConnectionCallbacks connectionCallback)
    {
        GetGoogleApiClient().unregisterConnectionCallbacks(connectionCallback);
    }

    public void RemoveConnectionFailedListener(GoogleApiClient.OnConnectionFailedListener connectionFailedListener)
    {
        GetGoogleApiClient().unregisterConnectionFailedListener(connectionFailedListener);
    }

    @Override
    public void onConnected(Bundle bundle)
    {

    }

    @Override
    public void onConnectionSuspended(int cause)
    {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult)
    {
        // Concatenation turns the int error code into a string for the report.
        InternalTestingErrorUtility.ShowOrSendToRaygun("" + connectionResult.getErrorCode(), connectionResult.getErrorMessage());
    }

    public static GoogleApiClient GetGoogleApiClient()
    {
        if (sGoogleApiClientUtility == null)
        {
            sGoogleApiClientUtility = new GoogleApiClientUtility();
        }

        // This is checked apart from the instance, so a client that could not be built for lack of
        // a context is retried here.
        if(sGoogleApiClientUtility.mGoogleApiClient == null)
        {
            sGoogleApiClientUtility.mGoogleApiClient = sGoogleApiClientUtility.ProvideGoogleApiClient();
        }

        return sGoogleApiClientUtility.mGoogleApiClient;
    }

    public static void Connect()
    {
        GoogleApiClient googleApiClient = GetGoogleApiClient();
        // The client is null when no context was available, and the call is then skipped.
        if(googleApiClient != null) googleApiClient.connect();
    }

    public static void Disconnect()
    {
        GoogleApiClient googleApiClient = GetGoogleApiClient();
        if(googleApiClient != null) googleApiClient.disconnect();
    }

    public static void Destroy()
    {
        Disconnect();
        // Disconnect goes through GetGoogleApiClient, which creates the instance if needed, so it
        // is non-null here. Clearing both makes the next GetGoogleApiClient build a fresh client.
        sGoogleApiClientUtility.mGoogleApiClient = null;
        sGoogleApiClientUtility = null;
    }
}
