// Stands in for Cloud Firestore's SetOptions: merge() makes set() keep the fields it doesn't name.
package com.google.firebase.firestore;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions();

    private SetOptions() {
    }

    public static SetOptions merge() {
        return MERGE;
    }
}
