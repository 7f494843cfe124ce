/*
 * Receives AdColony interstitial callbacks for HomeActivity. When a request is filled, it stores
 * the ad on the activity and shows it at once, using the static HomeActivity.showPending flag to
 * mark an ad that is still waiting to be shown. Every other callback does nothing.
 */
package app.reward;

import android.widget.Toast;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.cyroBex.watch_To_earN.HomeActivity;

public class RewardAdListener extends AdColonyInterstitialListener {

    public final HomeActivity homeActivity;

    public RewardAdListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onRequestFilled(AdColonyInterstitial interstitialAd) {
        homeActivity.rewardAd = interstitialAd;
        // showPending is set true first and cleared only after show() is called, so it stays true
        // when the filled ad is null.
        HomeActivity.showPending = true;

        if (interstitialAd != null) {
            interstitialAd.show();
            HomeActivity.showPending = false;
        } else {
            Toast.makeText(homeActivity, "Reward Ad Is Not Loaded Yet or Request Not Filled", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onOpened(AdColonyInterstitial ad) {

    }

    @Override
    public void onClosed(AdColonyInterstitial ad) {
    }

    @Override
    public void onExpiring(AdColonyInterstitial ad) {

    }

    @Override
    public void onLeftApplication(AdColonyInterstitial ad) {

    }

    @Override
    public void onClicked(AdColonyInterstitial ad) {

    }

    /**
     * An unfilled request leaves rewardAd and showPending as they were.
     */
    @Override
    public void onRequestNotFilled(AdColonyZone zone) {

    }
}
