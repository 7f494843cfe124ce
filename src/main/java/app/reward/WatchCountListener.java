package app.reward;

public class WatchCountListener implements c.d.c.h.s{

    public final RewardAdHost host;
    public final c.d.c.h.e writer;

    public WatchCountListener(RewardAdHost host, c.d.c.h.e writer){
        this.host = host;
        this.writer = writer;
    }

    @Override
    public void b(c.d.c.h.a_2 dataSnapshot){
        if(dataSnapshot.a("AllWorkCount").a("RewardWatchCount").a(host.userName).b()==null){
            writer.d("AllWorkCount").d("RewardWatchCount").d(host.userName).g("1");
        }else{
            int countNumeber=Integer.parseInt(dataSnapshot.a("AllWorkCount").a("RewardWatchCount").a(host.userName).b().toString());
            writer.d("AllWorkCount").d("RewardWatchCount").d(host.userName).g(Integer.parseInt("1")+countNumeber);
        }
    }

    @Override
    public void a(c.d.c.h.b_2 databaseError){
    }
}
