package app.reward;

import c.d.c.h.a_2;
import c.d.c.h.b_2;
import c.d.c.h.s;

public class WatchLimitListener implements s {

    public final RewardVideoFragment fragment;

    public WatchLimitListener(RewardVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(a_2 snapshot) {
        if (snapshot.a("AllWorkCount").a("VideoWatchCount").a(fragment.userName).b() == (null)) {
            fragment.completeSpin = "0";
            fragment.completeSpinText.setText("0");
        } else {
            fragment.completeSpinText.setText(snapshot.a("AllWorkCount").a("VideoWatchCount").a(fragment.userName).b().toString());
            fragment.completeSpin = snapshot.a("AllWorkCount").a("VideoWatchCount").a(fragment.userName).b().toString();
        }
        if (snapshot.a("AllWorkLimitSet").a("DailyVideoWatchLimit").b() == (null)) {
            fragment.maxSpin = "0";
            fragment.progressDialog.dismiss();
            fragment.maxSpinText.setText("0");
        } else {
            fragment.maxSpin = snapshot.a("AllWorkLimitSet").a("DailyVideoWatchLimit").b().toString();
            fragment.progressDialog.dismiss();
            fragment.maxSpinText.setText(snapshot.a("AllWorkLimitSet").a("DailyVideoWatchLimit").b().toString());
        }
    }

    @Override
    public void a(b_2 error) {}
}
