/*
 * Fills the redeem screen's point, dollar and rupee labels from UserDetails/<userName>/Amount in a
 * snapshot of the database root, showing zeros when the user has no Amount yet.
 */
package app.reward;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class AmountDisplayListener implements ValueEventListener {
    public final RedeemFragment fragment;

    public AmountDisplayListener(RedeemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.child("UserDetails").child(fragment.userName)
                .child("Amount").getValue() == null) {

            fragment.withdrawPoints.setText("0");
            fragment.totalDollar.setText("$ 0");
            fragment.totalRupee.setText("\u20B9 0");

        } else {

            fragment.withdrawPoints.setText(dataSnapshot.child("UserDetails").child(fragment.userName)
                    .child("Amount").getValue().toString());

            // Amount must parse as an int or parseInt throws; e.g. 1500 points times 0.001 gives
            // 1.5, shown as "$ 1.50 ", and 1.5 times 73.52 gives 110.28, shown as "₹ 110.28 ".
            double dollars = Integer.parseInt(dataSnapshot.child("UserDetails").child(fragment.userName)
                    .child("Amount").getValue().toString()) * 0.001;

            fragment.totalRupee.setText("\u20B9 " + String.format("%.2f", dollars * 73.52) + " ");
            fragment.totalDollar.setText("$ " + String.format("%.2f", dollars) + " ");

        }
    }

    /**
     * A failed read leaves the labels as they were.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
