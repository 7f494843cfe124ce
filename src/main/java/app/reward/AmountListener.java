/*
 * Keeps the home screen's point counter in step with UserDetails/<userName>/Amount, read from a
 * snapshot of the database root, and shows "0" when no Amount is stored.
 */
package app.reward;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.cyroBex.watch_To_earN.HomeActivity;

public class AmountListener implements ValueEventListener {
    public final HomeActivity homeActivity;

    public AmountListener(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.child("UserDetails").child(homeActivity.userName)
                .child("Amount").getValue() == null) {

            homeActivity.mainPointText.setText("0");
            // The toggle animation plays on every update, so each change to the balance is visibly
            // flagged.
            homeActivity.mainPointText.startAnimation(homeActivity.toggleAnimation);

        } else {

            homeActivity.mainPointText.setText(dataSnapshot.child("UserDetails").child(homeActivity.userName)
                    .child("Amount").getValue().toString());
            homeActivity.mainPointText.startAnimation(homeActivity.toggleAnimation);

        }
    }

    /**
     * Failures are ignored and the counter keeps its last value.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
