/*
 * Holds the Retrofit client for the wallet API as a single enum instance. init() picks the base
 * URL from the server type, unless the WalletAPIPath system property overrides it, and then
 * creates the ApiClient. init() must run before getRefreshToken() or getPciBaseUrl(): until then
 * mApiClient and mServerType are null.
 */
package com.albelia.mycheck_core.network;

import com.albelia.mycheck_core.Session;
import com.albelia.mycheck_core.network.data.RefreshTokenDTO;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public enum  ApiService {
    INSTANCE;

    private static final String PRODUCTION = "https://the.walletapi.example";
    public static final String BASE_PCI_PRODUCTION_URL = "https://payments.walletapi.example";

    private static final String TEST = "https://the-test.walletapi.example";
    public static final String BASE_PCI_TEST_URL = "https://payments-dev.walletapi.example";

    private static final String SANDBOX = "https://the-sandbox.walletapi.example";
    public static final String BASE_PCI_SANDBOX_URL = "https://payments-sandbox.walletapi.example";


    private Session.ServerType mServerType;

    private ApiClient mApiClient;
    private Retrofit mRetrofit;

    public void init(Session.ServerType serverType) {
        mServerType = serverType;
        // The WalletAPIPath setting points the client at another server (a test server on this machine).
        String baseUrl = System.getProperty("WalletAPIPath", getBaseUrl(serverType));
        OkHttpClient client = new OkHttpClient.Builder()
                .build();

        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
        mApiClient = mRetrofit.create(ApiClient.class);
    }

    private String getBaseUrl(Session.ServerType serverType) {
        String baseUrl;
        // Any type other than TEST or SANDBOX maps to production; a null serverType throws
        // NullPointerException at the switch.
        switch (serverType) {
            case TEST:
                baseUrl = TEST;
                break;
            case SANDBOX:
                baseUrl = SANDBOX;
                break;
            default:
                baseUrl = PRODUCTION;
                break;
        }
        return baseUrl;
    }

    public String getPciBaseUrl() {
        String baseUrl;
        // Uses the type saved by init() with the same fallback to production; it throws
        // NullPointerException if init() has not run.
        switch (mServerType) {
            case TEST:
                baseUrl = BASE_PCI_TEST_URL;
                break;
            case SANDBOX:
                baseUrl = BASE_PCI_SANDBOX_URL;
                break;
            default:
                baseUrl = BASE_PCI_PRODUCTION_URL;
                break;
        }
        return baseUrl;
    }

    public void getRefreshToken(String token, final MycheckCallback<RefreshTokenDTO> callback) {
        // A non-2xx response passes the HTTP code and message to the callback; a transport failure
        // is reported as 400 with the throwable's message. A null callback drops the result.
        mApiClient.getRefreshToken(token).enqueue(new Callback<RefreshTokenDTO>() {
            @Override
            public void onResponse(Call<RefreshTokenDTO> call, Response<RefreshTokenDTO> response) {
                if (callback == null) return;
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(response.code(), response.message());
                }
            }

            @Override
            public void onFailure(Call<RefreshTokenDTO> call, Throwable t) {
                if (callback != null) {
                    callback.onFailure(400, t.getMessage());
                }
            }
        });
    }
}
