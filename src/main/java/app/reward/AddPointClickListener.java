/*
 * Handles the positive button of the win dialog. It reads the UserDetails node once and runs an
 * IncrementTransaction with the fragment's rewardAmount on the user's Amount. It then leaves the
 * reward screen for AdViewActivity. It reads the fragment's userName, rewardAmount and
 * mInterstitialAd, so the fragment must set these before the dialog can be clicked.
 */
package app.reward;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.cyroBex.watch_To_earN.AdViewActivity;
import com.cyroBex.watch_To_earN.R;

public class AddPointClickListener implements DialogInterface.OnClickListener {
    public final RewardVideoFragment fragment;

    public AddPointClickListener(RewardVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DatabaseReference userDetails = FirebaseDatabase.getInstance().getReference("UserDetails");
        // A single-value read fires once and then detaches, so each click triggers its own read
        // and its own transaction.
        userDetails.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Either branch queues the same transaction and navigation; the null check only
                // tells whether the user already has an Amount stored.
                if (dataSnapshot.child(fragment.userName).child("Amount")
                        .getValue() == null) {
                    // runTransaction applies the handler atomically on Amount and reruns it if
                    // another client changes that value meanwhile.
                    userDetails.child(fragment.userName).child("Amount").runTransaction(new IncrementTransaction(fragment.rewardAmount));
                    Intent goToAdView = new Intent(fragment.getContext(), AdViewActivity.class);
                    goToAdView.putExtra("ActivityName", "VideoWatchActivity");
                    fragment.startActivity(goToAdView);
                    // Finishing the host activity keeps the reward screen off the back stack;
                    // overridePendingTransition follows startActivity and finish so the slide
                    // animation applies to this switch.
                    fragment.getActivity().finish();
                    fragment.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    // The AdMob interstitial is shown only if it finished loading, and the
                    // fragment requests it only for certain stored refer values, so it may never
                    // be loaded.
                    if(fragment.mInterstitialAd.isLoaded()){
                        fragment.mInterstitialAd.show();
                    }

                } else {
                    userDetails.child(fragment.userName).child("Amount").runTransaction
                            (new IncrementTransaction(fragment.rewardAmount));
                    Intent goToAdView = new Intent(fragment.getContext(), AdViewActivity.class);
                    goToAdView.putExtra("ActivityName", "VideoWatchActivity");
                    fragment.startActivity(goToAdView);
                    fragment.getActivity().finish();
                    fragment.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

                    if(fragment.mInterstitialAd.isLoaded()){
                        fragment.mInterstitialAd.show();
                    }

                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

                // On a failed read nothing is written and no navigation happens; the toast is the
                // only result.
                Toast.makeText(fragment.getContext(), "Failed! Please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
