/*
 * Stores, once per user, the day on which the video watch limit was reached, as a string under
 * AllWorkTime/VideoWatchTime/<userName> in the database root.
 */
package app.reward;

import java.util.Calendar;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

public class VideoWatchTimeListener implements ValueEventListener {
    public final RewardVideoFragment fragment;
    public final DatabaseReference reference;

    public VideoWatchTimeListener(RewardVideoFragment fragment, DatabaseReference reference) {
        this.fragment = fragment;
        this.reference = reference;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Calendar calendar = Calendar.getInstance();
        // Packs year and day of year into one int, e.g. day 45 gives year*1000 + 45; DAY_OF_YEAR
        // is at most 366, so values never overlap between years and a larger value is a later day.
        int currentDay = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);
        // An existing entry is never overwritten here, so the first stored day is kept.
        if (dataSnapshot.child("AllWorkTime").child("VideoWatchTime")
                .child(fragment.userName)

                .getValue() == null) {

            reference.child("AllWorkTime").child("VideoWatchTime")
                    .child(fragment.userName).setValue(String.valueOf(currentDay));

        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
