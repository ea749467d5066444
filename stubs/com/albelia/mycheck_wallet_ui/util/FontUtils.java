// Stand-in for the wallet UI's font settings (com.albelia.mycheck_wallet_ui.util.FontUtils): the font names (from the
// assets folder) for texts, headers and buttons.
package com.albelia.mycheck_wallet_ui.util;

public class FontUtils {
    private static String sTextViewFont;
    private static String sHeaderFont;
    private static String sButtonFont;

    public static void setTextViewFontProperties(String fontName) {
        sTextViewFont = fontName;
    }

    public static void setHeaderFontProperties(String fontName) {
        sHeaderFont = fontName;
    }

    public static void setButtonFontProperties(String fontName) {
        sButtonFont = fontName;
    }
}
