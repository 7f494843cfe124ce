package app.reward;

public class WatchStatsListener implements c.d.c.h.s{

    public final RewardAdHost host;

    public WatchStatsListener(RewardAdHost host){
        this.host = host;
    }

    @Override
    public void b(c.d.c.h.a_2 dataSnapshot){
        if(dataSnapshot.a("AllWorkCount").a("RewardWatchCount").a(host.userName).b()==null){
            host.watchedCount="0";
            host.completeSpinText.setText("0");
        }else{
            host.completeSpinText.setText(dataSnapshot.a("AllWorkCount").a("RewardWatchCount").a(host.userName).b().toString());
            host.watchedCount=dataSnapshot.a("AllWorkCount").a("RewardWatchCount").a(host.userName).b().toString();
        }
        if(dataSnapshot.a("AllWorkLimitSet").a("DailyRewardWatchLimit").b()==null){
            host.dailyLimit="0";
            host.progressDialog.dismiss();
            host.maxSpinText.setText("0");
        }else{
            host.dailyLimit=dataSnapshot.a("AllWorkLimitSet").a("DailyRewardWatchLimit").b().toString();
            host.progressDialog.dismiss();
            host.maxSpinText.setText(dataSnapshot.a("AllWorkLimitSet").a("DailyRewardWatchLimit").b().toString());
        }
    }

    @Override
    public void a(c.d.c.h.b_2 databaseError){
    }
}
