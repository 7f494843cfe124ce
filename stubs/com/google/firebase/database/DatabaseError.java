/* Stand-in (see FirebaseDatabase): a failed read; the in-memory database has none. */
package com.google.firebase.database;

import c.d.c.h.b_2;

public class DatabaseError implements b_2 {
}
