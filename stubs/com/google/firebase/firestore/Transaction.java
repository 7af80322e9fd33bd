// Stands in for Cloud Firestore's Transaction: reads the store now; its writes land together at the end.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class Transaction {
    public interface Function<TResult> {
        TResult apply(Transaction transaction) throws FirebaseFirestoreException;
    }

    private final FirebaseFirestore db;
    final List<FirebaseFirestore.Write> writes = new ArrayList<>();

    Transaction(FirebaseFirestore db) {
        this.db = db;
    }

    /**
     * Firestore rejects a read after a write in one transaction; this stub allows it and ignores
     * pending writes.
     */
    public DocumentSnapshot get(DocumentReference documentRef) throws FirebaseFirestoreException {
        synchronized (db) {
            return new DocumentSnapshot(db, documentRef.path, db.docs.get(documentRef.path));
        }
    }

    public Transaction update(DocumentReference documentRef, String field, Object value, Object... moreFieldsAndValues) {
        writes.add(new FirebaseFirestore.Write(FirebaseFirestore.Write.UPDATE, documentRef.path,
                DocumentReference.fields(field, value, moreFieldsAndValues)));
        return this;
    }
}
