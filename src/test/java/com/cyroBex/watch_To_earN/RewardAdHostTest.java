/*
 * Drives the reward-ad tab of HomeActivity through the test base's helpers. Each test seeds a
 * user's watch count and watch day with put, opens the tab through open, taps the load button, and
 * checks the dialog, the stored values read back with value, and the activity started next. The ad
 * and database stubs answer on the main looper, so every step that expects a callback is followed
 * by idle.
 */
package com.cyroBex.watch_To_earN;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import app.reward.RewardAdHost;

import java.util.Calendar;

import org.junit.Test;

public class RewardAdHostTest extends AppTest {

    /**
     * The day key is the year times 1000 plus the day of the year, so day 45 of year Y reads Y045.
     * The tab must store a watch day in this same form, or the limit test's comparison fails.
     */
    static final int TODAY = Calendar.getInstance().get(Calendar.YEAR) * 1000 + Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

    HomeActivity activity;

    /**
     * A null count or day removes that key, and the day is stored as a string.
     */
    RewardAdHost open(String userName, Integer watched, Integer watchDay) {
        put("AllWorkCount/RewardWatchCount/" + userName, watched);
        put("AllWorkTime/RewardWatchTime/" + userName, watchDay == null ? null : String.valueOf(watchDay));
        activity = home(userName);
        activity.bottomNavigation.setSelectedItemId(R.id.BottomNavigation_reward);
        idle();
        return (RewardAdHost) shown(activity);
    }

    @Test
    public void aWatchedRewardAdIsCountedAndItsPointsAdded() {
        put("UserDetails/rewarded/Amount", null);
        RewardAdHost host = open("rewarded", null, null);
        assertEquals("0", host.watchedCountText.getText().toString());
        assertEquals("10", host.dailyLimitText.getText().toString());

        host.loadButton.performClick();
        idle();
        AlertDialog win = (AlertDialog) dialog();
        assertTrue(texts(win).contains("You won 30 Point"));
        assertEquals("1", value("AllWorkCount/RewardWatchCount/rewarded"));

        win.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("30", value("UserDetails/rewarded/Amount"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AdViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("RewardWatchActivity", next.getStringExtra("ActivityName"));
    }

    @Test
    public void atTheDailyLimitNoRewardAdPlaysUntilTomorrow() {
        RewardAdHost host = open("capped", 10, null);
        host.loadButton.performClick();
        idle();
        AlertDialog sad = (AlertDialog) dialog();
        assertTrue(texts(sad).contains("So Sad!"));
        assertEquals(String.valueOf(TODAY), value("AllWorkTime/RewardWatchTime/capped"));

        sad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(HomeActivity.class, started(activity));
        open("capped", 10, TODAY);
        assertEquals("10", value("AllWorkCount/RewardWatchCount/capped"));
    }

    @Test
    public void aNewDayResetsTheRewardWatchCount() {
        // TODAY % 28 + 1 lies in 1..28, far below any TODAY, so it stands for another day and
        // opening the tab must clear both keys.
        open("dozer", 10, TODAY % 28 + 1);
        assertNull(value("AllWorkTime/RewardWatchTime/dozer"));
        assertNull(value("AllWorkCount/RewardWatchCount/dozer"));
    }
}
