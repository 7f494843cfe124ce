package com.cyroBex.watch_To_earN;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AlertDialog;

import c.d.c.h.a_2;
import c.d.c.h.b_2;
import c.d.c.h.s;

import java.util.Calendar;

public class NewAccountListener implements s {
    public final AccountLookupListener accountLookup;

    public NewAccountListener(AccountLookupListener accountLookupListener) {
        accountLookup=accountLookupListener;

    }

    @Override
    public void b(a_2 dataSnapshot) {
        if (dataSnapshot.a("AllWorkLimitSet").a("NewAccountCreate").b() == null) {

            accountLookup.userDetails.d(accountLookup.userName).d("GmailId").g(accountLookup.gmailAccount);
            accountLookup.userDetails.d(accountLookup.userName).d("DeviceId").g(accountLookup.loginActivity.androidId);

            accountLookup.userDetails.d("AllDeviceId").d(accountLookup.loginActivity.androidId).g(accountLookup.loginActivity.androidId);
            accountLookup.userDetails.d(accountLookup.userName).d("ReferCode").g(accountLookup.userName);
            accountLookup.userDetails.d(accountLookup.userName).d("CurrentAppVersion").g("1.5.1.2");

            Calendar cal=Calendar.getInstance();
            int day=cal.get(Calendar.DAY_OF_MONTH);
            int month=cal.get(Calendar.MONTH) + 1;
            int year=cal.get(Calendar.YEAR);
            accountLookup.userDetails.d(accountLookup.userName).d("AccountCreateDate").g(day+"|"+month+"|"+year);
            SharedPreferences sp = accountLookup.loginActivity.getSharedPreferences("SaveUserName", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("UserName", accountLookup.userName);
            editor.commit();
            accountLookup.loginActivity.signUpProgress.dismiss();
            LoginActivity.showReferDialog(accountLookup.loginActivity);

        } else if (dataSnapshot.a("AllWorkLimitSet").a("NewAccountCreate").b().equals("Yes")) {

            accountLookup.userDetails.d(accountLookup.userName).d("GmailId").g(accountLookup.gmailAccount);
            accountLookup.userDetails.d(accountLookup.userName).d("DeviceId").g(accountLookup.loginActivity.androidId);

            accountLookup.userDetails.d("AllDeviceId").d(accountLookup.loginActivity.androidId).g(accountLookup.loginActivity.androidId);
            accountLookup.userDetails.d(accountLookup.userName).d("ReferCode").g(accountLookup.userName);
            accountLookup.userDetails.d(accountLookup.userName).d("CurrentAppVersion").g("1.5.1.2");

            Calendar cal=Calendar.getInstance();
            int day=cal.get(Calendar.DAY_OF_MONTH);
            int month=cal.get(Calendar.MONTH) + 1;
            int year=cal.get(Calendar.YEAR);
            accountLookup.userDetails.d(accountLookup.userName).d("AccountCreateDate").g(day+"|"+month+"|"+year);
            SharedPreferences sp = accountLookup.loginActivity.getSharedPreferences("SaveUserName", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("UserName", accountLookup.userName);
            editor.commit();
            accountLookup.loginActivity.signUpProgress.dismiss();
            LoginActivity.showReferDialog(accountLookup.loginActivity);

        } else if (dataSnapshot.a("AllWorkLimitSet").a("NewAccountCreate").b().equals("No")) {
            accountLookup.loginActivity.signUpProgress.dismiss();
            AlertDialog.Builder builder = new AlertDialog.Builder(accountLookup.loginActivity);
            builder.setTitle("Failed!");
            builder.setMessage(" The option to create a new account is temporarily closed.You will be informed of all the information through the notice.So do not uninstall the app");

            DialogOkListener listener = new DialogOkListener(NewAccountListener.this);
            builder.setPositiveButton("Ok", listener);
            AlertDialog create = builder.create();
            create.show();
        }
    }

    @Override
    public void a(b_2 databaseError) {

        accountLookup.loginActivity.signUpProgress.dismiss();
    }
}
