package com.google.android.gms.ads;

/** Stand-in for AdMob's load error (an ad service, not rebuilt): the stand-ins never fail to load. */
public class LoadAdError {
}
