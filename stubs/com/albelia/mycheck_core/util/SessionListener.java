// Stand-in for the wallet SDK's session listener (com.albelia.mycheck_core.util.SessionListener).
package com.albelia.mycheck_core.util;

public interface SessionListener {
    void onLogin();

    void onLogout();
}
