/* Stand-in (see StartAppAd): hears that a rewarded video was watched to its end. */
package com.startapp.sdk.adsbase;

public interface VideoListener {
    void onVideoCompleted();
}
