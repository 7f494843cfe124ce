/* Stand-in (see FirebaseDatabase): a failed read; the in-memory database has none. */
package com.google.firebase.database;

public class DatabaseError {
}
