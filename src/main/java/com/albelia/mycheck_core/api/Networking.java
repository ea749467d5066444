/*
 * Sends API requests through Volley and routes failures back to a response listener. request()
 * first merges the NetworkObject's params and headers with the defaults, then builds either a form
 * or string request, or a JSON-body request, and queues it. Any error goes through onError().
 * onError() may log in again and call request() a second time with the same arguments. mParams,
 * mHeaders and sessionUUID live on the instance and carry over between calls. getConfigurations()
 * sets a static URL on GetConfigurations according to sServerType before it starts that request.
 */
package com.albelia.mycheck_core.api;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.albelia.mycheck_core.R;
import com.albelia.mycheck_core.Session;
import com.albelia.mycheck_core.api.methods.GetConfigurations;
import com.albelia.mycheck_core.data.NetworkObject;
import com.albelia.mycheck_core.data.VolleyErrorResponse;
import com.albelia.mycheck_core.interfaces.OnResponseListener;
import com.albelia.mycheck_core.interfaces.RequestInterface;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends NetworkObject requests through Volley after adding the access token parameter and the
 * X-Uuid and device headers. Parameter and header maps are instance fields, copied for each request
 * when it is built.
 */
public class Networking implements RequestInterface {
    private static final String X_UUID = "X-Uuid";
    /**
     * Header name for the device value, which is set to Build.VERSION.SDK_INT written as a decimal
     * string.
     */
    private static final String OSVersion = "device";

    public String mUrl;
    public static Networking sInstance;
    public JsonObject sConfiguration = null;
    public Session.ServerType sServerType;
    /**
     * Sent as the accessToken parameter only when non-empty, so with the default "" no token
     * parameter is added.
     */
    public String sAccessToken = "";
    public String sPublishableKey = "";
    /**
     * Passed to Session.login() when onError() sees code 121.
     */
    public String sRefreshToken = "";
    public Stack<OnResponseListener> sAwaitingConfigureResponseStack = new Stack<>();

    /**
     * Created on the first request and kept for the life of this instance, so every request it
     * sends carries the same X-Uuid.
     */
    private String sessionUUID;

    public interface OnGetConfigurationsListener {
        void onGetConfigurationsSuccess();

        void onGetConfigurationsError(int errorCode, String errorMessage);
    }

    /**
     * Rebuilt at the start of each request() and then copied, so a request already in flight does
     * not see later changes.
     */
    private Map<String, String> mParams;
    private Map<String, String> mHeaders;
    private ApiRequestsQueue mApiRequestsQueue;
    public Context mContext;
    public RequestInterface mNetworking = this;

    /**
     * Creates the shared instance on the first call and returns that same object afterwards; the
     * context of later calls is ignored.
     */
    public static Networking getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Networking(context);
        }
        return sInstance;
    }

    public Networking(Context context) {
        mApiRequestsQueue = ApiRequestsQueue.getInstance(context);
        // The application context lives as long as the process, so keeping it here does not hold
        // on to the caller's context.
        mContext = context.getApplicationContext();
        mParams = new HashMap<>();
        mHeaders = new HashMap<>();
    }

    @Override
    public void request(NetworkObject networkObject, final OnResponseListener listener) {
        // When getParams() is null, the cleared map stays in use, so only the default params are
        // sent.
        mParams.clear();
        if (networkObject.getParams() != null) {
            mParams = networkObject.getParams();
        }

        // Headers are not cleared, so when getHeaders() is null the previous request's header map
        // is reused; the default headers overwrite X-Uuid and device either way.
        if (networkObject.getHeaders() != null) {
            mHeaders = networkObject.getHeaders();
        }

        // Defaults are added after the NetworkObject's maps are taken, so accessToken, X-Uuid and
        // device replace any entries of the same name that the caller supplied.
        addDefaultParams();
        addDefaultHeaders();
        // Each request keeps its own copy, so later calls do not change what it sends.
        final Map<String, String> requestParams = new HashMap<>(mParams);
        final Map<String, String> requestHeaders = new HashMap<>(mHeaders);

        final NetworkObject networkObj = networkObject;
        // Base URL without the query string; it is used for logging, as the JSON request URL and
        // when queuing.
        mUrl = networkObject.getURL();

        StringBuilder str = new StringBuilder(mUrl);
        boolean first = true;
        // Only GET puts params in the query string. Keys and values are percent-encoded and
        // appended in HashMap order, and a null value gives "key=". For example,
        // {accessToken=abc} turns base into base?accessToken=abc.
        if (networkObject.getApiRequestsType() == Request.Method.GET) {
            for (HashMap.Entry<String, String> param : mParams.entrySet()) {
                if (first) {
                    str.append("?");
                    first = false;
                } else {
                    str.append("&");
                }
                str.append(Uri.encode(param.getKey()));
                str.append("=");
                str.append(param.getValue() != null ? Uri.encode(param.getValue()) : "");
            }
        }
        String url = str.toString();

        // The full URL may carry the access token, so only the base URL is logged
        Log.v("APIMethod", "request = " + mUrl);
        // For methods that carry a body, Volley form-encodes getParams() into it; for GET the same
        // params already sit in the URL.
        if (!networkObject.isJsonRequest()) {

            StringRequest stringRequest = new StringRequest(networkObject.getApiRequestsType(), url, new com.android.volley.Response.Listener<String>() {

                @Override
                public void onResponse(String s) {
                    JsonObject jResponse;
                    // Any exception here is reported as onFail(0, general_error), including a body
                    // that is not JSON or an exception thrown inside onSuccess.
                    try {
                        jResponse = new Gson().fromJson(s.toString(), JsonObject.class);
                        listener.onSuccess(jResponse);
                    } catch (Exception e) {
                        if (listener != null) {
                            listener.onFail(0, mContext.getString(R.string.general_error));
                        }
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    onError(volleyError, networkObj, listener);
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    return requestParams;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {

                    return requestHeaders;
                }

                @Override
                protected com.android.volley.Response<String> parseNetworkResponse(NetworkResponse response) {
                    // A not-modified response is turned into an error so that it reaches onError()
                    // rather than onResponse.
                    if (response.notModified) {
                        return com.android.volley.Response.error(new VolleyError(response));
                    }
                    String parsed;
                    try {
                        // The charset comes from the Content-Type header, using Volley's default
                        // when none is given; an unsupported charset falls back to the platform
                        // default.
                        parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
                    } catch (UnsupportedEncodingException e) {
                        parsed = new String(response.data);
                    }

                    return com.android.volley.Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
                }
            };
            // 25000 ms initial timeout, with Volley's default retry count and backoff multiplier.
            stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                    25000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            // Caching is turned off so that every call reaches the server.
            mApiRequestsQueue.addToRequestQueue(stringRequest.setShouldCache(false), mUrl);
        } else {
            JSONObject parameters = new JSONObject();
            // Each map key becomes one JSON member holding its string value; because map keys are
            // unique, accumulate never builds an array here.
            for (Iterator<String> iter = mParams.keySet().iterator(); iter.hasNext(); ) {
                String key = iter.next();
                String value = mParams.get(key);
                try {
                    parameters.accumulate(key, value);
                } catch (JSONException e) {
                    // On a JSONException the method returns here, so nothing is queued and the
                    // listener is not called.
                    e.printStackTrace();
                    return;
                }
            }
            // Parameter values may hold tokens or card data, so only the keys are logged
            Log.d(VolleyLog.TAG, "JSON POST PARAMS = " + mParams.keySet());
            // Uses mUrl without the query string, so the access token goes in the body. The
            // headers override returns this request's headers, including X-Uuid and device.
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(networkObject.getApiRequestsType(), mUrl, parameters, new com.android.volley.Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    JsonObject jResponse;
                    // The org.json response is serialized and parsed again by Gson, so both
                    // branches give the listener the same JsonObject type.
                    jResponse = new Gson().fromJson(response.toString(), JsonObject.class);
                    listener.onSuccess(jResponse);
                }
            }, new com.android.volley.Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    onError(error, networkObj, listener);
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    // Hands Volley a fresh copy on each call, so any change it makes does not
                    // touch requestHeaders.
                    HashMap<String, String> headers = new HashMap<String, String>(requestHeaders);
                    return headers;
                }
            };
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                    25000,
                    DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            mApiRequestsQueue.addToRequestQueue(jsObjRequest.setShouldCache(false), mUrl);
        }
    }

    /**
     * If sServerType is null, the static URL on GetConfigurations keeps whatever value it already
     * held.
     */
    public void getConfigurations(Context context, final OnGetConfigurationsListener listener) {
        if (sServerType != null) {
            switch (sServerType) {
                case PROD:
                    GetConfigurations.sServerType = "https://the.walletapi.example/users/api/v2/business/configurations";
                    break;
                case TEST:
                    GetConfigurations.sServerType = "https://the-test.walletapi.example/users/api/v2/business/configurations";
                    break;
                case SANDBOX:
                    GetConfigurations.sServerType = "https://the-sandbox.walletapi.example/users/api/v2/business/configurations";
                    break;
            }
        }
        GetConfigurations getConfigurations = new GetConfigurations(context.getApplicationContext(), listener);
        getConfigurations.makeRequest();
    }

    /**
     * With no networkResponse (for example a timeout or no connection), the failure is reported as
     * 150. Otherwise the HTTP status is the code, unless the body parses to a VolleyErrorResponse:
     * then that object's code replaces it, and its message is used when non-empty, else
     * volleyError.getMessage(). For example, an HTTP 401 whose body gives getCode() 121 takes the
     * re-login branch. An empty body makes Gson return null, which keeps the status code with
     * empty text.
     */
    private void onError(VolleyError volleyError, final NetworkObject networkObj, final OnResponseListener listener) {
        if (volleyError.networkResponse != null) {
            int code = volleyError.networkResponse.statusCode;
            Log.i("APIMethod", "error = " + code);
            String text = "";

            VolleyErrorResponse error = parseNetworkResponseDara(volleyError.networkResponse);
            if (error != null) {
                code = error.getCode();
                text = volleyError.getMessage();
                if (!TextUtils.isEmpty(error.getMessage())) {
                    text = error.getMessage();
                }
            }

            switch (code) {
                case 304:
                    listener.onFail(304, "");
                    break;
                case 121:
                    // Token expired: log in again with the refresh token and retry the request
                    Session.getInstance().login(sRefreshToken, new Session.OnLoginListener() {
                        @Override
                        public void onLoginSuccess() {
                            // Goes through request() again with the same NetworkObject and
                            // listener, so the default params and headers are added afresh;
                            // another 121 starts another login.
                            request(networkObj, listener);
                        }

                        @Override
                        public void onLoginError(int i, String s) {
                            listener.onFail(i, s);
                        }
                    });
                    break;
                default:
                    listener.onFail(code, text);
                    break;
            }
        } else {
            listener.onFail(150, "No network response");
        }
    }

    private void addParams(String key, String item) {
        // A null value is stored as "", so a GET query gets "accessToken=" rather than a missing
        // value.
        item = item != null ? item : "";
        mParams.put(key, item);
    }

    private void addHeader(String key, String item) {
        mHeaders.put(key, item);
    }

    private void addHeader(String key, int item) {
        mHeaders.put(key, String.valueOf(item));
    }

    private void addDefaultParams() {
        if (!TextUtils.isEmpty(sAccessToken)) {
            addParams("accessToken", sAccessToken);
        }
    }

    private void addDefaultHeaders() {
        // An empty id is treated like a missing one and replaced with a random UUID.
        if (sessionUUID == null || sessionUUID.isEmpty()) {
            sessionUUID = UUID.randomUUID().toString();
        }
        addHeader(X_UUID, sessionUUID);
        addHeader(OSVersion, Build.VERSION.SDK_INT);
    }

    private VolleyErrorResponse parseNetworkResponseDara(NetworkResponse networkResponse) {
        try {
            // Decodes the body with the platform default charset; any exception, including
            // malformed JSON, yields null, which leaves the HTTP status as the code.
            String json = new String(networkResponse.data);
            return new Gson().fromJson(json, VolleyErrorResponse.class);
        } catch (Exception e) {
            return null;
        }
    }
}
