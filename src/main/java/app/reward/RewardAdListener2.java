package app.reward;

public class RewardAdListener2 implements c.a.a.l{

    public final RewardAdHost host;

    public RewardAdListener2(RewardAdHost host){
        this.host = host;
    }

}
