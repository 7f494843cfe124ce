/* Stand-in (see FirebaseDatabase): a location in the database that can be read and written. */
package com.google.firebase.database;

public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path);
    }

    public DatabaseReference child(String key) {
        return database.getReference(path + "/" + key);
    }

    public void setValue(Object value) {
        database.write(path, value);
    }

    public void runTransaction(Transaction.Handler handler) {
        database.transact(path, handler);
    }

    public void removeValue() {
        database.write(path, null);
    }
}
