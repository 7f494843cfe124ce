/*
 * A dialog button handler that credits the reward to the current user and then moves on to the ad
 * view screen. One read of the user details runs first. Both of its branches do the same work:
 * they run a transaction on the user's Amount node, start the ad view activity, finish the host's
 * activity, and show an interstitial if one is loaded.
 */
package app.reward;

import android.content.DialogInterface;
import android.content.Intent;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.cyroBex.watch_To_earN.AdViewActivity;
import com.cyroBex.watch_To_earN.R;

public class RewardClaimClickListener implements android.content.DialogInterface.OnClickListener {

    public final RewardAdHost host;

    public RewardClaimClickListener(RewardAdHost rewardAdHost) {
        host = rewardAdHost;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // All the work happens inside a one-time read, so it runs after the data arrives and not
        // during the click itself.
        DatabaseReference writer = FirebaseDatabase.getInstance().getReference("UserDetails");

        writer.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                if (snapshot.child(host.userName).child("Amount").getValue() == (null)) {
                    // The Amount node is updated through a transaction built from the host's
                    // reward amount, whether or not the node exists yet.
                    writer.child(host.userName).child("Amount").runTransaction(new IncrementTransaction(host.rewardAmount));
                    Intent next = new Intent(host.getContext(), AdViewActivity.class);
                    next.putExtra("ActivityName", "RewardWatchActivity");
                    host.startActivity(next);
                    host.getActivity().finish();
                    // The transition is overridden right after finish(), so the switch uses the
                    // slide animations instead of the default ones.
                    host.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    // The interstitial is shown only if it has already finished loading; otherwise
                    // no ad is shown here.
                    if (host.interstitialAd.isLoaded()) {
                        host.interstitialAd.show();
                    }
                } else {
                    writer.child(host.userName).child("Amount").runTransaction(
                            new IncrementTransaction(host.rewardAmount)
                    );
                    Intent next = new Intent(host.getContext(), AdViewActivity.class);
                    next.putExtra("ActivityName", "RewardWatchActivity");
                    host.startActivity(next);
                    host.getActivity().finish();
                    host.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    if (host.interstitialAd.isLoaded()) {
                        host.interstitialAd.show();
                    }
                }
            }

            // A cancelled read does nothing, so no reward is credited and the screen stays as it
            // is.
            @Override
            public void onCancelled(DatabaseError error) {}
        });
    }
}
