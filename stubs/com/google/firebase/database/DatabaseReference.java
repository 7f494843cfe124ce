/* Stand-in (see FirebaseDatabase): a location in the database that can be read and written. */
package com.google.firebase.database;

import c.d.c.h.e;
import c.d.c.h.s;

public class DatabaseReference extends e {
    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path);
    }

    public DatabaseReference child(String key) {
        return a.getReference(path + "/" + key);
    }

    public void setValue(Object value) {
        a.write(path, value);
    }

    public void runTransaction(Transaction.Handler handler) {
        a.transact(path, handler);
    }

    public void removeValue() {
        a.write(path, null);
    }

    @Override
    public DatabaseReference d(String key) {
        return child(key);
    }

    @Override
    public void g(Object value) {
        setValue(value);
    }

    @Override
    public void f() {
        removeValue();
    }

    @Override
    public void b(s listener) {
        addListenerForSingleValueEvent(listener);
    }
}
