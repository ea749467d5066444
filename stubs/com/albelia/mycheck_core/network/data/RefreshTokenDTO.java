// Stand-in for the wallet SDK's token reply (com.albelia.mycheck_core.network.data.RefreshTokenDTO).
package com.albelia.mycheck_core.network.data;

import com.google.gson.annotations.SerializedName;

public class RefreshTokenDTO {
    @SerializedName("accessToken")
    private String accessToken;
    @SerializedName("refreshToken")
    private String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
