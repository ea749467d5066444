// Stand-in for the wallet SDK's session (com.albelia.mycheck_core.Session): holds the context, starts the SDK's
// clients and signs in with a refresh token through ApiService.
package com.albelia.mycheck_core;

import android.content.Context;

import com.albelia.mycheck_core.api.Networking;
import com.albelia.mycheck_core.network.ApiService;
import com.albelia.mycheck_core.network.MycheckCallback;
import com.albelia.mycheck_core.network.data.RefreshTokenDTO;
import com.albelia.mycheck_core.util.SessionListener;

public class Session {
    public enum ServerType { PROD, TEST, SANDBOX }

    public interface OnLoginListener {
        void onLoginSuccess();

        void onLoginError(int errorCode, String errorMessage);
    }

    private static Session sInstance;
    public Context context;
    private SessionListener mCheckoutSessionListener;

    public static Session getInstance() {
        if (sInstance == null) {
            sInstance = new Session();
        }
        return sInstance;
    }

    /** Starts the SDK for a business (its publishable key) on a server type. */
    public void start(Context context, String publishableKey, ServerType serverType) {
        this.context = context.getApplicationContext();
        Networking.getInstance(this.context).sPublishableKey = publishableKey;
        ApiService.INSTANCE.init(serverType);
    }

    /** Exchanges a refresh token for the access token that Networking adds to each request. */
    public void login(String refreshToken, final OnLoginListener listener) {
        ApiService.INSTANCE.getRefreshToken(refreshToken, new MycheckCallback<RefreshTokenDTO>() {
            @Override
            public void onSuccess(RefreshTokenDTO response) {
                Networking networking = Networking.getInstance(context);
                networking.sAccessToken = response.getAccessToken();
                networking.sRefreshToken = response.getRefreshToken();
                listener.onLoginSuccess();
                if (mCheckoutSessionListener != null) {
                    mCheckoutSessionListener.onLogin();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMessage) {
                listener.onLoginError(errorCode, errorMessage);
            }
        });
    }

    public void setCheckoutSessionListener(SessionListener listener) {
        mCheckoutSessionListener = listener;
    }
}
