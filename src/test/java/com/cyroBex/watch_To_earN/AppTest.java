/*
 * Shared base for the Robolectric tests. Its helpers drive the paused main looper, write and read
 * database paths, save the signed-in user name, build HomeActivity, and search view trees for
 * texts and views. put and value idle the looper themselves so that the database's queued work and
 * callbacks have run before they return. The helpers are static and keep no fields, so all shared
 * state lives in the preferences and the database instance.
 */
package com.cyroBex.watch_To_earN;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** What the app's tests share: the main looper, the database stand-in, the saved user and the screen's texts. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    public static void idle() {
        // Runs every task already due on the main looper without moving the clock, so delayed
        // timers stay pending.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idleFor(long millis) {
        // Advances the looper's clock by millis and runs each task that falls due, which is how
        // tests reach timer deadlines.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static void put(String path, Object value) {
        FirebaseDatabase.getInstance().getReference(path).setValue(value);
        idle();
    }

    public static Object value(String path) {
        // A one-slot array, because the anonymous listener can only write to an effectively final
        // local.
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idle();
        // Non-null values come back as strings, so a stored 120 is compared as "120"; an absent
        // path, or a listener that has not fired, gives null.
        return value[0] == null ? null : value[0].toString();
    }

    public static void saveUser(String userName) {
        // commit writes synchronously, so an activity built right after this already sees the
        // name.
        RuntimeEnvironment.getApplication().getSharedPreferences("SaveUserName", Context.MODE_PRIVATE)
                .edit().putString("UserName", userName).commit();
    }

    /** HomeActivity of a signed-in user, with its first screen shown. */
    public static HomeActivity home(String userName) {
        saveUser(userName);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        return activity;
    }

    public static Fragment shown(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.FrameLayout);
    }

    public static Class<?> started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Takes the next start request off the queue, so a second call returns the one after it or
        // null.
        return intent == null ? null : shadowOf(intent).getIntentClass();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Every text that the views below root show, one a line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder();
        // isShown is false for a view that is hidden or has a hidden or detached ancestor, so only
        // visible texts are listed; buttons are TextViews and count too.
        if (root instanceof TextView && root.isShown()) {
            out.append(((TextView) root).getText()).append('\n');
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.append(texts(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The first view of the type below root, showing the text if one is given. */
    public static <T extends View> T find(View root, Class<T> type, String text) {
        // With a text given, the match casts root to TextView, so type must then be a TextView
        // type; the walk is depth first and returns the first match in child order.
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    public static String texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }
}
