/*
 * Countdown that ignores its ticks, so only the total delay given to the constructor matters. When
 * it expires, it hides MainActivity's progress and status views and replaces MainActivity with
 * HomeActivity.
 */
package app.reward;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.cyroBex.watch_To_earN.HomeActivity;
import com.cyroBex.watch_To_earN.MainActivity;

public class HomeRedirectTimer extends CountDownTimer {
    public final MainActivity activity;

    public HomeRedirectTimer(MainActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;

    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        // cancel() stops any further callbacks from this timer before the screen changes.
        cancel();
        activity.progressView.setVisibility(View.GONE);
        activity.statusView.setVisibility(View.GONE);
        activity.startActivity(new Intent(activity, HomeActivity.class));
        activity.finish();
    }
}
