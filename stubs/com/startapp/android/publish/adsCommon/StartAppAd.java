// Stand-in for the StartApp SDK (an ad service): logs what is asked.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    public static void disableSplash() {
        Log.i("StartAppAd", "splash disabled");
    }

    /**
     * Only logs here; the real call displays an ad.
     */
    public static void showAd(Context context) {
        Log.i("StartAppAd", "showAd");
    }
}
