/* Stand-in: the letters under which the app's files call DatabaseReference (the real name holds the code). */
package c.d.c.h;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.Transaction;

public abstract class e extends Query {
    protected e(FirebaseDatabase database, String path) {
        super(database, path);
    }

    /** child */
    public abstract e d(String key);

    /** setValue */
    public abstract void g(Object value);

    /** removeValue */
    public abstract void f();

    /** addListenerForSingleValueEvent */
    public abstract void b(s listener);

    /** Its letter is not known here: the real name stands. */
    public abstract void runTransaction(Transaction.Handler handler);
}
