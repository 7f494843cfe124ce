package app.reward;

import android.widget.Toast;

import c.a.a.j;
import c.a.a.k;
import c.a.a.m;

public class RewardAdCallback extends k {
    public final RewardAdHost host;

    public RewardAdCallback(RewardAdHost context){
        host = context;
    }

    @Override
    public void f(j rewardedAd) {
        host.adHandler = rewardedAd;
        RewardAdHost.showPending = true;
        if (rewardedAd != null) {
            rewardedAd.b();
            RewardAdHost.showPending = false;
        } else {
            Toast.makeText(host.getContext(), "Reward Ad Is Not Loaded Yet or Request Not Filled", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(j rewardedAd) {}

    @Override
    public void b(j rewardedAd) {}

    @Override
    public void c(j rewardedAd) {}

    @Override
    public void d(j rewardedAd) {}

    @Override
    public void g(m error) {}

    @Override
    public void e(j rewardedAd) {}
}
