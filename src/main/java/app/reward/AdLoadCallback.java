package app.reward;

public class AdLoadCallback implements c.d.b.b.a.x.c_2 {

    public AdLoadCallback(RewardVideoFragment fragment) {}

    @Override
    public void a(c.d.b.b.a.x.b_2 rewardItem) {}
}
