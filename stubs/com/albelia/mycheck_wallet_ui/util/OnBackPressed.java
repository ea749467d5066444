// Stand-in for the wallet UI's back callback (com.albelia.mycheck_wallet_ui.util.OnBackPressed).
package com.albelia.mycheck_wallet_ui.util;

public interface OnBackPressed {
    void onBackPressed();
}
