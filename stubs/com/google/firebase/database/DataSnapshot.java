/* Stand-in (see FirebaseDatabase): the value at a location when a listener heard it. */
package com.google.firebase.database;

import c.d.c.h.a_2;

import java.util.Map;

public class DataSnapshot implements a_2 {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public DataSnapshot child(String key) {
        return new DataSnapshot(value instanceof Map ? ((Map<?, ?>) value).get(key) : null);
    }

    public Object getValue() {
        return value;
    }

    @Override
    public DataSnapshot a(String key) {
        return child(key);
    }

    @Override
    public Object b() {
        return getValue();
    }
}
