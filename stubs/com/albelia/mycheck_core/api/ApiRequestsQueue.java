// Stand-in for the wallet SDK's Volley queue holder (com.albelia.mycheck_core.api.ApiRequestsQueue): one queue over
// HttpURLConnection.
package com.albelia.mycheck_core.api;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

public class ApiRequestsQueue {
    private static ApiRequestsQueue sInstance;
    private final RequestQueue mRequestQueue;

    private ApiRequestsQueue(Context context) {
        // Volley.newRequestQueue's class also names the Apache HTTP stack, which the Android platform no longer has.
        mRequestQueue = new RequestQueue(new DiskBasedCache(new File(context.getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
        mRequestQueue.start();
    }

    public static synchronized ApiRequestsQueue getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ApiRequestsQueue(context);
        }
        return sInstance;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        request.setTag(tag);
        mRequestQueue.add(request);
    }
}
