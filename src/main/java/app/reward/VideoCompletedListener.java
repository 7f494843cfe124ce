/*
 * Passes StartApp's video-completion callback on to the fragment's win dialog, so a finished
 * rewarded video opens the reward dialog.
 */
package app.reward;

import com.startapp.sdk.adsbase.VideoListener;

public class VideoCompletedListener implements VideoListener {
    public final RewardVideoFragment fragment;

    public VideoCompletedListener(RewardVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onVideoCompleted() {
        RewardVideoFragment.showWinDialog(fragment);
    }
}
