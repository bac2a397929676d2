package com.google.android.gms.ads;

import java.util.List;

/** Stand-in for AdMob's request configuration (an ad service, not rebuilt): there is no ad server to send test device ids to, so it keeps none. */
public class RequestConfiguration {

    public static class Builder {
        /**
         * Ids are ignored here; AdMob's builder keeps them.
         */
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
