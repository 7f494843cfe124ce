/*
 * Receives ad load results for the reward host: a filled request is stored on the host and shown
 * at once, and a null ad gets a short message instead.
 */
package app.reward;

import android.widget.Toast;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;

public class RewardAdCallback extends AdColonyInterstitialListener {
    public final RewardAdHost host;

    public RewardAdCallback(RewardAdHost rewardAdHost){
        host = rewardAdHost;
    }

    @Override
    public void onRequestFilled(AdColonyInterstitial rewardedAd) {
        host.rewardAd = rewardedAd;
        // The shared static pending flag is raised first and cleared only after show() is called,
        // so it stays true when the ad is null.
        RewardAdHost.showPending = true;
        if (rewardedAd != null) {
            rewardedAd.show();
            RewardAdHost.showPending = false;
        } else {
            Toast.makeText(host.getContext(), "Reward Ad Is Not Loaded Yet or Request Not Filled", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onOpened(AdColonyInterstitial rewardedAd) {}

    @Override
    public void onClosed(AdColonyInterstitial rewardedAd) {}

    @Override
    public void onExpiring(AdColonyInterstitial rewardedAd) {}

    @Override
    public void onLeftApplication(AdColonyInterstitial rewardedAd) {}

    /**
     * An unfilled request leaves the host's ad and the pending flag unchanged.
     */
    @Override
    public void onRequestNotFilled(AdColonyZone zone) {}

    @Override
    public void onClicked(AdColonyInterstitial rewardedAd) {}
}
