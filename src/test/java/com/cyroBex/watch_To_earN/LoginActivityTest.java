/*
 * Tests LoginActivity's sign-up and sign-in, which start an account chooser for a result and act
 * on the returned account name, and the refer-code dialog that sign-up opens. openLogin gives each
 * test a fresh device id and an open NewAccountCreate switch. Each test clears the database paths
 * it checks, then reads them back after idling. The user key is the part of the account name
 * before the @, with dots turned to commas, and it is saved under UserName in SaveUserName.
 */
package com.cyroBex.watch_To_earN;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class LoginActivityTest extends AppTest {

    LoginActivity activity;

    @Before
    public void openLogin() {
        // A fresh ANDROID_ID each run, built from nanoTime, so a device id recorded under
        // UserDetails/AllDeviceId by an earlier sign-up does not match.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "device-" + System.nanoTime());
        // Sign-up is only allowed while this value is Yes;
        // signUpIsRefusedWhileNewAccountsAreClosed turns it off and back on.
        put("AllWorkLimitSet/NewAccountCreate", "Yes");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        idle();
    }

    /** Clicks the button, checks the account chooser's request and answers it with the account or a cancel. */
    void choose(int button, int requestCode, String account) {
        activity.findViewById(button).performClick();
        ShadowActivity.IntentForResult chooser = shadowOf(activity).getNextStartedActivityForResult();
        // Request code 2 is expected for sign-up and 1 for sign-in, as the tests pass them.
        assertEquals(requestCode, chooser.requestCode);
        // A null account is answered as a cancel; the account name travels in the authAccount
        // extra either way.
        shadowOf(activity).receiveResult(chooser.intent, account == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                new Intent().putExtra("authAccount", account));
        idle();
    }

    String savedUser() {
        return activity.getSharedPreferences("SaveUserName", Context.MODE_PRIVATE).getString("UserName", null);
    }

    @Test
    public void signUpCreatesTheAccountAndAsksForAReferCode() {
        // Clearing the node first makes the later reads prove that this sign-up wrote them.
        put("UserDetails/newbie", null);
        // The account name gives the key newbie, the part before the @, so every field below is
        // read under UserDetails/newbie.
        choose(R.id.SignUpbutton, 2, "newbie@gmail.com");

        assertEquals("newbie@gmail.com", value("UserDetails/newbie/GmailId"));
        assertEquals(activity.androidId, value("UserDetails/newbie/DeviceId"));
        assertEquals("newbie", value("UserDetails/newbie/ReferCode"));
        assertEquals("1.5.1.2", value("UserDetails/newbie/CurrentAppVersion"));
        assertNotNull(value("UserDetails/newbie/AccountCreateDate"));
        // The device index maps the id to itself, which is what
        // signUpOfAKnownNameOrDeviceIsRefused plants to trigger a refusal.
        assertEquals(activity.androidId, value("UserDetails/AllDeviceId/" + activity.androidId));
        assertEquals("newbie", savedUser());
        assertFalse(activity.signUpProgress.isShowing());
        assertTrue(texts(dialog()).contains("Type your friend refer code and you win 50 point and your friend win 50 point"));
    }

    @Test
    public void signUpIsRefusedWhileNewAccountsAreClosed() {
        put("UserDetails/closed", null);
        put("AllWorkLimitSet/NewAccountCreate", "No");
        choose(R.id.SignUpbutton, 2, "closed@gmail.com");
        // Reopened straight away so that a failing check below still leaves the switch as the
        // other tests expect.
        put("AllWorkLimitSet/NewAccountCreate", "Yes");

        assertNull(value("UserDetails/closed"));
        assertNull(savedUser());
        assertTrue(texts(dialog()).contains("Failed!"));
    }

    @Test
    public void signUpOfAKnownNameOrDeviceIsRefused() {
        put("UserDetails/known/GmailId", "known@gmail.com");
        choose(R.id.SignUpbutton, 2, "known@gmail.com");
        assertTrue(texts(activity).contains("Already Have Account"));

        put("UserDetails/other", null);
        // Now only the device id is known; a new name alone must not be enough to create an
        // account.
        put("UserDetails/AllDeviceId/" + activity.androidId, activity.androidId);
        choose(R.id.SignUpbutton, 2, "other@gmail.com");
        assertNull(value("UserDetails/other"));
        assertNull(savedUser());
    }

    @Test
    public void signInOfAKnownUserRecordsTheLoginAndGoesHome() {
        put("UserDetails/returning/GmailId", "returning@gmail.com");
        put("UserDetails/returning/LastLogin", null);
        choose(R.id.SignInbutton, 1, "returning@gmail.com");

        assertNotNull(value("UserDetails/returning/LastLogin"));
        assertEquals("1.5.1.2", value("UserDetails/returning/CurrentAppVersion"));
        assertEquals("returning", savedUser());
        assertEquals(HomeActivity.class, started(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAddressWithDotsSignsUpAndInUnderAKeyTheDatabaseTakes() {
        put("UserDetails/first,last", null);
        // Database keys cannot hold dots, so the dotted name is expected to be stored under
        // first,last, and sign-in must find it under the same key.
        choose(R.id.SignUpbutton, 2, "first.last@gmail.com");
        assertEquals("first.last@gmail.com", value("UserDetails/first,last/GmailId"));
        assertEquals("first,last", savedUser());

        choose(R.id.SignInbutton, 1, "first.last@gmail.com");
        assertEquals(HomeActivity.class, started(activity));
    }

    @Test
    public void signInOfAnUnknownOrCancelledAccountStaysOnLogin() {
        put("UserDetails/stranger", null);
        choose(R.id.SignInbutton, 1, "stranger@gmail.com");
        assertTrue(texts(activity).contains("Don`t have account"));
        assertNull(savedUser());

        // A cancel must close the progress dialog and leave the activity open.
        choose(R.id.SignInbutton, 1, null);
        assertFalse(activity.signInProgress.isShowing());
        assertFalse(activity.isFinishing());
    }

    // The refer dialog that sign-up opens

    Dialog referDialog(String userName) {
        saveUser(userName);
        // Opened directly for the saved user, without going through sign-up.
        LoginActivity.showReferDialog(activity);
        return dialog();
    }

    void submit(Dialog dialog, String code) {
        ((EditText) dialog.findViewById(R.id.RefercodeSubmitEditTextId)).setText(code);
        dialog.findViewById(R.id.ReferCodeSubmitButtonId).performClick();
        idle();
    }

    @Test
    public void validReferCodeRewardsBothUsersThenGoesHome() {
        // friend starts at 2 referrals and 100 points; a valid code adds one referral and 50
        // points to each side, giving 3, 150 and 50 for joiner, who had none.
        put("UserDetails/friend/ReferCode", "friend");
        put("UserDetails/friend/TotalReferral", 2);
        put("UserDetails/friend/Amount", 100);
        put("UserDetails/joiner/Amount", null);
        Dialog dialog = referDialog("joiner");
        submit(dialog, "friend");

        assertEquals("3", value("UserDetails/friend/TotalReferral"));
        assertEquals("150", value("UserDetails/friend/Amount"));
        assertEquals("50", value("UserDetails/joiner/Amount"));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.ReferSuccessId).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.ReferMainID).getVisibility());
        // The move to HomeActivity is delayed, and one second of looper time is enough for it.
        idleFor(1000);
        assertEquals(HomeActivity.class, started(activity));
    }

    @Test
    public void twoUsersReferredByOneFriendAtOnceAreBothCounted() {
        put("UserDetails/host/ReferCode", "host");
        put("UserDetails/host/TotalReferral", 2);
        put("UserDetails/host/Amount", 100);
        put("UserDetails/first", null);
        put("UserDetails/second", null);
        Dialog first = referDialog("first");
        Dialog second = referDialog("second");
        ((EditText) first.findViewById(R.id.RefercodeSubmitEditTextId)).setText("host");
        ((EditText) second.findViewById(R.id.RefercodeSubmitEditTextId)).setText("host");
        // The saved name is switched before each click because each submit is expected to act for
        // whoever is saved at click time; the single idle after both clicks lets both updates run
        // together.
        saveUser("first");
        first.findViewById(R.id.ReferCodeSubmitButtonId).performClick();
        saveUser("second");
        second.findViewById(R.id.ReferCodeSubmitButtonId).performClick();
        idle();

        // Starting from 2 and 100, both referrals must land: 2+1+1 = 4 and 100+50+50 = 200, which
        // needs updates that read and add on the server rather than overwrite.
        assertEquals("4", value("UserDetails/host/TotalReferral"));
        assertEquals("200", value("UserDetails/host/Amount"));
        assertEquals("50", value("UserDetails/first/Amount"));
        assertEquals("50", value("UserDetails/second/Amount"));
    }

    @Test
    public void emptyOwnOrUnknownReferCodeIsAnErrorOnTheField() {
        put("UserDetails/nobody", null);
        Dialog dialog = referDialog("joiner2");
        EditText field = dialog.findViewById(R.id.RefercodeSubmitEditTextId);
        submit(dialog, "");
        assertEquals("Please input refer code", field.getError().toString());
        submit(dialog, "joiner2");
        assertEquals("Please use your friend refer code", field.getError().toString());
        submit(dialog, "nobody");
        assertEquals("Please use valid refer code", field.getError().toString());
        // Cleared so the next check cannot pass on the old message left over.
        field.setError(null);
        // A code with a dot is refused with the same message as an unknown one.
        submit(dialog, "no.body");
        assertEquals("Please use valid refer code", field.getError().toString());
        assertTrue(dialog.findViewById(R.id.ReferCodeSubmitButtonId).isEnabled());
        assertNull(value("UserDetails/nobody"));
        assertNull(started(activity));
    }

    @Test
    public void skippingTheReferCodeGoesHome() {
        referDialog("skipper").findViewById(R.id.ReferCodeSkipButtonId).performClick();
        assertEquals(HomeActivity.class, started(activity));
    }
}
