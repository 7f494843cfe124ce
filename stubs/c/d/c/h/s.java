/* Stand-in: the letters under which the app's files implement ValueEventListener. */
package c.d.c.h;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public interface s extends ValueEventListener {
    void b(a_2 snapshot);

    void a(b_2 error);

    @Override
    default void onDataChange(DataSnapshot snapshot) {
        b(snapshot);
    }

    @Override
    default void onCancelled(DatabaseError error) {
        a(error);
    }
}
