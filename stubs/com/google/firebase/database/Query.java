/* Stand-in (see FirebaseDatabase): a location in the database that listeners can watch. */
package com.google.firebase.database;

public class Query {
    protected final FirebaseDatabase database;
    protected final String path;

    protected Query(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** Hears the value now and again after every change at or below this location. */
    public void addValueEventListener(ValueEventListener listener) {
        database.listen(listener, path, true);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.listen(listener, path, false);
    }

    /** Stops a listener that addValueEventListener started. */
    public void removeEventListener(ValueEventListener listener) {
        database.forget(listener);
    }
}
