/*
 * Checks the ad screen opened with ActivityName set to RewardWatchActivity. It shows a countdown
 * and starts no screen at first, then starts HomeActivity, keeping that name under key ss of the
 * save preferences until HomeActivity uses it to open the reward tab and removes it.
 */
package com.cyroBex.watch_To_earN;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.reward.RewardAdHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AdViewActivityTest extends AppTest {

    @Test
    public void afterTheCountdownARewardAdLeadsBackToTheRewardScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AdViewActivity.class).putExtra("ActivityName", "RewardWatchActivity");
        AdViewActivity activity = Robolectric.buildActivity(AdViewActivity.class, intent).setup().get();
        // At 3.1 seconds the countdown must read 3 and nothing must have started yet; the next 4
        // seconds, 7.1 in all, are enough for the hand-off.
        idleFor(3100);
        assertEquals("3", activity.countdownText.getText().toString());
        assertNull(started(activity));

        idleFor(4000);
        assertEquals(HomeActivity.class, started(activity));
        SharedPreferences save = activity.getSharedPreferences("save", Context.MODE_PRIVATE);
        assertEquals("RewardWatchActivity", save.getString("ss", null));

        HomeActivity home = home("back");
        assertEquals(RewardAdHost.class, shown(home).getClass());
        assertEquals(R.id.BottomNavigation_reward, home.bottomNavigation.getSelectedItemId());
        assertFalse(save.contains("ss"));
    }
}
