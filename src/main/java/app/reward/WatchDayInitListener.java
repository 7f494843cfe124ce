package app.reward;

import java.util.Calendar;

public class WatchDayInitListener implements c.d.c.h.s{

    public final RewardAdHost host;
    public final c.d.c.h.e writer;

    public WatchDayInitListener(RewardAdHost host, c.d.c.h.e writer){
        this.host = host;
        this.writer = writer;
    }

    @Override
    public void b(c.d.c.h.a_2 dataSnapshot){
        Calendar calendar=Calendar.getInstance();
        int day=calendar.get(Calendar.YEAR)*1000+calendar.get(Calendar.DAY_OF_YEAR);
        if(dataSnapshot.a("AllWorkTime").a("RewardWatchTime").a(host.userName).b()==null){
            writer.d("AllWorkTime").d("RewardWatchTime").d(host.userName).g(String.valueOf(day));
        }
    }

    @Override
    public void a(c.d.c.h.b_2 databaseError){
    }
}
