/*
 * Runs Google-account sign-in and sign-up. Each button opens a progress dialog and the system
 * account chooser, and onActivityResult tells the two flows apart by request code 1 or 2. Sign-in
 * reads UserDetails once; for a known account it records the login, saves the user key to the
 * "SaveUserName" preferences and opens HomeActivity. Sign-up hands the lookup to
 * AccountLookupListener and then NewAccountListener, which ends in showReferDialog. A persistent
 * ReferAmountListener on the database root is attached in onCreate and removed in onDestroy, and
 * the progress dialogs, Android ID and rewardPoints are shared with the listeners through public
 * fields.
 */
package com.cyroBex.watch_To_earN;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import app.reward.LoginToHomeListener;
import app.reward.ReferAmountListener;
import app.reward.ReferCodeSubmitListener;

import com.google.android.gms.common.AccountPicker;
import com.google.android.material.snackbar.Snackbar;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class LoginActivity extends AppCompatActivity {

    public Button signInButton, signUpButton;
    public ProgressDialog signUpProgress, signInProgress;
    public String androidId;



    /**
     * The point amount printed twice in the referral dialog text; this class never assigns it.
     */
    public String rewardPoints;
    public ReferAmountListener referAmountListener;

    /**
     * setCancelable(false) means the back key and taps outside do not close the dialog. The skip
     * and submit buttons are the only controls wired here.
     */
    public static void showReferDialog(LoginActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = activity.getLayoutInflater().inflate(R.layout.refercodesubmit_custom_dialouge, null);
        builder.setView(view);
        builder.setCancelable(false);
        builder.create().show();
        // Views are looked up on the inflated view after show, which works because the dialog
        // displays this same view object.
        EditText referCodeInput = view.findViewById(R.id.RefercodeSubmitEditTextId);
        Button submitButton = view.findViewById(R.id.ReferCodeSubmitButtonId);
        Button skipButton = view.findViewById(R.id.ReferCodeSkipButtonId);
        ProgressBar progressBar = view.findViewById(R.id.ReferProgressId);
        LinearLayout successLayout = view.findViewById(R.id.ReferSuccessId);
        LinearLayout mainLayout = view.findViewById(R.id.ReferMainID);
        ((TextView) view.findViewById(R.id.RefferDescriptionId)).setText("Type your friend refer code and you win "
                + activity.rewardPoints + " point and your friend win " + activity.rewardPoints + " point");
        skipButton.setOnClickListener(new LoginToHomeListener(activity));
        // The submit listener receives the input field, progress bar, button and both layouts to
        // work with.
        submitButton.setOnClickListener(new ReferCodeSubmitListener(activity, referCodeInput, progressBar, submitButton, successLayout, mainLayout));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Per-device ID. Sign-up stores it under AllDeviceId and checks it there, so each device
        // can hold only one account.
        androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        Query ref = FirebaseDatabase.getInstance().getReference();

        referAmountListener = new ReferAmountListener(LoginActivity.this);


        ref.addValueEventListener(referAmountListener);

        signInButton = findViewById(R.id.SignInbutton);
        signUpButton = findViewById(R.id.SignUpbutton);

        signInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A new dialog is created on each tap and kept in a field, because
                // onActivityResult and its database callbacks dismiss it later. Since it is
                // non-cancelable, it stays open until one of those paths dismisses it.
                signInProgress = new ProgressDialog(LoginActivity.this);
                signInProgress.setCancelable(false);
                signInProgress.show();
                // The custom layout is set after show and the window background is cleared, so
                // only the layout's own drawing appears.
                signInProgress.setContentView(R.layout.progress_duialouger);
                signInProgress.getWindow().setBackgroundDrawable(null);

                // Restricts the chooser to Google accounts. Request code 1 marks the result as
                // sign-in.
                List<String> filterList = Arrays.asList("com.google");
                AccountPicker.AccountChooserOptions options = new AccountPicker.AccountChooserOptions.Builder()
                        .setAllowableAccountsTypes(filterList)
                        .build();
                Intent intent = AccountPicker.newChooseAccountIntent(options);
                startActivityForResult(intent, 1);
            }
        });


        signUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signUpProgress = new ProgressDialog(LoginActivity.this);
                signUpProgress.setCancelable(false);
                signUpProgress.show();
                signUpProgress.setContentView(R.layout.progress_duialouger);
                signUpProgress.getWindow().setBackgroundDrawable(null);


                List<String> filterList = Arrays.asList("com.google");
                AccountPicker.AccountChooserOptions options = new AccountPicker.AccountChooserOptions.Builder()
                        .setAllowableAccountsTypes(filterList)
                        .build();
                Intent intent = AccountPicker.newChooseAccountIntent(options);
                // Request code 2 marks the result as sign-up in onActivityResult.
                startActivityForResult(intent, 2);
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FirebaseDatabase.getInstance().getReference().removeEventListener(referAmountListener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ConnectivityManager connManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
            // This dialog only informs the user; the lookup below still runs without a connection.
            if (activeNetwork == null) {
                ProgressDialog dialog = new ProgressDialog(LoginActivity.this);
                dialog.setTitle("No connection");
                dialog.setIcon(R.drawable.ic_baseline_signal_cellular_connected_no_internet_4_bar_24);
                dialog.setMessage("Please turn on your internet or wifi connection");
                dialog.show();
            }

            // The chooser returns the picked account name in the "authAccount" extra.
            String gmailAccount = data.getStringExtra("authAccount");
            String userName = gmailAccount.replace("@gmail.com", "").replace(".", ",");

            DatabaseReference userDetails = FirebaseDatabase.getInstance().getReference("UserDetails");

            userDetails.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {


                    // A stored GmailId under the key marks an existing account.
                    if (dataSnapshot.child(userName).child("GmailId").getValue()!= null){

                        userDetails.child(userName).child("CurrentAppVersion").setValue("1.5.1.2");
                        Calendar cal=Calendar.getInstance();
                        int day=cal.get(Calendar.DAY_OF_MONTH);
                        // Calendar months start at 0, hence the +1. Day 7 of month index 0 is
                        // written as "7|1|" followed by the year.
                        int month=cal.get(Calendar.MONTH) + 1;
                        int year=cal.get(Calendar.YEAR);
                        userDetails.child(userName).child("LastLogin").setValue(day+"|"+month+"|"+year);
                        signInProgress.dismiss();
                        Toast.makeText(LoginActivity.this, "Login success", Toast.LENGTH_SHORT).show();
                        // The key is saved before HomeActivity starts, because HomeActivity reads
                        // it in onCreate.
                        SharedPreferences sp = getSharedPreferences("SaveUserName", MODE_PRIVATE);
                        SharedPreferences.Editor editor = sp.edit();
                        editor.putString("UserName", userName);
                        editor.commit();
                        Intent intent = new Intent(LoginActivity.this, HomeActivity.class);
                        startActivity(intent);
                        // finish removes the login screen, so the back key from HomeActivity does
                        // not return here.
                        finish();
                    }else {
                        signInProgress.dismiss();
                        Snackbar snackbar=Snackbar.make(findViewById(android.R.id.content),"Don`t have account",Snackbar.LENGTH_LONG);
                        snackbar.setTextColor(Color.RED);
                        snackbar.show();
                    }


                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    signInProgress.dismiss();
                    Toast.makeText(LoginActivity.this, "no net", Toast.LENGTH_SHORT).show();
                }
            });


        }

        // The chooser was dismissed or failed, so only the progress dialog is closed.
        if (requestCode == 1 && resultCode != RESULT_OK) {

            signInProgress.dismiss();

        }

        if (requestCode == 2 && resultCode == RESULT_OK) {
            ConnectivityManager connManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
            if (activeNetwork == null) {
                ProgressDialog dialog = new ProgressDialog(LoginActivity.this);
                dialog.setTitle("No connection");
                dialog.setIcon(R.drawable.ic_baseline_signal_cellular_connected_no_internet_4_bar_24);
                dialog.setMessage("Please turn on your internet or wifi connection");
                dialog.show();
            }

            String gmailAccount = data.getStringExtra("authAccount");
            String userName = gmailAccount.replace("@gmail.com", "").replace(".", ",");

            DatabaseReference userDetails = FirebaseDatabase.getInstance().getReference("UserDetails");

            // The listener gets the key, the UserDetails reference and the raw account name. It
            // decides between creating the account and reporting that one already exists.
            userDetails.addListenerForSingleValueEvent(new AccountLookupListener(LoginActivity.this, userName, userDetails, gmailAccount));


        }

        if (requestCode == 2 && resultCode != RESULT_OK) {
            // The chooser was dismissed or failed, so only the sign-up progress dialog is closed.
            signUpProgress.dismiss();
        }

    }

}
