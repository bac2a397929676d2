package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for AdMob's interstitial (an ad service, not rebuilt). load hands the callback a loaded
 * ad on the main thread; show has no ad to show, so it reports the ad dismissed at once. An ad
 * shows once: a later show does nothing.
 */
public class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    public static void load(Context context, String adUnitId, AdRequest adRequest,
                            final InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        if (!shown && fullScreenContentCallback != null) {
            shown = true;
            // Shows nothing and reports dismissal at once; AdMob shows a full-screen ad and
            // reports dismissal when the user closes it.
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }
}
