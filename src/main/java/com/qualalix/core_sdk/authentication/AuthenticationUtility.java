/*
 * Keeps one OAuth token set for the process in a static field, mirrors it as JSON in shared
 * preferences, and obtains it from the token endpoint. GetAuthorizationHeaderParms loads lazily
 * through InitializeTokens, which reads the stored copy, falls back to a client-credentials app
 * grant when there is none, and refreshes once the halfway-to-expiry time has passed. Successful
 * grants go through SetTokens, which stamps the user flag and halfway time, persists the tokens
 * and counts down sThreadLatch. User sign-in can run synchronously or through a callback; the
 * synchronous path calls ReleaseWaitingRequests after every attempt, the callback path only on
 * success.
 */
package com.qualalix.core_sdk.authentication;

import android.util.Log;
import android.util.Pair;

import com.google.gson.JsonSyntaxException;
import com.qualalix.core_sdk.utilities.DateUtility;
import com.qualalix.core_sdk.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.GsonUtility;
import com.qualalix.core_sdk.utilities.SharedPreferencesUtility;

import java.io.IOException;
import java.util.Calendar;
import java.util.concurrent.CountDownLatch;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AuthenticationUtility
{
    /**
     * Null until tokens are loaded or granted, and again after ClearTokens.
     */
    private static TokenModel sOAuthTokens;
    /**
     * One-count latch, counted down whenever usable tokens are set or found; Reset and
     * RefreshTokens swap in a new, closed latch.
     */
    private static CountDownLatch sThreadLatch = new CountDownLatch(1);

    /**
     * Synchronized so concurrent callers don't each start their own load or grant. If loading and
     * granting both fail, the header value is an empty string rather than null.
     */
    public static synchronized Pair<String,String> GetAuthorizationHeaderParms()
    {
        if(sOAuthTokens == null)
        {
            InitializeTokens();
        }
        if(sOAuthTokens != null)
        {
            // Type and token are joined by a space, e.g. token type Bearer and access token abc
            // give "Bearer abc".
            return new Pair<>("Authorization", sOAuthTokens.mTokenType + " " + sOAuthTokens.mAccessToken);
        }
        return new Pair<>("Authorization", "");
    }

    public static void Reset()
    {
        sThreadLatch = new CountDownLatch(1);
    }

    /**
     * Returns true only when, after any grant or refresh, tokens exist and their halfway time
     * still lies in the future.
     */
    public static boolean InitializeTokens()
    {
        Log.e("InitializeTokens", "InitializeTokens");
        String tokens = SharedPreferencesUtility.GetString(SharedPreferencesUtility.Preferences.kOAuthTokens, "");
        try
        {
            // A blank stored string leaves sOAuthTokens as it was, so tokens already in memory are
            // kept.
            if (!GeneralUtilities.IsNullOrWhitespace(tokens))
            {
                sOAuthTokens = GsonUtility.GetGsonObject(tokens, TokenModel.class);
            }
        }
        catch (JsonSyntaxException e)
        {
            // Unreadable stored JSON counts as no tokens, which forces a fresh app grant below.
            sOAuthTokens = null;
            e.printStackTrace();
        }

        if(sOAuthTokens == null)
        {
            AuthenticateApp();
        }
        else if (DateUtility.IsBeforeNow(sOAuthTokens.mHalfwayToExpiredTime))
        {
            // Past the halfway point the refresh token is used; if the refresh fails the older
            // tokens stay in memory.
            RefreshTokens();
        }

        // The latch opens only when usable tokens are in memory at this point.
        if (sOAuthTokens != null && !DateUtility.IsBeforeNow(sOAuthTokens.mHalfwayToExpiredTime))
        {
            sThreadLatch.countDown();
            return true;
        }
        else
        {
            return sOAuthTokens == null ? false : !DateUtility.IsBeforeNow(sOAuthTokens.mHalfwayToExpiredTime);
        }
    }

    /**
     * Empties both the memory copy and the stored JSON, so the next InitializeTokens call falls
     * back to an app grant.
     */
    public static synchronized void ClearTokens()
    {
        sOAuthTokens = null;
        SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kOAuthTokens, "");
    }

    /**
     * Because ClearTokens runs first, InitializeTokens here always ends up requesting app
     * credentials, even after a user sign-in.
     */
    public static synchronized void ResetTokens()
    {
        ClearTokens();
        InitializeTokens();
    }

    /**
     * A 404 from the token endpoint triggers an app grant; any other failure keeps the current
     * tokens unchanged.
     */
    private static void SetTokens(Response<TokenModel> tokens, boolean isUserTokens, String id)
    {
        if(tokens.isSuccessful())
        {
            SetTokens(tokens.body(), isUserTokens, id);
        }
        else if(tokens.code() == 404)
        {
            AuthenticateApp();
        }
    }

    private static synchronized void SetTokens(TokenModel tokens, boolean isUserTokens, String id)
    {
        Throwable ex = new Throwable();
        ex.printStackTrace();
        sOAuthTokens = tokens;
        if (sOAuthTokens != null)
        {
            // The user flag comes from the caller, not the server. For the next step, expires_in
            // 3600 gives a halfway time 1800 seconds from now, and 3599 gives 1799 because integer
            // division rounds down.
            sOAuthTokens.mIsUserToken = isUserTokens;
            // Refresh once half of the token lifetime has passed
            sOAuthTokens.mHalfwayToExpiredTime = DateUtility.AddTimeToNow(sOAuthTokens.mExpiresInSeconds / 2, Calendar.SECOND);
            // Persisting after stamping means the stored JSON carries is_user_token and
            // expires_time, which InitializeTokens later reads back.
            SharedPreferencesUtility.PutString(SharedPreferencesUtility.Preferences.kOAuthTokens, GsonUtility.GetJsonString(sOAuthTokens));
            sThreadLatch.countDown();
        }
    }

    /**
     * Reads only the in-memory tokens, so it returns false before anything is loaded.
     */
    public static boolean IsUserCreds()
    {
        return sOAuthTokens != null && sOAuthTokens.mIsUserToken;
    }

    /**
     * Blocking call; after an IO failure it returns whatever tokens were there before, possibly
     * null.
     */
    public static TokenModel AuthenticateApp()
    {
        Log.e("AuthenticateApp", "AuthenticateApp");
        try
        {
            SetTokens(RetrofitUtility.GetService().AuthenticateApp("client_credentials").execute(), false, "AuthenticateApp");
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return sOAuthTokens;
    }

    /**
     * Return type depends on the mode: with no callback, the tokens, or null on refusal or IO
     * error; with a callback, the enqueued Call, whose result arrives later.
     */
    public static Object AuthenticateUser(String username, String password, Callback<TokenModel> authenticationCallback)
    {
        Log.e("AuthenticateUser", "AuthenticateUser");
        Call<TokenModel> authenticateCall = null;
        try
        {
            authenticateCall = RetrofitUtility.GetService().AuthenticateUser("password", username, password);
            if(authenticationCallback == null)
            {
                Response<TokenModel> response = authenticateCall.execute();
                SetTokens(response, true, "AuthenticateUser");
                // Runs even when sign-in was refused, so waiting requests are released either way.
                com.qualalix.core_sdk.utilities.RetrofitUtility.ReleaseWaitingRequests();
                // A refused sign-in leaves the earlier tokens in place: the caller gets null, not them.
                if(!response.isSuccessful())
                {
                    return null;
                }
            }
            else
            {
                // The wrapper stores the tokens before the caller's callback sees the response.
                authenticateCall.enqueue(MakeAuthenticateCallback(authenticationCallback));
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
            // Only the synchronous sign-in throws here: it failed, so it gives null too.
            return null;
        }
        if(authenticationCallback != null)
        {
            return authenticateCall;
        }
        return sOAuthTokens;
    }

    /**
     * The new latch opens again only if SetTokens receives a non-null body. With no current tokens
     * nothing is sent and null is returned.
     */
    public static TokenModel RefreshTokens()
    {
        sThreadLatch = new CountDownLatch(1);
        Log.e("RefreshTokens", "RefreshTokens");
        try
        {
            if(sOAuthTokens != null)
            {
                // The user flag is carried over, so a refreshed user token stays marked as one.
                SetTokens(RetrofitUtility.GetService().RefreshTokens("refresh_token", sOAuthTokens.mRefreshToken).execute(), sOAuthTokens.mIsUserToken, "RefreshTokens");
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }

        return sOAuthTokens;
    }

    private static Callback<TokenModel> MakeAuthenticateCallback(final Callback<TokenModel> authenticationCallback)
    {
        return new Callback<TokenModel>()
        {
            @Override
            public void onResponse(Call<TokenModel> call, Response<TokenModel> response)
            {
                // Tokens and waiting requests are handled only on success; the caller's callback
                // runs in both cases.
                if(response.isSuccessful())
                {
                    SetTokens(response, true, "AuthenticateCallback\n" + call.request().url().toString());
                    com.qualalix.core_sdk.utilities.RetrofitUtility.ReleaseWaitingRequests();
                }

                authenticationCallback.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<TokenModel> call, Throwable t)
            {
                authenticationCallback.onFailure(call, t);
            }
        };
    }
}
