package app.reward;

public class AdEventListener implements c.d.b.b.a.x.c_2{

    public AdEventListener(RewardAdHost host){
    }

    @Override
    public void a(c.d.b.b.a.x.b_2 event){
    }
}
