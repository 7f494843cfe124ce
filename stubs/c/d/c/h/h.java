/* Stand-in: the letters under which the app's files call FirebaseDatabase (the real name holds the code). */
package c.d.c.h;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public interface h {
    static FirebaseDatabase b() {
        return FirebaseDatabase.getInstance();
    }

    DatabaseReference c();

    DatabaseReference d(String path);
}
