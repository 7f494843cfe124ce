/* Stand-in: the letters under which the app's files call Query (the real name holds the code). */
package c.d.c.h;

import c.d.c.h.w.s0;

import com.google.firebase.database.FirebaseDatabase;

public abstract class m {
    public final FirebaseDatabase a;

    protected m(FirebaseDatabase database) {
        a = database;
    }

    /** The location's path. */
    public abstract String c();

    /** Adds a lasting listener. */
    public abstract void a(s0 registration);
}
