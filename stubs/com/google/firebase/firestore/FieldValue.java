// Stands in for Cloud Firestore's FieldValue: markers that a write turns into the server's time or a sum.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

public class FieldValue {
    /** Null for the server's time. */
    private final Number increment;

    private FieldValue(Number increment) {
        this.increment = increment;
    }

    public static FieldValue serverTimestamp() {
        return new FieldValue(null);
    }

    public static FieldValue increment(long l) {
        return new FieldValue(l);
    }

    public static FieldValue increment(double l) {
        return new FieldValue(l);
    }

    /** The value written over old: a field that holds no number becomes the increment itself. */
    Object apply(Object old) {
        // Takes this device's clock at the write, where Firestore uses the server's time.
        if (increment == null) return Timestamp.now();
        if (!(old instanceof Number)) return increment;
        if (old instanceof Long && increment instanceof Long) return (Long) old + (Long) increment;
        return ((Number) old).doubleValue() + increment.doubleValue();
    }
}
