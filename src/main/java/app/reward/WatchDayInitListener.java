/*
 * Single read that stores today's day stamp, year*1000 plus day of year, as a string under the
 * user's RewardWatchTime entry.
 */
package app.reward;

import java.util.Calendar;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

public class WatchDayInitListener implements ValueEventListener{

    public final RewardAdHost host;
    public final DatabaseReference writer;

    public WatchDayInitListener(RewardAdHost host, DatabaseReference writer){
        this.host = host;
        this.writer = writer;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot){
        Calendar calendar=Calendar.getInstance();
        int day=calendar.get(Calendar.YEAR)*1000+calendar.get(Calendar.DAY_OF_YEAR);
        // An existing stamp is kept, so the first limit-reached day stays recorded.
        // RewardDayResetListener parses it and removes it once it sees a different day.
        if(dataSnapshot.child("AllWorkTime").child("RewardWatchTime").child(host.userName).getValue()==null){
            writer.child("AllWorkTime").child("RewardWatchTime").child(host.userName).setValue(String.valueOf(day));
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError){
    }
}
