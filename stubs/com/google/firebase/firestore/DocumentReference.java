// Stands in for Cloud Firestore's DocumentReference: one document of the in-memory store.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore db;
    final String path;

    DocumentReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(db, Values.child(path, collectionPath, false));
    }

    public Task<DocumentSnapshot> get() {
        synchronized (db) {
            return Tasks.forResult(new DocumentSnapshot(db, path, db.docs.get(path)));
        }
    }

    public Task<Void> set(Object data) {
        return db.write(new FirebaseFirestore.Write(FirebaseFirestore.Write.SET, path, (Map<?, ?>) data));
    }

    /**
     * options is ignored and every field of data is merged, even for SetOptions.mergeFields, which
     * in Firestore limits the write to the named fields.
     */
    public Task<Void> set(Object data, SetOptions options) {
        return db.write(new FirebaseFirestore.Write(FirebaseFirestore.Write.MERGE, path, (Map<?, ?>) data));
    }

    /** Fails with NOT_FOUND when the document doesn't exist. */
    public Task<Void> update(Map<String, Object> data) {
        return db.write(new FirebaseFirestore.Write(FirebaseFirestore.Write.UPDATE, path, data));
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        return update(fields(field, value, moreFieldsAndValues));
    }

    public Task<Void> delete() {
        return db.write(new FirebaseFirestore.Write(FirebaseFirestore.Write.DELETE, path, null));
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return db.listen(null, this, listener);
    }

    static Map<String, Object> fields(String field, Object value, Object... more) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        // A last value with no partner is silently dropped, where Firestore throws for an odd
        // number of arguments.
        for (int i = 0; i + 1 < more.length; i += 2) data.put((String) more[i], more[i + 1]);
        return data;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }
}
