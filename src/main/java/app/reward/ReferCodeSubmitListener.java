/*
 * Validates a referral code typed on the login screen and, if it names an existing user, credits
 * both sides. Local checks run first, then two database reads in sequence. The first read confirms
 * that UserDetails/<code>/ReferCode exists. The second reads all of UserDetails and queues
 * transactions on the referrer's TotalReferral and Amount and on the current user's Amount. On
 * success the form gives way to the success layout, and a second later HomeActivity replaces the
 * login activity.
 */
package app.reward;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.cyroBex.watch_To_earN.HomeActivity;
import com.cyroBex.watch_To_earN.LoginActivity;

public class ReferCodeSubmitListener implements View.OnClickListener {
    /**
     * These login-screen views are toggled to show progress, block resubmits and swap the form for
     * the success message.
     */
    public final LoginActivity activity;
    public final EditText referCodeInput;
    public final ProgressBar progressBar;
    public final Button submitButton;
    public final LinearLayout successLayout;
    public final LinearLayout formLayout;

    public ReferCodeSubmitListener(LoginActivity activity, EditText referCodeInput, ProgressBar progressBar, Button submitButton, LinearLayout successLayout, LinearLayout formLayout) {
        this.activity = activity;
        this.referCodeInput = referCodeInput;
        this.progressBar = progressBar;
        this.submitButton = submitButton;
        this.successLayout = successLayout;
        this.formLayout = formLayout;
    }

    @Override
    public void onClick(View view) {

        if (referCodeInput.getText().toString().isEmpty()) {
            referCodeInput.setError("Please input refer code");
            referCodeInput.requestFocus();
        } else {
            // The current user's key comes from SharedPreferences; if none was saved, the fallback
            // string is used as the key.
            String userName = activity.getSharedPreferences("SaveUserName", Context.MODE_PRIVATE).getString("UserName", "value not find");

            // Blocks self-referral by comparing the code with the user's own saved name.
            if (referCodeInput.getText().toString().equals(userName)) {
                referCodeInput.setError("Please use your friend refer code");
                referCodeInput.requestFocus();
            } else if (referCodeInput.getText().toString().matches(".*[.#$\\[\\]].*")) {
                // a character that database keys forbid: no user has such a code
                referCodeInput.setError("Please use valid refer code");
                referCodeInput.requestFocus();
            } else {
                // Progress is shown and the button disabled so a second tap cannot start another
                // lookup while this one is pending.
                progressBar.setVisibility(View.VISIBLE);
                submitButton.setEnabled(false);
                // The code itself is the child key under UserDetails, and an existing ReferCode
                // child is taken to mean the code belongs to a user.
                FirebaseDatabase.getInstance().getReference("UserDetails").child(referCodeInput.getText().toString()).child("ReferCode").addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // With no ReferCode under that key, the error is shown and the form is
                        // re-enabled for another try.
                        if (dataSnapshot.getValue() == null) {

                            referCodeInput.setError("Please use valid refer code");
                            referCodeInput.requestFocus();

                            progressBar.setVisibility(View.GONE);
                            submitButton.setEnabled(true);

                        } else {


                            DatabaseReference reference = FirebaseDatabase.getInstance().getReference("UserDetails");
                            // A second single read of the whole UserDetails node supplies the
                            // snapshot for the checks below.
                            reference.addListenerForSingleValueEvent(new ValueEventListener() {
                                @Override
                                public void onDataChange(DataSnapshot dataSnapshot) {
                                    // TotalReferral gets the same IncrementTransaction(1) whether
                                    // or not it exists yet.
                                    if (dataSnapshot.child(referCodeInput.getText().toString())
                                            .child("TotalReferral")
                                            .getValue() == null) {
                                        reference.child(referCodeInput.getText().toString())
                                                .child("TotalReferral").runTransaction(new IncrementTransaction(1));
                                    } else {
                                        reference.child(referCodeInput.getText().toString())
                                                .child("TotalReferral").runTransaction
                                                (new IncrementTransaction(1));

                                    }


                                    // The referrer's Amount transaction is given
                                    // Long.parseLong(rewardPoints); e.g. "50" passes 50. A
                                    // non-numeric string throws NumberFormatException here, after
                                    // the TotalReferral transaction is already queued.
                                    if (dataSnapshot.child(referCodeInput.getText().toString())
                                            .child("Amount")
                                            .getValue() == null) {
                                        reference.child(referCodeInput.getText().toString())
                                                .child("Amount").runTransaction(new IncrementTransaction(Long.parseLong(activity.rewardPoints)));
                                    } else {
                                        reference.child(referCodeInput.getText().toString())
                                                .child("Amount").runTransaction
                                                (new IncrementTransaction(Long.parseLong(activity.rewardPoints)));

                                    }

                                    // The current user's own Amount is given the same rewardPoints
                                    // value as the referrer's.
                                    if (dataSnapshot.child(userName)
                                            .child("Amount")
                                            .getValue() == null) {
                                        reference.child(userName)
                                                .child("Amount").runTransaction(new IncrementTransaction(Long.parseLong(activity.rewardPoints)));
                                    } else {
                                        reference.child(userName)
                                                .child("Amount").runTransaction
                                                (new IncrementTransaction(Long.parseLong(activity.rewardPoints)));
                                        progressBar.setVisibility(View.GONE);

                                    }
                                    // The toast and layout swap run as soon as the transactions
                                    // are queued, without waiting for them to commit.
                                    Toast.makeText(activity.getApplicationContext(), "Point successfully added your wallet", Toast.LENGTH_LONG).show();
                                    successLayout.setVisibility(View.VISIBLE);
                                    formLayout.setVisibility(View.GONE);

                                    // A one-second CountDownTimer keeps the success layout on
                                    // screen before HomeActivity replaces the login screen;
                                    // finish() keeps login off the back stack.
                                    new CountDownTimer(1000, 100) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {

                                        }

                                        @Override
                                        public void onFinish() {
                                            activity.startActivity(new Intent(activity, HomeActivity.class));
                                            activity.finish();
                                        }
                                    }.start();
                                }

                                // If the full read fails, progress hides and the button comes back
                                // so the user can submit again.
                                @Override
                                public void onCancelled(DatabaseError databaseError) {

                                    progressBar.setVisibility(View.GONE);
                                    submitButton.setEnabled(true);
                                }
                            });

                        }
                    }

                    // The same recovery applies when the ReferCode lookup itself fails.
                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                        progressBar.setVisibility(View.GONE);
                        submitButton.setEnabled(true);
                    }
                });

            }
        }
    }
}
