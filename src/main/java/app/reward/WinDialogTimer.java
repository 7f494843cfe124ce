/*
 * One-shot countdown that opens the win dialog for its fragment when it expires; ticks are
 * ignored, so only millisInFuture sets the delay.
 */
package app.reward;

import android.os.CountDownTimer;

public class WinDialogTimer extends CountDownTimer {
    public final RewardVideoFragment rewardVideoFragment;

    public WinDialogTimer(RewardVideoFragment rewardVideoFragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.rewardVideoFragment = rewardVideoFragment;
    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        RewardVideoFragment.showWinDialog(rewardVideoFragment);
    }
}
