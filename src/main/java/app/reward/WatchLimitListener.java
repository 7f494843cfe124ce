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
            fragment.completeSpin = "0";
            fragment.completeSpinText.setText("0");
        } else {
            fragment.completeSpinText.setText(snapshot.child("AllWorkCount").child("VideoWatchCount").child(fragment.userName).getValue().toString());
            fragment.completeSpin = snapshot.child("AllWorkCount").child("VideoWatchCount").child(fragment.userName).getValue().toString();
        }
        if (snapshot.child("AllWorkLimitSet").child("DailyVideoWatchLimit").getValue() == (null)) {
            fragment.maxSpin = "0";
            fragment.progressDialog.dismiss();
            fragment.maxSpinText.setText("0");
        } else {
            fragment.maxSpin = snapshot.child("AllWorkLimitSet").child("DailyVideoWatchLimit").getValue().toString();
            fragment.progressDialog.dismiss();
            fragment.maxSpinText.setText(snapshot.child("AllWorkLimitSet").child("DailyVideoWatchLimit").getValue().toString());
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {}
}
