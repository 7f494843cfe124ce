package app.reward;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public class AmountDisplayListener implements ValueEventListener {
    public final RedeemFragment activity;

    public AmountDisplayListener(RedeemFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.child("UserDetails").child(activity.userName)
                .child("Amount").getValue() == null) {

            activity.withdrawPoints.setText("0");
            activity.totalDollar.setText("$ 0");
            activity.totalRupee.setText("\u20B9 0");

        } else {

            activity.withdrawPoints.setText(dataSnapshot.child("UserDetails").child(activity.userName)
                    .child("Amount").getValue().toString());

            double point_one = Integer.parseInt(dataSnapshot.child("UserDetails").child(activity.userName)
                    .child("Amount").getValue().toString().toString()) * 0.001;

            activity.totalRupee.setText("\u20B9 " + String.format("%.2f", point_one * 73.52) + " ");
            activity.totalDollar.setText("$ " + String.format("%.2f", point_one) + " ");

        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
