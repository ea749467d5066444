package com.qualalix.core_sdk.utilities;

import android.content.Context;
import android.util.Pair;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.qualalix.core_sdk.DateTime;
import com.qualalix.core_sdk.Qualalix;
import com.qualalix.core_sdk.authentication.AuthenticationUtility;
import com.qualalix.core_sdk.commonmodels.ErrorModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.Route;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A class to interface with retrofit
 */
public abstract class RetrofitUtility {

    // Private props
    private static Map<String, List<Integer>> sExpectedErrorList = Collections.synchronizedMap(new HashMap<String, List<Integer>>());
    private static Cache sHttpCache = null;
    /**
     * Null until Init succeeds; Create retries Init while it stays null.
     */
    private static Retrofit sRetrofit = null;
    private static List<RetrofitServiceResetter> sServiceResetters = new ArrayList<>();
    private static List<Pair<Class, Object>> sTypeAdapters = new ArrayList<>();
    /**
     * Holds GetRequestId values of retries sent by the authenticator. Two identical calls share
     * one ID.
     */
    private static List<String> sReauthedRequests = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Starts at zero so await returns at once. The authenticator swaps in a latch of one while a
     * token retry is in flight.
     */
    private static volatile CountDownLatch sWaitingForAuthLatch = new CountDownLatch(0);
    public static final String kUtf8 = "UTF-8";

    // An interceptor for adding header data to HTTP requests
    private static Interceptor sApiInterceptor = new Interceptor() {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {

            // Create new request
            Request request = chain.request();

            // Flag start of request
            Qualalix.RequestStarted(request);

            // Get auth to ensure auth is done if reauthed call waiting on tokens is in progress
            if (!sReauthedRequests.contains(GetRequestId(request)))
            {
                // Only requests other than the retry itself wait. The retry is what releases the
                // latch, so it must not block on it.
                try {
                    sWaitingForAuthLatch.await();
                }
                catch (InterruptedException ie) {
                    ie.printStackTrace();
                }
            }

            // Get authorization headers
            Pair<String, String> authHeaders = AuthenticationUtility.GetAuthorizationHeaderParms();

            // Built after the wait so the headers carry any tokens refreshed meanwhile.
            Request newRequest = request.newBuilder()
                    .addHeader(authHeaders.first, authHeaders.second)
                    .addHeader("Charset", RetrofitUtility.kUtf8)
                    .addHeader("Content-Type", "application/json")
                    .addHeader("X-Culture", LocaleUtility.GetLanguage())
                    .build();

            // If proceed throws, the network interceptor never reaches its own RequestEnded, so
            // the request is ended here before rethrowing.
            try {
                // Return
                return chain.proceed(newRequest);
            }
            catch (Exception e) {
                // A token retry that fails releases the requests waiting on it.
                if (sReauthedRequests.remove(GetRequestId(newRequest))) {
                    sWaitingForAuthLatch.countDown();
                }
                Qualalix.RequestEnded(newRequest);
                throw e;
            }
        }
    };

    // An interceptor to keep data about the latest request
    private static Interceptor sNetworkInterceptor = new Interceptor() {
        // Synchronized on this single shared instance, so network calls through the client pass
        // through one at a time, including the wait on the server.
        @Override
        public synchronized okhttp3.Response intercept(Chain chain) throws IOException {

            // Get request
            Request request = chain.request();

            // Execute call
            okhttp3.Response originalResponse = chain.proceed(request);

            // When the response counts as handled, both stay empty and the lookup below uses the
            // empty key.
            String strError = "";
            String strExpectedError = "";

            // Check if request is handled
            if (!ProcessErrorAndReturnWhetherHandled(originalResponse)) {
                strError = BuildError(originalResponse);
                strExpectedError = GetExpectedErrorData(request);
            }

            // Get expected error paths for logging
            List<Integer> expectedErrors = sExpectedErrorList.get(strExpectedError);

            // Send event
            Qualalix.ReportAPICall(request, originalResponse, strError, expectedErrors);

            // A retry that ends without a 401 releases the requests waiting on the latch and drops its ID.
            if (originalResponse.code() != 401) {

                // Indicate auth complete if applicable
                if (sReauthedRequests.remove(GetRequestId(originalResponse.request()))) {
                    sWaitingForAuthLatch.countDown();
                }
            }

            // Flag end of request
            Qualalix.RequestEnded(request);

            // Return
            return originalResponse;
        }
    };

    // Register the default date serialization
    static {
        // Registered statically so every Gson built in Init includes DateTime handling.
        AddTypeAdapter(DateTime.class, new DateTime.DateTimeSerializer());
        AddTypeAdapter(DateTime.class, new DateTime.DateTimeDeserializer());
    }

    // String methods
    private static String BuildError(okhttp3.Response response) {
        StringBuilder stringBuilder = new StringBuilder();
        String line = null;
        try {
            // Peeked so the caller can still read the body.
            ResponseBody body = response.peekBody(Long.MAX_VALUE);
            BufferedReader responseStreamReader = new BufferedReader(new InputStreamReader("gzip".equalsIgnoreCase(response.header("Content-Encoding")) ? new GZIPInputStream(body.byteStream()) : body.byteStream()));
            while ((line = responseStreamReader.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // ToDo: Restore this
        if (!stringBuilder.toString().equals("")) {
            try {
                ErrorModel error = GsonUtility.GetGsonObject(stringBuilder.toString(), ErrorModel.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
        }

        // Return
        return stringBuilder.toString();
    }

    /**
     * Returns the first registered template matching the request path, or null. Segment counts
     * must match, and segments containing "{" match anything. Example: "/hotels/{id}/rooms"
     * matches /hotels/42/rooms but not /hotels/42. HashMap order decides between several matches.
     */
    private static String GetExpectedErrorData(Request request) {

        // Loop through the expected errors
        for (String strError : new ArrayList<>(sExpectedErrorList.keySet())) {

            // Trim any leading slash
            String strPath = strError;
            // pathSegments has no leading empty segment, so the slash is removed before splitting.
            if (strPath.startsWith("/")) {
                strPath = strPath.substring(1);
            }

            // Split error into segments
            String[] splitError = strPath.split("/");

            // Check that lengths match
            boolean blnMatch = false;
            if (splitError.length == request.url().pathSegments().size()) {
                blnMatch = true;
            }

            // Check item by item, segments with braces match anything
            for (int segmentIndex = 0; segmentIndex < splitError.length && blnMatch; segmentIndex++) {
                if (!splitError[segmentIndex].equals(request.url().pathSegments().get(segmentIndex)) && !splitError[segmentIndex].contains("{")) {
                    blnMatch = false;
                }
            }

            // Return if found
            if (blnMatch) {
                return strError;
            }
        }

        // Return default
        return null;
    }

    // Private methods
    private static boolean ProcessErrorAndReturnWhetherHandled(okhttp3.Response response) {

        // Check if 401 retries have been exhausted
        if (sReauthedRequests.contains(GetRequestId(response.request())) && response.code() == 401) {
            // A 401 on a request that is already a retry means reauth failed. Counting down keeps
            // waiting requests from blocking.
            sWaitingForAuthLatch.countDown();
        }

        // A 401 is handled automatically via the authenticator. Return whether handled
        return response.isSuccessful() || (response.code() == 401 && (!sReauthedRequests.contains(GetRequestId(response.request())) || Qualalix.AuthenticationFailure()));
    }

    /**
     * Releases requests waiting on authentication
     */
    public static void ReleaseWaitingRequests() {
        // Clear list of re-authed requests
        sReauthedRequests.clear();

        // Release any waiting on auth
        sWaitingForAuthLatch.countDown();
    }

    /**
     * Leaves sRetrofit null when there is no context or no APIPath property.
     */
    private static void Init() {

        Context context = ContextUtility.GetContext();

        if (context == null) {
            return;
        }

        // Retrofit requires a base URL with path segments to end in "/".
        String apiPath = System.getProperty("APIPath");
        if (!GeneralUtilities.IsNullOrWhitespace(apiPath)) {

            // ToDo: Need to decide how caching is working. This obviously needs to link to cache fragments
            if (sHttpCache == null) {
                sHttpCache = new Cache(new File(context.getCacheDir(), "http-cache"), 10 * 1024 * 1024);
            }

            // Middleware
            OkHttpClient client = new OkHttpClient.Builder()
                .authenticator(new Authenticator() {
                    // Returning a request makes OkHttp retry with it. Returning null hands the 401
                    // to the caller.
                    @Override
                    public synchronized Request authenticate(Route route, okhttp3.Response response) throws IOException {

                        // If not about to do access token call, wait for anything else
                        if (!sReauthedRequests.contains(GetRequestId(response.request()))) {
                            try {
                                sWaitingForAuthLatch.await();
                            }
                            catch (InterruptedException ie) {
                                ie.printStackTrace();
                            }
                        }

                        // Get latest auth headers
                        Pair<String, String> authHeaders = AuthenticationUtility.GetAuthorizationHeaderParms();

                        // If the headers were already updated by another request, retry with the latest ones
                        if (!response.request().header(authHeaders.first).equals(authHeaders.second)) {
                            // Another thread already changed the token, so retry with the current
                            // one without refreshing again.
                            return response.request().newBuilder()
                                    .header(authHeaders.first, authHeaders.second)
                                    .build();
                        }
                        else {

                            // This request was already retried once. Fall back to app
                            // authentication, release waiters and stop retrying.
                            if (sReauthedRequests.contains(GetRequestId(response.request()))) {
                                // Authenticate App
                                AuthenticationUtility.AuthenticateApp();

                                // Clean up pending requests and release blocking threads
                                sReauthedRequests.remove(GetRequestId(response.request()));
                                sWaitingForAuthLatch.countDown();

                                return null;
                            }
                            else {

                                // Attempt token refresh
                                AuthenticationUtility.RefreshTokens();

                                // Re-read because RefreshTokens may have replaced the stored
                                // tokens.
                                authHeaders = AuthenticationUtility.GetAuthorizationHeaderParms();

                                // Check with refresh again if token didn't work
                                if (response.request().header(authHeaders.first).equals(authHeaders.second)) {

                                    // Refresh did not change the token, so authenticate the app
                                    AuthenticationUtility.AuthenticateApp();

                                    // Re-read after AuthenticateApp for the same reason.
                                    authHeaders = AuthenticationUtility.GetAuthorizationHeaderParms();
                                }

                                // Make new request
                                Request newRequest = response.request().newBuilder()
                                        .header(authHeaders.first, authHeaders.second)
                                        .build();

                                // Track request to know the next time a 401 is sent we can pass on it
                                sReauthedRequests.add(GetRequestId(newRequest));

                                // Reset latch
                                sWaitingForAuthLatch = new CountDownLatch(1);

                                // The ID is recorded and the latch armed, so other requests block
                                // until this retry succeeds or fails.
                                return newRequest;
                            }
                        }
                    }
                })
                .addInterceptor(sApiInterceptor) // Add authorization and request headers
                .addNetworkInterceptor(sNetworkInterceptor) // Report calls and process errors
                .connectTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .cache(sHttpCache)
                .build();

            // Create serialization builder
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Adapters register in list order. The DateTime serializer and deserializer are
            // separate entries.
            for (Pair<Class, Object> item : sTypeAdapters) {
                gsonBuilder.registerTypeAdapter(item.first, item.second);
            }
            Gson gson = gsonBuilder.create();

            // Retrofit uses the first factory that returns a converter. String bodies therefore
            // skip Gson.
            sRetrofit = new Retrofit.Builder()
                    .baseUrl(apiPath)
                    .addConverterFactory(new StringConverterFactory())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(client)
                    .build();
        }
    }

    // Protected static methods
    protected static <TRetrofitService> TRetrofitService Create(Class<TRetrofitService> serviceClass, RetrofitServiceResetter resetter) {

        if (sRetrofit == null) {
            // Initialise
            Init();
        }

        // Returns null when Init could not build. The resetter is kept so RefreshServices can tell
        // the service to rebuild.
        if (sRetrofit != null) {
            // Add service resetter
            sServiceResetters.add(resetter);

            // Return service
            return sRetrofit.create(serviceClass);
        }
        else {
            return null;
        }
    }

    protected static void AddExpectedError(String apiPath, List<Integer> errorCodes) {
        sExpectedErrorList.put(apiPath, errorCodes);
    }

    /**
     * Init runs again so sRetrofit picks up the new adapter. Services created earlier keep the
     * previous instance.
     */
    public static void AddTypeAdapter(Class type, Object typeAdapter)
    {
        sTypeAdapters.add(new Pair<Class, Object>(type, typeAdapter));

        Init();
    }

    /**
     * Resets all retrofit services and the retrofit object
     */
    public static void RefreshServices() {

        // Next Create runs Init again. Each resetter is called once, then removed.
        sRetrofit = null;

        // Reset all services
        while (sServiceResetters.size() > 0) {
            sServiceResetters.get(0).Reset();
            sServiceResetters.remove(0);
        }
    }

    // Public methods
    public static Interceptor GetNetworkInterceptor() {
        return sNetworkInterceptor;
    }

    /**
     * Method, a dot, then the full URL including query, e.g. "GET." followed by the URL.
     */
    protected static String GetRequestId(Request request) {
        return request.method() + "." + request.url();
    }

    /**
     * An interface for services that need to be reset
     */
    public interface RetrofitServiceResetter {
        void Reset();
    }

    private static class StringConverterFactory extends Converter.Factory {

        @Override
        public Converter<ResponseBody, String> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            if (String.class.equals(type)) {
                return new Converter<ResponseBody, String>() {
                    @Override
                    public String convert(ResponseBody responseBody) throws IOException {
                        // Removes every double quote, embedded ones included, not just the
                        // surrounding pair.
                        return responseBody.string().replace("\"", "");
                    }
                };
            }
            // Null lets Retrofit fall through to the Gson converter.
            return null;
        }

        @Override
        public Converter<String, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit)
        {
            if (String.class.equals(type)) {
                return new Converter<String, RequestBody>() {
                    @Override
                    public RequestBody convert(String value) throws IOException {
                        // String request bodies go out as text/plain.
                        return RequestBody.create(MediaType.parse("text/plain"), value);
                    }
                };
            }
            // Null lets Retrofit fall through to the Gson converter.
            return null;
        }

    }

}
