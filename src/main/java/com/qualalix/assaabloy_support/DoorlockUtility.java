/*
 * Links the ASSA ABLOY Mobile Keys SDK to the app's doorlock screens and to the server that issues
 * keys. InstancePlaceConfigInit creates the SDK from the current place's doorlock settings.
 * StartMobileKeys starts it and, if the device has no endpoint yet, registers the device for an
 * invitation code and sets the endpoint up. GetKeys then asks the server for the stay's keys and
 * polls endpoint updates until keys arrive or attempts run out. Results reach the screen through
 * GotKeysListener. All state sits on the single sAssaDoorlockUtility, which static calls and SDK
 * or network callbacks share.
 */
package com.qualalix.assaabloy_support;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.assaabloy.mobilekeys.api.ApiConfiguration;
import com.assaabloy.mobilekeys.api.MobileKey;
import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.MobileKeysApi;
import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode;
import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.assaabloy.mobilekeys.api.ReaderConnectionController;
import com.assaabloy.mobilekeys.api.ble.OpeningTrigger;
import com.assaabloy.mobilekeys.api.ble.RssiSensitivity;
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;
import com.assaabloy.mobilekeys.api.ble.TapOpeningTrigger;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.baseclasses.Activity;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.places.PlaceUtility;
import com.qualalix.connect_common.utilities.AlertUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.core_sdk.utilities.GeneralUtilities;
import com.qualalix.qualalix_doorlocks.DoorlockApi;
import com.qualalix.qualalix_doorlocks.DoorlockRegisterDeviceRequestBodyModel;
import com.qualalix.qualalix_doorlocks.InvitationCodeModel;
import com.qualalix.qualalix_doorlocks.UserKeysModel;
import com.qualalix.qualalix_useraccounts.StayModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DoorlockUtility extends com.qualalix.doorlock_support.DoorlockUtility
{
    /**
     * Supplies the stay whose confirmation the key request sends, and receives the outcome:
     * GotKeys when keys are on the device, NoKeys when setup, registration or polling ends without
     * them. GetStay is called without a null check once the endpoint is set up, so a listener must
     * be set before GetKeys runs.
     */
    public interface GotKeysListener
    {
        StayModel GetStay();

        void GotKeys();
        void NoKeys();
    }

    /**
     * Stays null until InstancePlaceConfigInit creates it. While null, StartMobileKeys reports
     * NoKeys at once and StopScanning does nothing.
     */
    protected MobileKeysApi mMobileKeysApi;
    protected MobileKeys mMobileKeys;
    /**
     * Invitation code from the last successful device registration. While it is null and the
     * endpoint is not set up, an endpoint update that fails with any unlisted error starts setup
     * again.
     */
    protected String mEndpoint = null;

    private GotKeysListener mGotKeysListener = null;
    private StayModel mStay = null;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that first
     * initialises this class, where sAssaDoorlockUtility is built; that thread needs a looper.
     */
    private Handler mKeysCheckHandler = new Handler();
    /**
     * Counts endpoint updates that find no keys. It goes back to 0 when keys arrive or when the
     * tenth counted update gives up.
     */
    private int mAttempt = 0;
    /**
     * Cleared by each StartMobileKeys. While false, the delayed recheck in UpdateEndpoint goes
     * back to GetKeys instead of only updating.
     */
    private boolean mRequestedKeys = false;
    /**
     * Set when startup, device registration or endpoint setup fails, or an endpoint update asks
     * for setup again (no endpoint, an invalid invitation), so the next StartMobileKeys
     * starts the SDK and registers the device again instead of going straight to GetKeys.
     */
    private boolean mSetupFailed = false;
    /**
     * Single shared instance: every static method works on its fields, so callbacks from earlier
     * calls see the state that later calls leave.
     */
    public static DoorlockUtility sAssaDoorlockUtility = new DoorlockUtility();

    public static void Init()
    {
        AppConfigInit();
        sDoorlockUtility = sAssaDoorlockUtility;
    }

    /**
     * Both fragment hooks give the ASSA ABLOY screen: its class here, and a new instance in
     * InstanceCreateDoorlockFragment.
     */
    @Override
    protected Class InstanceGetDoorLockFragmentClass()
    {
        return AssaAbloyDoorlockFragment.class;
    }

    @Override
    protected Fragment InstanceCreateDoorlockFragment()
    {
        return new AssaAbloyDoorlockFragment();
    }

    public static void StartScanning()
    {
        // Unlike StopScanning, this does not check for a null API, so InstancePlaceConfigInit must
        // have created one first. Scanning and HCE start together, and StopScanning turns both
        // off.
        ReaderConnectionController readerConnectionController = sAssaDoorlockUtility.mMobileKeysApi.getReaderConnectionController();
        readerConnectionController.startScanning();
        readerConnectionController.enableHce();
    }

    public static void StopScanning()
    {
        if (sAssaDoorlockUtility.mMobileKeysApi != null)
        {
            ReaderConnectionController readerConnectionController = sAssaDoorlockUtility.mMobileKeysApi.getReaderConnectionController();
            readerConnectionController.stopScanning();
            readerConnectionController.disableHce();
        }
    }

    public static String GetKeyName()
    {
        // Labels are joined with a comma and a space, with none after the last: keys labelled A
        // and B give "A, B", and no keys give an empty string.
        String names = "";

        try
        {
            List<MobileKey> keys = sAssaDoorlockUtility.mMobileKeys.listMobileKeys();
            for (int i = 0; i < keys.size(); i++)
            {
                names += keys.get(i).getLabel();

                if (i < keys.size() - 1)
                    names += ", ";
            }
        }
        catch (MobileKeysException e)
        {
            // On an SDK error the labels gathered so far are returned. CheckConnection then
            // restarts the keys flow if a network is up, or shows an alert if not.
            InternalTestingErrorUtility.ReportException(e);
            sAssaDoorlockUtility.CheckConnection();
        }

        return names;
    }

    public static String GetKeyDescription()
    {
        // Only the first key's card number is used. An empty list, a null number or an SDK error
        // all give an empty string.
        String key = null;

        try
        {
            List<MobileKey> keys = sAssaDoorlockUtility.mMobileKeys.listMobileKeys();
            if(!GeneralUtilities.IsNullOrEmpty(keys))
                key = keys.get(0).getCardNumber();
        }
        catch (MobileKeysException e)
        {
            InternalTestingErrorUtility.ReportException(e);
            sAssaDoorlockUtility.CheckConnection();
        }
        return key == null ? "" : key;
    }

    public static void SetGotKeysListener(GotKeysListener listener)
    {
        sAssaDoorlockUtility.mGotKeysListener = listener;
    }

    /**
     * True only while the API has not been created, the channel and HID are non-zero and the
     * application id is not blank. A second InstancePlaceConfigInit after a successful one
     * therefore does nothing.
     */
    private boolean MobileKeysAvailable()
    {
        // The HID setting is forced before the configuration is checked
        PlaceUtility.sCurrentPlaceConfig.mDoorLock.mHid = 2;
        return mMobileKeysApi == null &&
                PlaceUtility.sCurrentPlaceConfig.mDoorLock.mChannel != 0 &&
                PlaceUtility.sCurrentPlaceConfig.mDoorLock.mHid != 0 &&
                !GeneralUtilities.IsNullOrWhitespace(PlaceUtility.sCurrentPlaceConfig.mDoorLock.mApplicationId);
    }

    @Override
    public void InstancePlaceConfigInit()
    {
        // Builds the scan setup (tap trigger, channel, HID, high RSSI sensitivity) and the API
        // setup from the place config, then initialises the SDK singleton. It throws
        // IllegalStateException if initialisation does not take, with mMobileKeysApi already
        // assigned, so later calls see the API as present and skip this block.
        if (MobileKeysAvailable())
        {
            final ScanConfiguration scanConfiguration = new ScanConfiguration.Builder(
                    new OpeningTrigger[]{new TapOpeningTrigger(ContextUtility.GetApplicationContext())},
                    PlaceUtility.sCurrentPlaceConfig.mDoorLock.mChannel,
                    PlaceUtility.sCurrentPlaceConfig.mDoorLock.mHid)
                    .setRssiSensitivity(RssiSensitivity.HIGH)
                    .build();

            final ApiConfiguration apiConfiguration = new ApiConfiguration.Builder()
                    .setApplicationId(PlaceUtility.sCurrentPlaceConfig.mDoorLock.mApplicationId)
                    .setApplicationDescription("Qualalix")
                    .build();

            mMobileKeysApi = com.assaabloy.mobilekeys.api.MobileKeysApi.getInstance();
            mMobileKeysApi.initialize(ContextUtility.GetApplicationContext(), apiConfiguration, scanConfiguration);

            if (!mMobileKeysApi.isInitialized())
                throw new IllegalStateException();
        }
    }

    /**
     * Sets the endpoint up with the invitation code from registration. Success goes on to GetKeys.
     * Failure marks setup as failed, reports NoKeys, then calls CheckConnection, which, when
     * online, runs StartMobileKeys and so registers the device again.
     */
    private void SetupEndpoint(String endpoint)
    {
        mMobileKeys.endpointSetup(new MobileKeysCallback()
        {
            @Override
            public void handleMobileKeysTransactionCompleted()
            {
                GetKeys();
            }

            @Override
            public void handleMobileKeysTransactionFailed(MobileKeysException e)
            {
                InternalTestingErrorUtility.ReportException(e);
                mSetupFailed = true;

                if (mGotKeysListener != null)
                    mGotKeysListener.NoKeys();

                CheckConnection();
            }
        }, endpoint);
    }

    private void GetUserKeys()
    {
        if (mGotKeysListener != null)
            mGotKeysListener.GotKeys();
    }

    /**
     * Pulls keys to the device and decides whether to wait for more. iterateAttempt true counts
     * the call toward the limit. The SDK_BUSY retry passes false, so waiting on a busy SDK is not
     * counted.
     */
    public void UpdateEndpoint(boolean iterateAttempt)
    {
        if (iterateAttempt)
            mAttempt++;

        mMobileKeys.endpointUpdate(new MobileKeysCallback()
        {
            @Override
            public void handleMobileKeysTransactionCompleted()
            {
                try
                {
                    // If setup is not complete when the update finishes, nothing further happens
                    // here: no listener call and no retry.
                    if (mMobileKeys.isEndpointSetupComplete())
                    {
                        if (!GeneralUtilities.IsNullOrEmpty(mMobileKeys.listMobileKeys())) {
                            mAttempt = 0;
                            if (mGotKeysListener != null)
                                mGotKeysListener.GotKeys();
                        }
                        else {
                            // Retry chains running at once can each count an attempt before this
                            // check, so mAttempt may pass 10 without equalling it.
                            if (mAttempt >= 10) {
                                mAttempt = 0;
                                if (mGotKeysListener != null)
                                    mGotKeysListener.NoKeys();

                            }
                            else {
                                // No keys yet: check again shortly
                                mKeysCheckHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run()
                                    {
                                        try{
                                            // After 300 ms the recheck runs GetKeys, whose server
                                            // response calls UpdateEndpoint(true) again. With the
                                            // count starting at 0, updates 1 to 9 that find no
                                            // keys each schedule a recheck, and the tenth reports
                                            // NoKeys.
                                            if(!mRequestedKeys && mMobileKeys.isEndpointSetupComplete())
                                                GetKeys();
                                            else
                                                UpdateEndpoint(true);
                                        }
                                        catch(MobileKeysException e)
                                        {
                                            InternalTestingErrorUtility.ReportException(e);
                                            CheckConnection();
                                        }
                                    }
                                }, 300);
                            }
                        }
                    }
                }
                catch (MobileKeysException e)
                {
                    InternalTestingErrorUtility.ReportException(e);
                    CheckConnection();
                }

            }

            @Override
            public void handleMobileKeysTransactionFailed(MobileKeysException e)
            {
                // ENDPOINT_NOT_SETUP and INVALID_INVITATION_CODE both force a fresh registration
                // through mSetupFailed. Other errors restart only when no invitation is held and
                // setup is incomplete; otherwise they just fall through to reporting.
                try
                {
                    if (e.getErrorCode().equals(MobileKeysApiErrorCode.SDK_BUSY)) {
                        UpdateEndpoint(false);
                    }
                    else if (e.getErrorCode().equals(MobileKeysApiErrorCode.ENDPOINT_NOT_SETUP)) {
                        mSetupFailed = true;
                        StartMobileKeys();
                    }
                    else if (e.getErrorCode().equals(MobileKeysApiErrorCode.INVALID_INVITATION_CODE)) {
                        mSetupFailed = true;
                        StartMobileKeys();
                    } else {
                        if (mEndpoint == null && !mMobileKeys.isEndpointSetupComplete()) {
                            mSetupFailed = true;
                            StartMobileKeys();
                        }
                    }
                }
                catch (MobileKeysException me)
                {
                    InternalTestingErrorUtility.ReportException(me);
                    CheckConnection();
                }

                // Reporting and CheckConnection run after every branch above, including the busy
                // retry, so when online StartMobileKeys runs here as well.
                InternalTestingErrorUtility.ReportException(e);

                CheckConnection();
            }
        });
    }

    /**
     * Without the API, NoKeys fires immediately. The first call starts the SDK, and later calls go
     * straight to GetKeys, unless startup, registration or endpoint setup failed since or an endpoint
     * update asked for setup again.
     */
    public static void StartMobileKeys()
    {
        // Cleared first, so a delayed recheck after this call goes back through GetKeys.
        sAssaDoorlockUtility.mRequestedKeys = false;

        if (sAssaDoorlockUtility.mMobileKeysApi == null)
        {
            if(sAssaDoorlockUtility.mGotKeysListener != null)
                sAssaDoorlockUtility.mGotKeysListener.NoKeys();

            return;
        }

        if (sAssaDoorlockUtility.mMobileKeys == null || sAssaDoorlockUtility.mSetupFailed)
        {
            // mMobileKeys is assigned before startup, so later calls skip startup while it runs.
            sAssaDoorlockUtility.mSetupFailed = false;
            sAssaDoorlockUtility.mMobileKeys = sAssaDoorlockUtility.mMobileKeysApi.getMobileKeys();
            try
            {
                sAssaDoorlockUtility.mMobileKeys.applicationStartup(new MobileKeysCallback()
                {
                    @Override
                    public void handleMobileKeysTransactionCompleted()
                    {
                        // Starts false, so an SDK error while checking is handled as an endpoint
                        // not yet set up, and the device is registered.
                        boolean isSetup = false;

                        try {
                            isSetup = sAssaDoorlockUtility.mMobileKeys.isEndpointSetupComplete();
                        }
                        catch (MobileKeysException e)
                        {
                            InternalTestingErrorUtility.ReportException(e);
                            sAssaDoorlockUtility.CheckConnection();
                        }

                        if (isSetup)
                            GetKeys();
                        else
                        {
                            // Register the device to obtain an invitation code for the endpoint setup
                            DoorlockRegisterDeviceRequestBodyModel model = new DoorlockRegisterDeviceRequestBodyModel();
                            model.mDeviceId = GlobalData.GetDeviceId();

                            // A failed response or empty body reports NoKeys.
                            DoorlockApi.DoorLock.Doorlock_RegisterDevice(PlaceUtility.sCurrentPlace.mId, model).enqueue(new Callback<InvitationCodeModel>()
                            {
                                @Override
                                public void onResponse(Call<InvitationCodeModel> call, Response<InvitationCodeModel> response)
                                {
                                    if (response.isSuccessful())
                                    {
                                        InvitationCodeModel model = response.body();

                                        if (model != null)
                                        {
                                            String invitation = model.mInvitationCode;
                                            // Stored before setup starts, so an endpoint update
                                            // that fails with an unlisted error no longer forces a
                                            // restart.
                                            sAssaDoorlockUtility.mEndpoint = invitation;
                                            sAssaDoorlockUtility.SetupEndpoint(invitation);
                                            return;
                                        }
                                    }

                                    // Reached for a non-success status or an empty body. The flag
                                    // makes the next StartMobileKeys register again.
                                    sAssaDoorlockUtility.mSetupFailed = true;
                                    if (sAssaDoorlockUtility.mGotKeysListener != null)
                                        sAssaDoorlockUtility.mGotKeysListener.NoKeys();
                                }

                                @Override
                                public void onFailure(Call<InvitationCodeModel> call, Throwable t)
                                {
                                    InternalTestingErrorUtility.ShowOnFailureError(call, t);

                                    sAssaDoorlockUtility.mSetupFailed = true;
                                    if (sAssaDoorlockUtility.mGotKeysListener != null)
                                        sAssaDoorlockUtility.mGotKeysListener.NoKeys();
                                }
                            });
                        }
                    }

                    @Override
                    public void handleMobileKeysTransactionFailed(MobileKeysException e)
                    {
                        InternalTestingErrorUtility.ReportException(e);
                        // A failed startup does not call NoKeys. CheckConnection retries the whole
                        // start when online, or shows the connection alert when not.
                        sAssaDoorlockUtility.mSetupFailed = true;
                        sAssaDoorlockUtility.CheckConnection();
                    }
                });
            }
            catch (Exception e)
            {
                // Exceptions thrown by applicationStartup itself are only printed, and no listener
                // call follows.
                e.printStackTrace();
            }

        }
        else
            GetKeys();
    }

    /**
     * Does nothing unless the endpoint is set up. Asks the server to issue keys for the stay's
     * confirmation, or an empty string when there is no stay, then polls through UpdateEndpoint.
     * An unsuccessful response status starts no update.
     */
    private void InstanceGetKeys()
    {
        try
        {
            if (mMobileKeys.isEndpointSetupComplete())
            {
                sAssaDoorlockUtility.mStay = mGotKeysListener.GetStay();
                String confirmation = sAssaDoorlockUtility.mStay == null ? "" : sAssaDoorlockUtility.mStay.mConfirmation;
                DoorlockApi.DoorLock.Doorlock_GetUserKeys(PlaceUtility.sCurrentPlace.mId, confirmation).enqueue(new Callback<UserKeysModel>()
                {
                    @Override
                    public void onResponse(Call<UserKeysModel> call, Response<UserKeysModel> response)
                    {
                        if (response.isSuccessful())
                            UpdateEndpoint(true);
                    }

                    @Override
                    public void onFailure(Call<UserKeysModel> call, Throwable t)
                    {
                        Log.e("fail", "fail");
                        InternalTestingErrorUtility.ShowOnFailureError(call, t);
                        // The keys issued before still come with the endpoint update, which
                        // reports NoKeys once its attempts find none.
                        UpdateEndpoint(true);
                    }
                });

                // Keys already on the device are reported at once, without waiting for the server,
                // so GotKeys can fire here and again when the later update completes.
                if(!GeneralUtilities.IsNullOrEmpty(mMobileKeys.listMobileKeys()))
                {
                    if (mGotKeysListener != null)
                        mGotKeysListener.GotKeys();
                }

            }
        }
        catch (MobileKeysException e)
        {
            InternalTestingErrorUtility.ReportException(e);
            CheckConnection();
        }
    }

    /**
     * A missing active network counts as offline and shows the connection alert. When connected,
     * the whole start runs again from StartMobileKeys.
     */
    private void CheckConnection()
    {
        ConnectivityManager cm = (ConnectivityManager) Activity.GetActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

        if(activeNetwork != null && activeNetwork.isConnected())
            StartMobileKeys();
        else
        {
            AlertUtility.Show(R.string.doorlock_error_message_must_be_connected);
        }
    }

    /**
     * Deactivates every key listed on the device. An SDK error stops the loop, leaving later keys
     * active, and is only reported.
     */
    @Override
    protected void InstanceClearKeys() {
        try {
            for (MobileKey key : mMobileKeys.listMobileKeys()) {
                mMobileKeys.deactivateKey(key);
            }
        }
        catch (MobileKeysException e)
        {
            InternalTestingErrorUtility.ReportException(e);
        }
    }


    /**
     * Static entry used by StartMobileKeys, SetupEndpoint and the delayed recheck; it runs on the
     * shared instance.
     */
    public static void GetKeys()
    {
        sAssaDoorlockUtility.InstanceGetKeys();
    }
}
