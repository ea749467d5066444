/*
 * Registers this device's Firebase messaging token with the backend and removes that registration
 * again. PutPersonalDevice fetches a fresh token on a worker thread, which caches it in the static
 * field and in shared preferences, and then sends it in a PUT whose result goes to one shared
 * callback. The token readers use the static field first and fall back to the stored preference.
 * DeletePersonalDevice sends the Base64 form of the token as the device identifier, while the PUT
 * sends the raw token.
 */
package com.qualalix.connect_common.fcm;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.qualalix.connect_common.GlobalData;
import com.qualalix.connect_common.internaltesting.InternalTestingErrorUtility;
import com.qualalix.connect_common.utilities.ContextUtility;
import com.qualalix.connect_common.utilities.SharedPreferencesUtility;
import com.qualalix.core_sdk.UsersApi;

import java.io.UnsupportedEncodingException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FcmApi {

    public static void PutPersonalDevice() {
        // DownloadToken has to finish before the PUT is built so that sFcmToken holds the freshly
        // fetched token, and both steps run on this new thread, not on the caller's.
        new Thread() {
            @Override
            public void run() {
                DownloadToken();
                RetrofitUtility.GetService().PutPersonalDevice(new PersonalDeviceModel(sFcmToken), ContextUtility.GetPackageName()).enqueue(kPutPersonalDeviceCallback);
            }
        }.start();
    }

    public static void DeletePersonalDevice(Callback<ResponseBody> callback) {
        // The identifier is null when no token has been fetched or stored, and
        // GlobalData.sUserAccount must already be set, because its id is read here.
        PersonalDeviceModel personalDeviceModel = new PersonalDeviceModel(GetEncodedToken());
        UsersApi.Users.Device_Delete(GlobalData.sUserAccount.mIds.mId, personalDeviceModel.mIdentifier, ContextUtility.GetPackageName(), null).enqueue(callback);
    }

    // Retrieve Token

    private static String sFcmToken;

    public static String GetToken() {
        return GetToken(ContextUtility.GetContext());
    }

    public static String GetToken(Context context) {
        // The preference is read only while the cache is empty and a context is given, so with a
        // null context this returns null until DownloadToken has stored a token.
        if (sFcmToken == null) {
            if (context != null) {
                sFcmToken = SharedPreferencesUtility.GetString(context, SharedPreferencesUtility.Preferences.kFcmKey, null);
            }
        }
        return sFcmToken;
    }

    public static String GetEncodedToken() {
        return GetEncodedToken(ContextUtility.GetContext());
    }

    public static String GetEncodedToken(Context context) {
        String token = GetToken(context);
        if (token == null) return null;

        // Default-charset bytes are kept as a fallback in case UTF-8 is not supported, and that
        // failure is reported rather than thrown.
        byte[] data = token.getBytes();
        try {
            data = token.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            InternalTestingErrorUtility.ReportException(e);
        }

        // Base64.DEFAULT wraps output at 76 characters and adds a trailing newline, so a 152-byte
        // token gives 204 characters across three lines; removing every newline makes it a
        // single-line identifier.
        return Base64.encodeToString(data, Base64.DEFAULT).replace("\n", "");
    }

    // Download Token

    public static void DownloadToken() {
        FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
        if (instance == null) return;

        // Whatever getToken returns, including null, overwrites both the in-memory cache and the
        // stored preference.
        sFcmToken = instance.getToken();
        SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kFcmKey, sFcmToken);
    }


    // PUT Personal Device

    private static Callback<ResponseBody> kPutPersonalDeviceCallback = new Callback<ResponseBody>() {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            Log.d("Responsestring", String.valueOf(response.body()));
            if (response.isSuccessful()) {
                // Response was successful
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            InternalTestingErrorUtility.ShowOnFailureError(call, t);
        }
    };
}
