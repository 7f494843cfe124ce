package app.reward;

import c.d.c.h.a_2;
import c.d.c.h.b_2;
import c.d.c.h.e;
import c.d.c.h.s;

public class VideoWatchCountListener implements s {
    public final RewardVideoFragment fragment;
    public final e database;

    public VideoWatchCountListener(RewardVideoFragment fragment, e database){
        this.fragment = fragment;
        this.database = database;
    }

    @Override
    public void b(a_2 snapshot) {
        if (snapshot.a("AllWorkCount").a("VideoWatchCount").a(fragment.userName).b() == (null)) {
            database.d("AllWorkCount").d("VideoWatchCount").d(fragment.userName).g("1");
        } else {
            int previousSpin = Integer.parseInt(snapshot.a("AllWorkCount").a("VideoWatchCount").a(fragment.userName).b().toString());
            int currentSpin = Integer.parseInt("1") + previousSpin;
            database.d("AllWorkCount").d("VideoWatchCount").d(fragment.userName).g(currentSpin);
        }
    }

    @Override
    public void a(b_2 error) {}
}
