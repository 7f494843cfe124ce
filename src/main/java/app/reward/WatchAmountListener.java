/*
 * Loads the per-video reward amount into the fragment and clears the user's watch time and count
 * when the stored watch day is not today. Both values come from one snapshot of the database root,
 * and writes go through the given reference.
 */
package app.reward;

import java.util.Calendar;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

public class WatchAmountListener implements ValueEventListener {
    public final RewardVideoFragment fragment;
    public final DatabaseReference database;

    public WatchAmountListener(
            RewardVideoFragment fragment,
            DatabaseReference database
    ) {
        this.fragment = fragment;
        this.database = database;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot.child("AllWorkAmountSet").child("WatchVideoAmount").getValue() == (null)) {
            // A missing amount setting gives a reward of 0.
            fragment.rewardAmount = 0;
        } else {
            fragment.rewardAmount = Integer.parseInt(
                    snapshot.child("AllWorkAmountSet")
                    .child("WatchVideoAmount")
                    .getValue()
                    .toString()
            );
        }

        Calendar calendar = Calendar.getInstance();
        // A day is encoded as year × 1000 + day of year, so day 45 of year Y becomes Y·1000 + 45.
        // Because a day of year never exceeds 366, each year keeps its own range and the values
        // compare in calendar order.
        int currentDay = calendar.get(Calendar.YEAR) * 1000 + calendar.get(Calendar.DAY_OF_YEAR);

        // With no stored day, nothing is cleared.
        if (snapshot.child("AllWorkTime").child("VideoWatchTime").child(fragment.userName).getValue() != (null)) {
            // The stored day must be a numeric string or a number, or parseInt throws.
            int lastWatchDay =
                Integer.parseInt(
                    snapshot.child("AllWorkTime")
                    .child("VideoWatchTime")
                    .child(fragment.userName)
                    .getValue()
                    .toString()
                );
            // A stored day other than today resets the daily watch time and count
            if ((currentDay > lastWatchDay) || (currentDay < lastWatchDay)) {
                database.child("AllWorkTime").child("VideoWatchTime").child(fragment.userName).removeValue();
                database.child("AllWorkCount").child("VideoWatchCount").child(fragment.userName).removeValue();
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {}
}
