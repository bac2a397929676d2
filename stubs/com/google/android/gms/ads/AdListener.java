package com.google.android.gms.ads;

/** Stand-in for AdMob's banner listener (an ad service, not rebuilt): the called members only. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }
}
