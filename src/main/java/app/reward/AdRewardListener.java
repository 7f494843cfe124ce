/*
 * Reacts to AdColony's reward callback. On a successful reward it shows a non-cancellable
 * congratulation dialog whose button is handled by RewardClaimClickListener, then starts a
 * one-time read of the database root handled by WatchCountListener. The RewardAdHost passed in
 * supplies the context, the animation and the reward amount that both steps use.
 */
package app.reward;

import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.adcolony.sdk.AdColonyReward;
import com.adcolony.sdk.AdColonyRewardListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.cyroBex.watch_To_earN.R;

public class AdRewardListener implements AdColonyRewardListener{

    public final RewardAdHost host;

    public AdRewardListener(RewardAdHost host){
        this.host = host;
    }

    @Override
    public void onReward(AdColonyReward reward){
        // A failed reward ends here, so neither the dialog nor the database read happens.
        if(!reward.success()){
            return;
        }
        ImageView dialogImage=new ImageView(host.getContext());
        dialogImage.setImageResource(R.drawable.ic_winner_dialouge);
        dialogImage.startAnimation(host.dialogAnimation);

        AlertDialog.Builder build=new AlertDialog.Builder(host.getContext());
        build.setTitle("Congratulations!");
        build.setView(dialogImage);
        build.setMessage("You won "+host.rewardAmount+" Point");
        build.setCancelable(false);
        build.setPositiveButton("Add Point",new RewardClaimClickListener(host));
        build.create().show();

        DatabaseReference writer=FirebaseDatabase.getInstance().getReference();
        writer.addListenerForSingleValueEvent(new WatchCountListener(host,writer));
    }
}
