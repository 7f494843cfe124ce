/*
 * Finishes sign-up after AccountLookupListener has found no existing account. It reads the whole
 * database root once to check the AllWorkLimitSet/NewAccountCreate switch. A missing switch or
 * "Yes" creates the account: the user's fields are written under UserDetails, the device is
 * registered under AllDeviceId, and the user key is saved to the "SaveUserName" preferences. The
 * progress dialog then closes and the referral dialog appears. "No" closes the progress dialog and
 * shows an alert instead.
 */
package com.cyroBex.watch_To_earN;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.Calendar;

public class NewAccountListener implements ValueEventListener {
    /**
     * Supplies the sign-up context: the activity, user key, UserDetails reference and account
     * name.
     */
    public final AccountLookupListener accountLookup;

    public NewAccountListener(AccountLookupListener accountLookupListener) {
        accountLookup=accountLookupListener;

    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // An absent switch counts as open, so sign-up works until the switch is set.
        if (dataSnapshot.child("AllWorkLimitSet").child("NewAccountCreate").getValue() == null) {

            // Each setValue is a separate write. GmailId and DeviceId are the values
            // AccountLookupListener checks, so a later sign-up with the same account is refused.
            accountLookup.userDetails.child(accountLookup.userName).child("GmailId").setValue(accountLookup.gmailAccount);
            accountLookup.userDetails.child(accountLookup.userName).child("DeviceId").setValue(accountLookup.loginActivity.androidId);

            // Device IDs are collected under UserDetails/AllDeviceId, the same path
            // AccountLookupListener checks to refuse a second account on this device.
            accountLookup.userDetails.child("AllDeviceId").child(accountLookup.loginActivity.androidId).setValue(accountLookup.loginActivity.androidId);
            // The user key also serves as the account's referral code.
            accountLookup.userDetails.child(accountLookup.userName).child("ReferCode").setValue(accountLookup.userName);
            accountLookup.userDetails.child(accountLookup.userName).child("CurrentAppVersion").setValue("1.5.1.2");

            Calendar cal=Calendar.getInstance();
            int day=cal.get(Calendar.DAY_OF_MONTH);
            int month=cal.get(Calendar.MONTH) + 1;
            int year=cal.get(Calendar.YEAR);
            accountLookup.userDetails.child(accountLookup.userName).child("AccountCreateDate").setValue(day+"|"+month+"|"+year);
            // Saved so that HomeActivity and DataSet can find the user key. It is committed before
            // the referral dialog opens.
            SharedPreferences sp = accountLookup.loginActivity.getSharedPreferences("SaveUserName", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("UserName", accountLookup.userName);
            editor.commit();
            accountLookup.loginActivity.signUpProgress.dismiss();
            LoginActivity.showReferDialog(accountLookup.loginActivity);

        } else if (dataSnapshot.child("AllWorkLimitSet").child("NewAccountCreate").getValue().equals("Yes")) {

            // The "Yes" case repeats the writes of the branch above, step for step.
            accountLookup.userDetails.child(accountLookup.userName).child("GmailId").setValue(accountLookup.gmailAccount);
            accountLookup.userDetails.child(accountLookup.userName).child("DeviceId").setValue(accountLookup.loginActivity.androidId);

            accountLookup.userDetails.child("AllDeviceId").child(accountLookup.loginActivity.androidId).setValue(accountLookup.loginActivity.androidId);
            accountLookup.userDetails.child(accountLookup.userName).child("ReferCode").setValue(accountLookup.userName);
            accountLookup.userDetails.child(accountLookup.userName).child("CurrentAppVersion").setValue("1.5.1.2");

            Calendar cal=Calendar.getInstance();
            int day=cal.get(Calendar.DAY_OF_MONTH);
            int month=cal.get(Calendar.MONTH) + 1;
            int year=cal.get(Calendar.YEAR);
            accountLookup.userDetails.child(accountLookup.userName).child("AccountCreateDate").setValue(day+"|"+month+"|"+year);
            SharedPreferences sp = accountLookup.loginActivity.getSharedPreferences("SaveUserName", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("UserName", accountLookup.userName);
            editor.commit();
            accountLookup.loginActivity.signUpProgress.dismiss();
            LoginActivity.showReferDialog(accountLookup.loginActivity);

        } else if (dataSnapshot.child("AllWorkLimitSet").child("NewAccountCreate").getValue().equals("No")) {
            // Only the progress dialog is closed here; nothing is written.
            accountLookup.loginActivity.signUpProgress.dismiss();
            AlertDialog.Builder builder = new AlertDialog.Builder(accountLookup.loginActivity);
            builder.setTitle("Failed!");
            builder.setMessage(" The option to create a new account is temporarily closed.You will be informed of all the information through the notice.So do not uninstall the app");

            // The listener does nothing, so OK just closes the alert.
            DialogOkListener listener = new DialogOkListener(NewAccountListener.this);
            builder.setPositiveButton("Ok", listener);
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

        // On a failed read, only the progress dialog closes.
        accountLookup.loginActivity.signUpProgress.dismiss();
    }
}
