/*
 * Tests HomeActivity for a saved user. It covers the points text following the user's Amount in
 * the database, the bottom navigation swapping the fragment in the frame, the drawer's reward-ad
 * and exit items, and the exit question on back. It also checks that the refer flag written by the
 * DataSet screen is copied into the home screen's userrefer preferences.
 */
package com.cyroBex.watch_To_earN;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;

import app.reward.RedeemFragment;
import app.reward.ReferFragment;
import app.reward.RewardAdHost;
import app.reward.RewardAdListener;
import app.reward.RewardVideoFragment;

import com.adcolony.sdk.AdColony;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeActivityTest extends AppTest {

    /** Runs the drawer's slide frame by frame, as drawing would (Robolectric draws nothing). */
    static void slide(DrawerLayout drawer) {
        // 60 frames of 16 ms, about one second, so the drawer's animation has ended before the
        // test checks it.
        for (int frame = 0; frame < 60; frame++) {
            idleFor(16);
            drawer.computeScroll();
        }
    }

    @Test
    public void homeShowsThePointsSwitchesScreensAndOpensTheDrawer() {
        put("UserDetails/homer/Amount", 120);
        HomeActivity activity = home("homer");
        assertEquals("120", activity.mainPointText.getText().toString());
        assertTrue(shown(activity) instanceof RewardVideoFragment);
        // Written after the screen is built, so the check proves the text follows later changes
        // rather than a single read.
        put("UserDetails/homer/Amount", 130);
        assertEquals("130", activity.mainPointText.getText().toString());

        int[] items = {R.id.BottomNavigation_reward, R.id.BottomNavigation_redeem, R.id.BottomNavigation_refer, R.id.BottomNavigation_Trend};
        Class<?>[] screens = {RewardAdHost.class, RedeemFragment.class, ReferFragment.class, RewardVideoFragment.class};
        // Each item is paired by index with the fragment class it must show; the Trend item,
        // checked last, leads back to RewardVideoFragment, the first screen.
        for (int i = 0; i < items.length; i++) {
            activity.bottomNavigation.setSelectedItemId(items[i]);
            idle();
            assertEquals(screens[i], shown(activity).getClass());
        }

        activity.drawerToggle.performClick();
        slide(activity.drawerLayout);
        assertTrue(activity.drawerLayout.isDrawerOpen(Gravity.LEFT));
    }

    @Test
    public void backAsksBeforeExiting() {
        HomeActivity activity = home("leaver");
        activity.onBackPressed();
        idle();
        assertTrue(texts(activity).contains("Are you sure you want to exit?"));
        assertFalse(activity.isFinishing());

        // The question was found in the activity's own view tree, so its Yes label is looked up
        // there too.
        find(activity.getWindow().getDecorView(), TextView.class, "Yes").performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void drawerRequestsARewardAdAndAsksBeforeExiting() {
        HomeActivity activity = home("drawer");
        boolean[] rewarded = new boolean[1];
        // Records whether AdColony reported a successful reward, so the test can check that the
        // drawer item ended in a rewarded ad.
        AdColony.setRewardListener(reward -> rewarded[0] = reward.success());
        // Opened without animation so the menu action starts from an open drawer; slide then lets
        // the closing run to its end.
        activity.drawerLayout.openDrawer(Gravity.LEFT, false);
        activity.navigationView.getMenu().performIdentifierAction(R.id.NavigationRewardAd, 0);
        slide(activity.drawerLayout);
        assertTrue(activity.adListener instanceof RewardAdListener);
        assertTrue(activity.rewardAd != null && rewarded[0]);
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.LEFT));

        activity.navigationView.getMenu().performIdentifierAction(R.id.NavigationExit, 0);
        AlertDialog question = (AlertDialog) dialog();
        assertTrue(texts(question).contains("Are you sure you want to exit?"));
        // The negative button must only dismiss the question; the positive one further down is the
        // one that finishes the activity.
        question.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(question.isShowing());
        assertFalse(activity.isFinishing());

        activity.navigationView.getMenu().performIdentifierAction(R.id.NavigationExit, 0);
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void referFlagSetOnTheDataSetScreenReachesTheUsersHomePreferences() {
        // unflagged must have no refer entry, so its home screen is expected to clear the
        // preference that flagged's visit set.
        put("UserDetails/unflagged/refer", null);
        saveUser("flagged");
        DataSet dataSet = Robolectric.buildActivity(DataSet.class).setup().get();
        dataSet.referCodeInput.setText("YesAll");
        dataSet.submitButton.performClick();
        idle();
        assertEquals("YesAll", value("UserDetails/flagged/refer"));
        // Home of flagged copies the database's refer value into the userrefer preferences; home
        // of unflagged must then remove it again, since that user has none.
        SharedPreferences refer = home("flagged").getSharedPreferences("userrefer", Context.MODE_PRIVATE);
        assertEquals("YesAll", refer.getString("refer", null));
        home("unflagged");
        assertFalse(refer.contains("refer"));

        // Set back to flagged, because home("unflagged") replaced the saved name and the remove is
        // expected to act on flagged.
        saveUser("flagged");
        dataSet.removeButton.performClick();
        idle();
        assertNull(value("UserDetails/flagged/refer"));
    }
}
