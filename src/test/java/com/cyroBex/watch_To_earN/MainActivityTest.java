/*
 * Checks the splash screen's two ways out. With no saved user it shows Loading... and its progress
 * bar, starts nothing after one second and starts LoginActivity by 2.5 seconds, hiding the status
 * text and finishing; with a saved user it reaches HomeActivity.
 */
package com.cyroBex.watch_To_earN;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTest {

    @Test
    public void newUserIsSentToLoginAfterTheSplash() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.progressView.getVisibility());
        assertTrue(texts(activity).contains("Loading..."));
        // Together with the later 1500 ms this brings the clock to 2.5 seconds, just past the 2000
        // passed to the timer.
        idleFor(1000);
        assertNull(started(activity));

        idleFor(1500);
        assertEquals(LoginActivity.class, started(activity));
        assertEquals(View.GONE, activity.statusView.getVisibility());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedUserIsSentHome() {
        saveUser("mina");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idleFor(2500);
        assertEquals(HomeActivity.class, started(activity));
    }
}
