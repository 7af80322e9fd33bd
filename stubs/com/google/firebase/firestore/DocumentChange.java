// Stands in for Cloud Firestore's DocumentChange: how a document of a listened query changed.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Unlike Firestore's, offers no getOldIndex or getNewIndex.
 */
public class DocumentChange {
    public enum Type { ADDED, MODIFIED, REMOVED }

    private final Type type;
    private final QueryDocumentSnapshot document;

    private DocumentChange(Type type, QueryDocumentSnapshot document) {
        this.type = type;
        this.document = document;
    }

    public Type getType() {
        return type;
    }

    public QueryDocumentSnapshot getDocument() {
        return document;
    }

    /** The removals, then the additions and modifications in the new order; all added when before is null. */
    static List<DocumentChange> between(List<QueryDocumentSnapshot> before, List<QueryDocumentSnapshot> now) {
        Map<String, QueryDocumentSnapshot> old = new HashMap<>();
        if (before != null) for (QueryDocumentSnapshot d : before) old.put(d.path, d);
        Set<String> kept = new HashSet<>();
        List<DocumentChange> added = new ArrayList<>(), modified = new ArrayList<>(), out = new ArrayList<>();
        for (QueryDocumentSnapshot d : now) {
            QueryDocumentSnapshot o = old.get(d.path);
            kept.add(d.path);
            if (o == null) added.add(new DocumentChange(Type.ADDED, d));
            else if (!o.data.equals(d.data)) modified.add(new DocumentChange(Type.MODIFIED, d));
        }
        if (before != null) {
            for (QueryDocumentSnapshot o : before) {
                if (!kept.contains(o.path)) out.add(new DocumentChange(Type.REMOVED, o));
            }
        }
        out.addAll(added);
        out.addAll(modified);
        return out;
    }
}
