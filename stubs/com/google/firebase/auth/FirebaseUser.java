// Stands in for Firebase Authentication's FirebaseUser: the local user, whose name and photo can change.
package com.google.firebase.auth;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private String displayName = "Usuario";
    private Uri photoUrl;

    FirebaseUser() {
    }

    /**
     * The same id every time; Firebase gives each account its own.
     */
    public String getUid() {
        return "local-user";
    }

    public synchronized String getDisplayName() {
        return displayName;
    }

    @Nullable
    public synchronized Uri getPhotoUrl() {
        return photoUrl;
    }

    /** Changes what the request sets, and leaves the rest. */
    public synchronized Task<Void> updateProfile(UserProfileChangeRequest request) {
        if (request.setsName) displayName = request.displayName;
        if (request.setsPhoto) photoUrl = request.photoUri;
        return Tasks.forResult(null);
    }
}
