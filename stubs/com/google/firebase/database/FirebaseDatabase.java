/*
 * Stand-in for Firebase Realtime Database, which no registry here serves and whose server can't be had:
 * one tree of values in memory, seeded at first use from server-data.properties (the server's settings).
 * A read is answered with the value held when it was asked for (or when a change reached a lasting
 * listener); the listener hears it on the main thread after the registering call has returned.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final Map<String, Object> root = new HashMap<>();
    private final List<Listening> lastingListeners = new ArrayList<>();

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
            Properties settings = new Properties();
            try (InputStream in = FirebaseDatabase.class.getResourceAsStream("server-data.properties")) {
                settings.load(in);
            } catch (IOException ex) {
                throw new IllegalStateException(ex);
            }
            for (String path : settings.stringPropertyNames()) {
                instance.write(path, settings.getProperty(path));
            }
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) {
            throw new IllegalArgumentException("Invalid Firebase Database path: " + path
                    + ". Paths must not contain '.', '#', '$', '[', or ']'");
        }
        return new DatabaseReference(this, String.join("/", keys(path)));
    }

    synchronized void listen(ValueEventListener listener, String path, boolean lasting) {
        Listening registration = new Listening(listener, path);
        if (lasting) {
            lastingListeners.add(registration);
        }
        deliver(registration);
    }

    synchronized void forget(ValueEventListener listener) {
        lastingListeners.removeIf(registration -> registration.listener == listener);
    }

    synchronized void write(String path, Object value) {
        List<String> keys = keys(path);
        Map<String, Object> parent = root;
        for (String key : keys.subList(0, keys.size() - 1)) {
            if (!(parent.get(key) instanceof Map)) {
                parent.put(key, new HashMap<String, Object>());
            }
            parent = (Map<String, Object>) parent.get(key);
        }
        String last = keys.get(keys.size() - 1);
        if (value == null) {
            parent.remove(last);
        } else {
            parent.put(last, value);
        }
        for (Listening registration : lastingListeners) {
            if (related(registration.path, path)) {
                deliver(registration);
            }
        }
    }

    /** Runs the handler on the value held now and writes its result before any other write. */
    synchronized void transact(String path, Transaction.Handler handler) {
        Transaction.Result result = handler.doTransaction(new MutableData(read(path)));
        write(path, result.data.getValue());
        DataSnapshot committed = new DataSnapshot(read(path));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.onComplete(null, true, committed);
            }
        });
    }

    private void deliver(Listening registration) {
        Object value = read(registration.path);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                registration.listener.onDataChange(new DataSnapshot(value));
            }
        });
    }

    private synchronized Object read(String path) {
        Object node = root;
        for (String key : keys(path)) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return copy(node);
    }

    /** A snapshot's own copy of a node; an empty node reads as no value, as on the server. */
    private static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            Object value = copy(entry.getValue());
            if (value != null) {
                copy.put((String) entry.getKey(), value);
            }
        }
        return copy.isEmpty() ? null : copy;
    }

    /** Whether a change at one path changes what a listener at the other hears. */
    private static boolean related(String listened, String changed) {
        String a = listened + "/";
        String b = changed + "/";
        return listened.isEmpty() || a.startsWith(b) || b.startsWith(a);
    }

    private static List<String> keys(String path) {
        List<String> keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
        return keys;
    }

    /** A listener and the path it listens at. */
    private static final class Listening {
        final ValueEventListener listener;
        final String path;

        Listening(ValueEventListener listener, String path) {
            this.listener = listener;
            this.path = path;
        }
    }
}
