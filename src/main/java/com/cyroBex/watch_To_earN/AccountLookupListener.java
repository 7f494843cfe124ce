package com.cyroBex.watch_To_earN;

import android.graphics.Color;

import c.d.c.h.a_2;
import c.d.c.h.b_2;
import c.d.c.h.e;
import c.d.c.h.h;
import c.d.c.h.s;

import com.google.android.material.snackbar.Snackbar;

public class AccountLookupListener implements s {
    public final LoginActivity loginActivity;
    public final String userName;
    public final e userDetails;
    public final String gmailAccount;

    public AccountLookupListener(LoginActivity loginActivity, String userName, e userDetails, String gmailAccount) {
        this.loginActivity=loginActivity;
        this.userName=userName;
        this.userDetails=userDetails;
        this.gmailAccount=gmailAccount;
    }

    @Override
    public void b(a_2 dataSnapshot) {

        if (dataSnapshot.a(userName).a("GmailId").b() == null && dataSnapshot.a(userName).a("DeviceId").b() == null && dataSnapshot.a("AllDeviceId").a(loginActivity.androidId).b() == null) {

            e ref = h.b().c();

            ref.b(new NewAccountListener(this));
        } else {
            loginActivity.signUpProgress.dismiss();
            Snackbar snackbar = Snackbar.make(loginActivity.findViewById(android.R.id.content), "Already Have Account", 0);
            snackbar.setTextColor(Color.RED);
            snackbar.show();
        }
    }

    @Override
    public void a(b_2 databaseError) {

        loginActivity.signUpProgress.dismiss();
    }
}
