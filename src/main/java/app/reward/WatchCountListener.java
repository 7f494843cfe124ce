/*
 * One-time read that adds one to the user's reward watch count, writing through the shared
 * reference it was given.
 */
package app.reward;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

public class WatchCountListener implements ValueEventListener{

    public final RewardAdHost host;
    public final DatabaseReference writer;

    public WatchCountListener(RewardAdHost host, DatabaseReference writer){
        this.host = host;
        this.writer = writer;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot){
        if(dataSnapshot.child("AllWorkCount").child("RewardWatchCount").child(host.userName).getValue()==null){
            // A missing count starts as the string "1", while later writes store a number. Readers
            // go through toString, so both forms work.
            writer.child("AllWorkCount").child("RewardWatchCount").child(host.userName).setValue("1");
        }else{
            int watchCount=Integer.parseInt(dataSnapshot.child("AllWorkCount").child("RewardWatchCount").child(host.userName).getValue().toString());
            // For example, a stored "3" becomes 4.
            writer.child("AllWorkCount").child("RewardWatchCount").child(host.userName).setValue(1+watchCount);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError){
    }
}
