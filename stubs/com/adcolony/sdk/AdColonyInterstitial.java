/* Stand-in (see c.a.a.a_2): a filled ad; showing it plays it and then grants its reward. */
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

import c.a.a.j;
import c.a.a.l;

public class AdColonyInterstitial implements j {
    private final l rewardListener;

    public AdColonyInterstitial(l rewardListener) {
        this.rewardListener = rewardListener;
    }

    public boolean show() {
        if (rewardListener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    rewardListener.a(true);
                }
            });
        }
        return true;
    }

    @Override
    public void b() {
        show();
    }
}
