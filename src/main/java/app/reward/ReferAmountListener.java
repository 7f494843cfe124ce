/*
 * Copies AllWorkAmountSet/ReferAmount from a snapshot of the database root into the login
 * activity's rewardPoints as a string, or "0" when absent; the refer-code submission later parses
 * that string with Long.parseLong.
 */
package app.reward;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.cyroBex.watch_To_earN.LoginActivity;

public class ReferAmountListener implements ValueEventListener {

    public final LoginActivity activity;

    public ReferAmountListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        if (dataSnapshot.child("AllWorkAmountSet")
                .child("ReferAmount").getValue() != null) {
            activity.rewardPoints = dataSnapshot.child("AllWorkAmountSet")
                    .child("ReferAmount").getValue().toString();

        } else {
            activity.rewardPoints = "0";
        }

    }

    /**
     * On failure rewardPoints keeps whatever value it already had.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
