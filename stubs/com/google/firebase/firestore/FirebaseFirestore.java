// Stands in for Cloud Firestore's client (firebase-firestore, not served): the documents are kept in
// memory on this machine; results come back as Tasks, and listener calls are posted to the main thread.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * No security rules are checked, so no read or write fails with PERMISSION_DENIED as Firestore's
 * can.
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    /** Document path ("A/id/B/id2") to its fields. A write puts a new map; a stored map never changes. */
    final Map<String, Map<String, Object>> docs = new HashMap<>();
    private final List<Watch> watches = new ArrayList<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, Values.child(null, collectionPath, false));
    }

    /** Runs the function at once, holding the store, and applies its writes only if it returns. */
    public <TResult> Task<TResult> runTransaction(Transaction.Function<TResult> updateFunction) {
        synchronized (this) {
            Transaction transaction = new Transaction(this);
            try {
                TResult result = updateFunction.apply(transaction);
                commit(transaction.writes);
                return Tasks.forResult(result);
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
    }

    /** Empties the store and drops every snapshot listener. */
    public synchronized Task<Void> clearPersistence() {
        docs.clear();
        for (Watch w : watches) w.active = false;
        watches.clear();
        return Tasks.forResult(null);
    }

    Task<Void> write(Write w) {
        try {
            commit(Collections.singletonList(w));
            return Tasks.forResult(null);
        } catch (FirebaseFirestoreException e) {
            return Tasks.forException(e);
        }
    }

    /** Applies the writes all together, or none of them, then tells the listeners what changed. */
    synchronized void commit(List<Write> writes) throws FirebaseFirestoreException {
        Map<String, Map<String, Object>> next = new HashMap<>();
        for (Write w : writes) {
            Map<String, Object> cur = next.containsKey(w.path) ? next.get(w.path) : docs.get(w.path);
            if (w.kind == Write.UPDATE && cur == null) {
                throw new FirebaseFirestoreException("No document to update: " + w.path,
                        FirebaseFirestoreException.Code.NOT_FOUND);
            }
            Map<String, Object> out = null;
            if (w.kind != Write.DELETE) {
                out = w.kind == Write.SET || cur == null ? new HashMap<>() : Values.copyMap(cur);
                for (Map.Entry<?, ?> e : w.data.entrySet()) {
                    Values.merge(out, (String) e.getKey(), e.getValue(), w.kind == Write.MERGE);
                }
            }
            next.put(w.path, out);
        }
        for (Map.Entry<String, Map<String, Object>> e : next.entrySet()) {
            if (e.getValue() == null) docs.remove(e.getKey());
            else docs.put(e.getKey(), e.getValue());
        }
        for (Watch w : watches) deliver(w);
    }

    synchronized ListenerRegistration listen(Query query, DocumentReference doc, EventListener<?> listener) {
        Watch w = new Watch(query, doc, listener);
        watches.add(w);
        deliver(w);
        return () -> {
            synchronized (FirebaseFirestore.this) {
                w.active = false;
                watches.remove(w);
            }
        };
    }

    /** Posts the watched document or query result, the first time and whenever it has changed. */
    @SuppressWarnings("unchecked")
    private void deliver(Watch w) {
        Object value;
        if (w.doc != null) {
            DocumentSnapshot now = new DocumentSnapshot(this, w.doc.path, docs.get(w.doc.path));
            DocumentSnapshot before = (DocumentSnapshot) w.last;
            if (before != null && Objects.equals(before.data, now.data)) return;
            w.last = value = now;
        } else {
            List<QueryDocumentSnapshot> now = w.query.run();
            List<DocumentChange> changes = DocumentChange.between((List<QueryDocumentSnapshot>) w.last, now);
            if (w.last != null && changes.isEmpty()) return;
            w.last = now;
            value = new QuerySnapshot(now, changes);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (w.active) w.listener.onEvent(value, null);
        });
    }

    private static final class Watch {
        final Query query;
        final DocumentReference doc;
        final EventListener<Object> listener;
        Object last;
        boolean active = true;

        @SuppressWarnings("unchecked")
        Watch(Query query, DocumentReference doc, EventListener<?> listener) {
            this.query = query;
            this.doc = doc;
            this.listener = (EventListener<Object>) listener;
        }
    }

    static final class Write {
        static final int SET = 0, MERGE = 1, UPDATE = 2, DELETE = 3;
        final int kind;
        final String path;
        final Map<?, ?> data;

        Write(int kind, String path, Map<?, ?> data) {
            this.kind = kind;
            this.path = path;
            this.data = data;
        }
    }
}
