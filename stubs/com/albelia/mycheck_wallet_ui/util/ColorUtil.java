// Stand-in for the wallet UI's colour helper (com.albelia.mycheck_wallet_ui.util.ColorUtil): a configured colour
// ("#RRGGBB", "#AARRGGBB", with or without "#") as an int; a missing one is black.
package com.albelia.mycheck_wallet_ui.util;

import android.graphics.Color;
import android.text.TextUtils;

public class ColorUtil {
    public static int parseColor(String color) {
        if (TextUtils.isEmpty(color)) {
            return Color.BLACK;
        }
        return Color.parseColor(color.startsWith("#") ? color : "#" + color);
    }
}
