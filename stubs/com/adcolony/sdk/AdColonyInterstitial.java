/* Stand-in (see AdColony): a filled ad; showing it plays it and then grants its reward. */
package com.adcolony.sdk;

import android.os.Handler;
import android.os.Looper;

public class AdColonyInterstitial {
    private final AdColonyRewardListener rewardListener;

    AdColonyInterstitial(AdColonyRewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public boolean show() {
        if (rewardListener != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    rewardListener.onReward(new AdColonyReward(true));
                }
            });
        }
        return true;
    }
}
