package com.google.android.gms.ads.initialization;

/** Stand-in for AdMob's initialization listener (an ad service, not rebuilt). */
public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
