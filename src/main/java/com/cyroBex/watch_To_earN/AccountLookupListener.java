/*
 * Checks during sign-up whether the chosen Google account or this device is already registered,
 * and then either passes on to NewAccountListener or reports an existing account. LoginActivity
 * registers it as a single read on the UserDetails node, so the snapshot holds every user. Its
 * four public fields carry the sign-up context, which NewAccountListener reads back through its
 * reference to this object.
 */
package com.cyroBex.watch_To_earN;

import android.graphics.Color;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.google.android.material.snackbar.Snackbar;

public class AccountLookupListener implements ValueEventListener {
    public final LoginActivity loginActivity;
    public final String userName;
    public final DatabaseReference userDetails;
    public final String gmailAccount;

    public AccountLookupListener(LoginActivity loginActivity, String userName, DatabaseReference userDetails, String gmailAccount) {
        this.loginActivity=loginActivity;
        this.userName=userName;
        this.userDetails=userDetails;
        this.gmailAccount=gmailAccount;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {

        // Registration goes ahead only when all three are absent: no GmailId and no DeviceId under
        // this user's key, and no AllDeviceId entry for this device's Android ID. One device
        // therefore cannot register a second account.
        if (dataSnapshot.child(userName).child("GmailId").getValue() == null && dataSnapshot.child(userName).child("DeviceId").getValue() == null && dataSnapshot.child("AllDeviceId").child(loginActivity.androidId).getValue() == null) {

            // A root reference is read here because NewAccountListener needs the AllWorkLimitSet
            // switch, which sits at the root rather than under UserDetails.
            DatabaseReference ref = FirebaseDatabase.getInstance().getReference();

            ref.addListenerForSingleValueEvent(new NewAccountListener(this));
        } else {
            loginActivity.signUpProgress.dismiss();
            Snackbar snackbar = Snackbar.make(loginActivity.findViewById(android.R.id.content), "Already Have Account", Snackbar.LENGTH_LONG);
            snackbar.setTextColor(Color.RED);
            snackbar.show();
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

        // Only the progress dialog is closed; a failed read shows no message.
        loginActivity.signUpProgress.dismiss();
    }
}
