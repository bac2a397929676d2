package com.google.android.gms.ads;

/** Stand-in for AdMob's full-screen ad callback (an ad service, not rebuilt): the called members only. */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
