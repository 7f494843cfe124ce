package com.cyroBex.watch_To_earN;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (not one of the tests): launches the manifest's LAUNCHER activity under
 * Robolectric, lets its splash finish, and prints the activity it lands on and the texts its screen shows.
 */
public class Launch extends AppTest {

    @Test
    public void start() throws Exception {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        Activity activity = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
        System.out.println("Started " + activity.getClass().getSimpleName() + ":\n" + texts(activity));
        idleFor(5000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        Activity landed = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        idle();
        System.out.println("Landed on " + landed.getClass().getSimpleName() + ":\n" + texts(landed));
    }
}
