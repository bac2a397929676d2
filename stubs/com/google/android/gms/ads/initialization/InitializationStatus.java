package com.google.android.gms.ads.initialization;

/** Stand-in for AdMob's initialization status (an ad service, not rebuilt): it carries nothing. */
public class InitializationStatus {
}
