package com.startapp.sdk.adsbase;

import android.content.Context;

/** Stand-in for StartApp's ads (an ad service, not rebuilt): showAd shows nothing. */
public class StartAppAd {
    /**
     * Unlike StartApp's SDK, whose showAd displays an ad, this does nothing.
     */
    public static void showAd(Context context) {
    }
}
