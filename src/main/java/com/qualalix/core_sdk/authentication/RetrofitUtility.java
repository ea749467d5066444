/*
 * Builds on first use the Retrofit service for the OAuth token endpoint and shares it through
 * GetService. Each request passes the application interceptor, which adds client id, secret and
 * scope query parameters and reports the request as started. It then passes the network
 * interceptor, which reports the call, marks it ended and flags a rejected refresh token. The base
 * URL comes from the OAuthPath system property; without it no service is built and GetService
 * returns null.
 */
package com.qualalix.core_sdk.authentication;

import com.qualalix.core_sdk.Qualalix;
import com.qualalix.core_sdk.R;
import com.qualalix.core_sdk.utilities.GeneralUtilities;
import com.qualalix.core_sdk.utilities.ResourceUtility;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class RetrofitUtility extends com.qualalix.core_sdk.utilities.RetrofitUtility
{
    private static OAuthService sOAuthService;

    /**
     * Application interceptor, so it runs once per call, before any retries or redirects.
     */
    private static Interceptor sOAuthInterceptor = new Interceptor()
    {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            okhttp3.Request original = chain.request();
            // RequestStarted is paired with RequestEnded, either in the catch below or in the
            // network interceptor once a response arrives.
            Qualalix.RequestStarted(original);

            // Request customization: add client credentials and scope as query parameters
            HttpUrl url = original.url().newBuilder()
                    .addQueryParameter("client_id", ResourceUtility.GetString(R.string.client_id))
                    .addQueryParameter("client_secret", ResourceUtility.GetString(R.string.client_secret))
                    .addQueryParameter("scope", "android")
                    .build();

            okhttp3.Request.Builder requestBuilder = original.newBuilder()
                    .url(url);

            okhttp3.Request request = requestBuilder.build();

            try
            {
                // If proceed throws, the end is reported here because the network interceptor may
                // never have run; the exception is rethrown unchanged.
                return chain.proceed(request);
            }
            catch (Exception e)
            {
                Qualalix.RequestEnded(request);
                throw e;
            }
        }
    };

    /**
     * Network interceptor, so it sees the request with the added query parameters.
     */
    private static Interceptor sNetworkInterceptor = new Interceptor()
    {
        @Override
        public Response intercept(Chain chain) throws IOException
        {
            okhttp3.Request request = chain.request();
            Response response = chain.proceed(request);
            String dump = "";
            // The error body is captured only for failed password grants. peekBody copies it, so
            // the caller can still read the original response body.
            if (!response.isSuccessful() && request.url().toString().contains("grant_type=password"))
            {
                BufferedReader br = new BufferedReader(new InputStreamReader((response.peekBody(Long.MAX_VALUE).byteStream())));
                String output;
                while ((output = br.readLine()) != null)
                {
                    dump += output;
                }
            }
            // Matching on the URL works because RefreshTokens sends grant_type as a query
            // parameter; a 401 here means the refresh token was rejected.
            if(response.code() == 401 && response.request().url().toString().contains("grant_type=refresh_token"))
            {
                Qualalix.InvalidRefreshToken();
            }
            // dump stays empty unless the failed-password branch filled it.
            Qualalix.ReportAPICall(request, response, dump, null);
            Qualalix.RequestEnded(request);

            return response;
        }
    };

    /**
     * Synchronized so only one service is created; a null result is not cached, so later calls try
     * again once OAuthPath is set.
     */
    public synchronized static OAuthService GetService()
    {
        if (sOAuthService == null)
        {
            Retrofit retrofit = null;
            String oauthPath = System.getProperty("OAuthPath");
            if(!GeneralUtilities.IsNullOrWhitespace(oauthPath))
            {
                Retrofit.Builder builder = new Retrofit.Builder();
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();

                // The 300-second connect and read timeouts apply to every token request.
                clientBuilder.addInterceptor(sOAuthInterceptor)
                        .connectTimeout(300, TimeUnit.SECONDS)
                        .readTimeout(300, TimeUnit.SECONDS)
                        .addNetworkInterceptor(sNetworkInterceptor);

                OkHttpClient client = clientBuilder.build();

                retrofit = builder
                        .baseUrl(oauthPath)
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(client)
                        .build();
            }

            if(retrofit != null)
            {
                sOAuthService = retrofit.create(OAuthService.class);
            }
        }
        return sOAuthService;
    }

    public interface OAuthService {
        String kGrantType = "grant_type";
        String kEndpoint = "auth/oauth/token";

        /**
         * No body is sent; grant_type travels in the query string.
         */
        @POST(kEndpoint)
        Call<TokenModel> AuthenticateApp(@Query("grant_type") String grantType);

        /**
         * Form-encoded, so username and password travel in the body while grant_type stays in the
         * query.
         */
        @FormUrlEncoded
        @POST(kEndpoint)
        Call<TokenModel> AuthenticateUser(@Query("grant_type") String grantType,
                                          @Field("username") String username,
                                          @Field("password") String password);

        /**
         * The refresh token is sent as a query parameter, not in a form body.
         */
        @POST(kEndpoint)
        Call<TokenModel> RefreshTokens(@Query("grant_type") String grantType,
                                       @Query("refresh_token") String refreshToken);
    }
}
