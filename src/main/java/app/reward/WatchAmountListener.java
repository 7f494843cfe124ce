package app.reward;

import java.util.Calendar;

import c.d.c.h.a_2;
import c.d.c.h.b_2;
import c.d.c.h.e;
import c.d.c.h.s;

public class WatchAmountListener implements s {
    public final RewardVideoFragment fragment;
    public final e database;

    public WatchAmountListener(
            RewardVideoFragment fragment,
            e database
    ) {
        this.fragment = fragment;
        this.database = database;
    }

    @Override
    public void b(a_2 snapshot) {
        if (snapshot.a("AllWorkAmountSet").a("WatchVideoAmount").b() == (null)) {
            fragment.rewad = 0;
        } else {
            fragment.rewad = Integer.parseInt(
                    snapshot.a("AllWorkAmountSet")
                    .a("WatchVideoAmount")
                    .b()
                    .toString()
            );
        }

        Calendar calendar = Calendar.getInstance();
        int currentDay = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);

        if (snapshot.a("AllWorkTime").a("VideoWatchTime").a(fragment.userName).b() != (null)) {
            int preVideoClickDate =
                Integer.parseInt(
                    snapshot.a("AllWorkTime")
                    .a("VideoWatchTime")
                    .a(fragment.userName)
                    .b()
                    .toString()
                );
            // A stored day other than today resets the daily watch time and count
            if ((currentDay > preVideoClickDate) || (currentDay < preVideoClickDate)) {
                database.d("AllWorkTime").d("VideoWatchTime").d(fragment.userName).f();
                database.d("AllWorkCount").d("VideoWatchCount").d(fragment.userName).f();
            }
        }
    }

    @Override
    public void a(b_2 error) {}
}
