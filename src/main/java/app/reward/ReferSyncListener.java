/*
 * Copies the current user's referral value from a database snapshot into local preferences,
 * setting the local copy when the database has a value and removing it when it does not.
 */
package app.reward;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import com.cyroBex.watch_To_earN.HomeActivity;

public class ReferSyncListener implements ValueEventListener {

    public final HomeActivity activity;

    public ReferSyncListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // The user name comes from saved preferences; if none was saved, the fallback string
        // itself is used as the lookup key.
        String userName = activity.getSharedPreferences("SaveUserName", Context.MODE_PRIVATE).getString("UserName", "value not find");
        if (snapshot.child("UserDetails").child(userName).child("refer").getValue() == null) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences("userrefer", Context.MODE_PRIVATE);
            // The removal is written only if the key exists, so a value missing on both sides
            // causes no write.
            if (sharedPreferences.contains("refer")) {
                sharedPreferences.edit().remove("refer").commit();
            }
        } else {
            String value = snapshot.child("UserDetails").child(userName).child("refer").getValue().toString();
            SharedPreferences.Editor editor = activity.getSharedPreferences("userrefer", Context.MODE_PRIVATE).edit();
            // The value is stored as its string form, whatever type the database holds.
            editor.putString("refer", value);
            editor.commit();
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {}
}
