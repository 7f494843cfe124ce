/*
 * Copies the user's watch count and the daily watch limit from each database snapshot into the
 * host's string fields and labels. It also dismisses the host's progress dialog.
 */
package app.reward;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class WatchStatsListener implements ValueEventListener{

    public final RewardAdHost host;

    public WatchStatsListener(RewardAdHost host){
        this.host = host;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot){
        // An absent count reads as "0", so a user with no watches starts at zero.
        if(dataSnapshot.child("AllWorkCount").child("RewardWatchCount").child(host.userName).getValue()==null){
            host.watchedCount="0";
            host.watchedCountText.setText("0");
        }else{
            host.watchedCountText.setText(dataSnapshot.child("AllWorkCount").child("RewardWatchCount").child(host.userName).getValue().toString());
            host.watchedCount=dataSnapshot.child("AllWorkCount").child("RewardWatchCount").child(host.userName).getValue().toString();
        }
        // Both branches dismiss the progress dialog, so it closes on the first snapshot whether or
        // not a limit is configured. An absent limit becomes "0".
        if(dataSnapshot.child("AllWorkLimitSet").child("DailyRewardWatchLimit").getValue()==null){
            host.dailyLimit="0";
            host.progressDialog.dismiss();
            host.dailyLimitText.setText("0");
        }else{
            host.dailyLimit=dataSnapshot.child("AllWorkLimitSet").child("DailyRewardWatchLimit").getValue().toString();
            host.progressDialog.dismiss();
            host.dailyLimitText.setText(dataSnapshot.child("AllWorkLimitSet").child("DailyRewardWatchLimit").getValue().toString());
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError){
    }
}
