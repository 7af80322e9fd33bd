// Stands in for Cloud Storage for Firebase (firebase-storage, not served): files are kept on this machine
// under java.io.tmpdir (on Android, the app's cache folder) and handed back as file Uris.
package com.google.firebase.storage;

import android.net.Uri;

import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;
    final File root = new File(System.getProperty("java.io.tmpdir"), "firebase-storage");

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) instance = new FirebaseStorage();
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /** Takes a gs://bucket/path location, or a download Uri that this store gave out. */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        Uri uri = Uri.parse(fullUrl);
        String path = uri.getPath();
        if ("gs".equals(uri.getScheme()) && path != null) return getReference().child(path);
        String prefix = root.getPath() + "/";
        if ("file".equals(uri.getScheme()) && path != null && path.startsWith(prefix)) {
            return getReference().child(path.substring(prefix.length()));
        }
        throw new IllegalArgumentException("Not a storage location: " + fullUrl);
    }
}
