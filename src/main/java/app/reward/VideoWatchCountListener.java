/*
 * Increments the user's video watch count, reading it from a snapshot of the database root and
 * writing the new value back through the given reference.
 */
package app.reward;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

public class VideoWatchCountListener implements ValueEventListener {
    public final RewardVideoFragment fragment;
    public final DatabaseReference database;

    public VideoWatchCountListener(RewardVideoFragment fragment, DatabaseReference database){
        this.fragment = fragment;
        this.database = database;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot.child("AllWorkCount").child("VideoWatchCount").child(fragment.userName).getValue() == (null)) {
            // A first watch is written as the string "1", while later counts are written as
            // integers; the parse below reads both through toString().
            database.child("AllWorkCount").child("VideoWatchCount").child(fragment.userName).setValue("1");
        } else {
            int previousCount = Integer.parseInt(snapshot.child("AllWorkCount").child("VideoWatchCount").child(fragment.userName).getValue().toString());
            // For example, a stored "4" is parsed to 4 and written back as 5.
            int currentCount = 1 + previousCount;
            database.child("AllWorkCount").child("VideoWatchCount").child(fragment.userName).setValue(currentCount);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {}
}
