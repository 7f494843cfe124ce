/*
 * Fills in the fragment's watch count and daily limit, both as strings and as on-screen text, from
 * one database snapshot, then closes the fragment's progress dialog.
 */
package app.reward;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class WatchLimitListener implements ValueEventListener {

    public final RewardVideoFragment fragment;

    public WatchLimitListener(RewardVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot.child("AllWorkCount").child("VideoWatchCount").child(fragment.userName).getValue() == (null)) {
            // A missing count is shown and kept as "0".
            fragment.watchedCount = "0";
            fragment.watchedCountText.setText("0");
        } else {
            fragment.watchedCountText.setText(snapshot.child("AllWorkCount").child("VideoWatchCount").child(fragment.userName).getValue().toString());
            fragment.watchedCount = snapshot.child("AllWorkCount").child("VideoWatchCount").child(fragment.userName).getValue().toString();
        }
        // A missing limit also becomes "0". Both branches dismiss the progress dialog, so it
        // closes as soon as this snapshot arrives.
        if (snapshot.child("AllWorkLimitSet").child("DailyVideoWatchLimit").getValue() == (null)) {
            fragment.dailyLimit = "0";
            fragment.progressDialog.dismiss();
            fragment.dailyLimitText.setText("0");
        } else {
            fragment.dailyLimit = snapshot.child("AllWorkLimitSet").child("DailyVideoWatchLimit").getValue().toString();
            fragment.progressDialog.dismiss();
            fragment.dailyLimitText.setText(snapshot.child("AllWorkLimitSet").child("DailyVideoWatchLimit").getValue().toString());
        }
    }

    /**
     * On a cancelled read, the dialog is not dismissed and the fields keep their earlier values.
     */
    @Override
    public void onCancelled(DatabaseError error) {}
}
