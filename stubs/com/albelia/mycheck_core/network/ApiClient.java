// Stand-in for the wallet SDK's Retrofit interface (com.albelia.mycheck_core.network.ApiClient): the token call.
package com.albelia.mycheck_core.network;

import com.albelia.mycheck_core.network.data.RefreshTokenDTO;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiClient {
    @GET("wallet/api/v1/session/token")
    Call<RefreshTokenDTO> getRefreshToken(@Query("refreshToken") String refreshToken);
}
