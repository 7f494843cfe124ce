/*
 * One-time read that loads the reward amount into the host. It clears the user's watch stamp and
 * watch count when the stamp belongs to a different day.
 */
package app.reward;

import java.util.Calendar;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

public class RewardDayResetListener implements ValueEventListener{

    public final RewardAdHost host;
    public final DatabaseReference writer;

    public RewardDayResetListener(RewardAdHost host, DatabaseReference writer){
        this.host = host;
        this.writer = writer;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot){
        if(dataSnapshot.child("AllWorkAmountSet").child("RewardVideoAmount").getValue()==null){
            host.rewardAmount=0;
        }else{
            host.rewardAmount=Integer.parseInt(dataSnapshot.child("AllWorkAmountSet").child("RewardVideoAmount").getValue().toString());
        }
        Calendar calendar=Calendar.getInstance();
        // The day stamp is year*1000 plus day of year. Day of year is at most 366, so day 45 of
        // year Y gives Y*1000+45, and stamps grow strictly across days and years.
        int day=calendar.get(Calendar.YEAR)*1000+calendar.get(Calendar.DAY_OF_YEAR);
        if(dataSnapshot.child("AllWorkTime").child("RewardWatchTime").child(host.userName).getValue()!=null){
            int watchTime=Integer.parseInt(dataSnapshot.child("AllWorkTime").child("RewardWatchTime").child(host.userName).getValue().toString());
            // Any stored stamp other than today's, earlier or later, removes both values, so the
            // count restarts.
            if(day>watchTime||day<watchTime){
                writer.child("AllWorkTime").child("RewardWatchTime").child(host.userName).removeValue();
                writer.child("AllWorkCount").child("RewardWatchCount").child(host.userName).removeValue();
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError){
    }
}
