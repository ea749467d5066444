// Stand-in for the wallet SDK's Logger (com.albelia.mycheck_core.util.Logger): only its null check is called.
package com.albelia.mycheck_core.util;

public class Logger {
    public static boolean isNull(Object object) {
        return object == null;
    }
}
