package app.reward;

import android.content.Context;
import android.content.SharedPreferences;

import c.d.c.h.a_2;
import c.d.c.h.b_2;
import c.d.c.h.s;

import com.cyroBex.watch_To_earN.HomeActivity;

public class ReferSyncListener implements s {

    public final HomeActivity activity;

    public ReferSyncListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(a_2 snapshot) {
        String userName = activity.getSharedPreferences("SaveUserName", Context.MODE_PRIVATE).getString("UserName", "value not find");
        if (snapshot.a("UserDetails").a(userName).a("refer").b() == null) {
            SharedPreferences sharedPreferences = activity.getSharedPreferences("userrefer", Context.MODE_PRIVATE);
            if (sharedPreferences.contains("refer")) {
                sharedPreferences.edit().remove("refer").commit();
            }
        } else {
            String value = snapshot.a("UserDetails").a(userName).a("refer").b().toString();
            SharedPreferences.Editor editor = activity.getSharedPreferences("userrefer", Context.MODE_PRIVATE).edit();
            editor.putString("refer", value);
            editor.commit();
        }
    }

    @Override
    public void a(b_2 error) {}
}
