/* Stand-in (see StartAppAd): the SDK's settings; no test ads are served here either. */
package com.startapp.sdk.adsbase;

public class StartAppSDK {
    public static void setTestAdsEnabled(boolean enabled) {
    }
}
