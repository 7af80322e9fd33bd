// Stands in for Firebase Authentication (firebase-auth, not served; a sign-in service): one local user
// is always signed in.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static FirebaseAuth instance;
    private final FirebaseUser user = new FirebaseUser();

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) instance = new FirebaseAuth();
        return instance;
    }

    /**
     * Never null here; Firebase returns null while nobody is signed in.
     */
    public FirebaseUser getCurrentUser() {
        return user;
    }

    public String getUid() {
        return user.getUid();
    }
}
