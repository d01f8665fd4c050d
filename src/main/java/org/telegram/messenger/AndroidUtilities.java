/*
 * Converts dp to pixels and caches asset fonts. Both go through the Context that ApplicationLoader
 * sets in onCreate, so neither works before that.
 */
package org.telegram.messenger;

import android.graphics.Typeface;

import java.util.HashMap;

public class AndroidUtilities {
    private static final HashMap<String, Typeface> typefaceCache = new HashMap<>();

    public static int dp(float value) {
        // Rounds up, so at density 1.5 dp(15) gives 23 pixels rather than 22.
        return (int) Math.ceil(ApplicationLoader.applicationContext.getResources().getDisplayMetrics().density * value);
    }

    // loads an asset font once and keeps it
    public static Typeface getTypeface(String assetPath) {
        return typefaceCache.computeIfAbsent(assetPath, path -> Typeface.createFromAsset(ApplicationLoader.applicationContext.getAssets(), path));
    }
}
