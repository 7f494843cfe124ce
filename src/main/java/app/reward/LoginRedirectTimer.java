/*
 * Delayed hand-off to the login screen. After millisInFuture it hides MainActivity's progress and
 * status views, starts LoginActivity and finishes MainActivity; ticks are ignored.
 */
package app.reward;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.cyroBex.watch_To_earN.LoginActivity;
import com.cyroBex.watch_To_earN.MainActivity;

public class LoginRedirectTimer extends CountDownTimer {
    public final MainActivity activity;

    public LoginRedirectTimer(MainActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {

    }

    @Override
    public void onFinish() {
        activity.progressView.setVisibility(View.GONE);
        activity.statusView.setVisibility(View.GONE);
        cancel();
        activity.startActivity(new Intent(activity, LoginActivity.class));
        // Finishing MainActivity keeps it off the back stack, so pressing back in LoginActivity
        // does not return to it.
        activity.finish();
    }
}
