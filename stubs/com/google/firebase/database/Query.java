/* Stand-in (see FirebaseDatabase): a location in the database that listeners can watch. */
package com.google.firebase.database;

import c.d.c.h.m;
import c.d.c.h.w.s0;

public class Query extends m {
    protected final String path;

    protected Query(FirebaseDatabase database, String path) {
        super(database);
        this.path = path;
    }

    /** Hears the value now and again after every change at or below this location. */
    public void addValueEventListener(ValueEventListener listener) {
        a(new s0(a, listener, path));
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        a.listen(new s0(a, listener, path), false);
    }

    /** Stops a listener that addValueEventListener (or the letters' registration) started. */
    public void removeEventListener(ValueEventListener listener) {
        a.forget(listener);
    }

    @Override
    public String c() {
        return path;
    }

    @Override
    public void a(s0 registration) {
        registration.repo.listen(registration, true);
    }
}
