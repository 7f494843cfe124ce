package app.reward;

import java.util.Calendar;

public class RewardDayResetListener implements c.d.c.h.s{

    public final RewardAdHost host;
    public final c.d.c.h.e writer;

    public RewardDayResetListener(RewardAdHost host, c.d.c.h.e writer){
        this.host = host;
        this.writer = writer;
    }

    @Override
    public void b(c.d.c.h.a_2 dataSnapshot){
        if(dataSnapshot.a("AllWorkAmountSet").a("RewardVideoAmount").b()==null){
            host.rewardAmount=0;
        }else{
            host.rewardAmount=Integer.parseInt(dataSnapshot.a("AllWorkAmountSet").a("RewardVideoAmount").b().toString());
        }
        Calendar calendar=Calendar.getInstance();
        int day=calendar.get(Calendar.YEAR)*1000+calendar.get(Calendar.DAY_OF_YEAR);
        if(dataSnapshot.a("AllWorkTime").a("RewardWatchTime").a(host.userName).b()!=null){
            int watchTime=Integer.parseInt(dataSnapshot.a("AllWorkTime").a("RewardWatchTime").a(host.userName).b().toString());
            if(day>watchTime||day<watchTime){
                writer.d("AllWorkTime").d("RewardWatchTime").d(host.userName).f();
                writer.d("AllWorkCount").d("RewardWatchCount").d(host.userName).f();
            }
        }
    }

    @Override
    public void a(c.d.c.h.b_2 databaseError){
    }
}
