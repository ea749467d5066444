// Stand-in for the wallet SDK's Retrofit callback (com.albelia.mycheck_core.network.MycheckCallback).
package com.albelia.mycheck_core.network;

public interface MycheckCallback<T> {
    void onSuccess(T response);

    void onFailure(int errorCode, String errorMessage);
}
