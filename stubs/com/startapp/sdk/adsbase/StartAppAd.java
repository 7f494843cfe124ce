/*
 * Stand-in for the StartApp SDK's ads (no registry serves it, and no ad network runs here):
 * a loaded rewarded video is ready; showing it plays it, and its completion reaches the video
 * listener later on the main thread.
 */
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class StartAppAd {
    public enum AdMode { REWARDED_VIDEO }

    private boolean loaded;
    private VideoListener videoListener;

    public StartAppAd(Context context) {
    }

    public static void disableAutoInterstitial() {
    }

    public static void disableSplash() {
    }

    public static void onBackPressed(Context context) {
    }

    /** An interstitial without a video: none is served here. */
    public static boolean showAd(Context context) {
        return false;
    }

    public void loadAd(AdMode mode) {
        loaded = true;
    }

    public boolean isReady() {
        return loaded;
    }

    public boolean showAd() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (videoListener != null) {
                    videoListener.onVideoCompleted();
                }
            }
        });
        return true;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }
}
