/* Stand-in (see AdColony): hears the reward when an ad has been watched. */
package com.adcolony.sdk;

public interface AdColonyRewardListener {
    void onReward(AdColonyReward reward);
}
