// Stand-in for the wallet SDK's error body (com.albelia.mycheck_core.data.VolleyErrorResponse).
package com.albelia.mycheck_core.data;

public class VolleyErrorResponse {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
