/* Stand-in: a lasting listener's registration (database, listener, the path it listens at). */
package c.d.c.h.w;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class s0 {
    public final FirebaseDatabase repo;
    public final ValueEventListener listener;
    public final String spec;

    public s0(FirebaseDatabase repo, ValueEventListener listener, String spec) {
        this.repo = repo;
        this.listener = listener;
        this.spec = spec;
    }
}
