/*
 * Tests the video-watch fragment that HomeActivity shows without a tab change, in the same style
 * as the reward-ad tests: seed a user's count and day, open home, tap, idle, then check labels,
 * dialogs and stored values. Beyond the daily flow, it covers the RELOAD state and checks that a
 * fragment left for another tab stops following database changes.
 */
package com.cyroBex.watch_To_earN;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.reward.RewardVideoFragment;

import java.util.Calendar;

import org.junit.Test;

public class RewardVideoFragmentTest extends AppTest {

    static final int TODAY = Calendar.getInstance().get(Calendar.YEAR) * 1000 + Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

    HomeActivity activity;

    /**
     * Unlike the reward-ad helper, no tab is selected and no idle runs here, so the cast depends
     * on this fragment being the one home shows first.
     */
    RewardVideoFragment open(String userName, Integer watched, Integer watchDay) {
        put("AllWorkCount/VideoWatchCount/" + userName, watched);
        put("AllWorkTime/VideoWatchTime/" + userName, watchDay == null ? null : String.valueOf(watchDay));
        activity = home(userName);
        return (RewardVideoFragment) shown(activity);
    }

    @Test
    public void aWatchedVideoIsCountedAndItsPointsAdded() {
        // A balance of 5 is seeded so that the later 25 proves the 20 points are added to it
        // rather than written over it.
        put("UserDetails/viewer/Amount", 5);
        RewardVideoFragment fragment = open("viewer", null, null);
        assertEquals("0", fragment.watchedCountText.getText().toString());
        assertEquals("10", fragment.dailyLimitText.getText().toString());

        fragment.buttonAdLoad.performClick();
        idle();
        AlertDialog win = (AlertDialog) dialog();
        assertTrue(texts(win).contains("You won 20 Point"));
        assertEquals("1", value("AllWorkCount/VideoWatchCount/viewer"));
        assertEquals("1", fragment.watchedCountText.getText().toString());

        win.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("25", value("UserDetails/viewer/Amount"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("VideoWatchActivity", next.getStringExtra("ActivityName"));
    }

    @Test
    public void atTheDailyLimitNoVideoPlaysUntilTomorrow() {
        RewardVideoFragment fragment = open("limited", 10, null);
        fragment.buttonAdLoad.performClick();
        idle();
        AlertDialog sad = (AlertDialog) dialog();
        assertTrue(texts(sad).contains("Your today Video Watch complete.Please try again tomorrow"));
        assertEquals(String.valueOf(TODAY), value("AllWorkTime/VideoWatchTime/limited"));
        // The count stays at 10, because a refused tap does not count a watch.
        assertEquals("10", value("AllWorkCount/VideoWatchCount/limited"));

        sad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(HomeActivity.class, started(activity));
        // Reopening with today's day keeps the count, so the limit holds until the day changes.
        open("limited", 10, TODAY);
        assertEquals("10", value("AllWorkCount/VideoWatchCount/limited"));
    }

    @Test
    public void aTapInTheReloadStateOnlyAsksToReopenTheScreen() {
        RewardVideoFragment fragment = open("reloader", null, null);
        // With the play button reading RELOAD, a tap only shows a message, and the count key stays
        // absent.
        fragment.buttonPlay.setText("RELOAD");
        fragment.buttonAdLoad.performClick();
        idle();
        assertTrue(texts(dialog()).contains("Cloase this page and open it again"));
        assertNull(value("AllWorkCount/VideoWatchCount/reloader"));
    }

    @Test
    public void aScreenLeftBehindHearsTheDatabaseNoMore() {
        RewardVideoFragment fragment = open("switcher", null, null);
        activity.bottomNavigation.setSelectedItemId(R.id.BottomNavigation_redeem);
        idle();
        // Written after the switch to the redeem tab, so the fragment's watchedCount must stay at
        // "0".
        put("AllWorkCount/VideoWatchCount/switcher", 4);
        assertEquals("0", fragment.watchedCount);
    }

    @Test
    public void aNewDayResetsTheWatchCount() {
        RewardVideoFragment fragment = open("sleeper", 10, TODAY % 28 + 1);
        assertNull(value("AllWorkTime/VideoWatchTime/sleeper"));
        assertNull(value("AllWorkCount/VideoWatchCount/sleeper"));
        // The label follows the reset and shows 0 rather than the seeded 10.
        assertEquals("0", fragment.watchedCountText.getText().toString());
    }
}
