// Stand-in for the wallet UI's view helpers (com.albelia.mycheck_wallet_ui.util.ViewUtils).
package com.albelia.mycheck_wallet_ui.util;

import android.content.Context;
import android.view.View;

public class ViewUtils {
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    public static int generateViewId() {
        return View.generateViewId();
    }
}
