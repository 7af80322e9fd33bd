// Stands in for Cloud Firestore's Query: filters, orders, cursors and a limit over one collection of
// the in-memory store, run as Firestore runs them.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore db;
    /** Path of the collection queried. */
    final String path;
    private final List<Filter> filters = new ArrayList<>();
    private final List<Order> orders = new ArrayList<>();
    private Long limit;
    private Bound start, end;

    Query(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    private Query copy() {
        Query q = new Query(db, path);
        q.filters.addAll(filters);
        q.orders.addAll(orders);
        q.limit = limit;
        q.start = start;
        q.end = end;
        return q;
    }

    private Query where(String field, String op, Object value) {
        Query q = copy();
        q.filters.add(new Filter(field, op, Values.resolve(value, null)));
        return q;
    }

    public Query whereEqualTo(String field, Object value) {
        return where(field, "==", value);
    }

    public Query whereGreaterThan(String field, Object value) {
        return where(field, ">", value);
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        return where(field, ">=", value);
    }

    public Query whereLessThan(String field, Object value) {
        return where(field, "<", value);
    }

    public Query whereLessThanOrEqualTo(String field, Object value) {
        return where(field, "<=", value);
    }

    public Query whereArrayContains(String field, Object value) {
        return where(field, "array-contains", value);
    }

    /**
     * The list is not checked: Firestore rejects an empty or overlong list, while here an empty
     * list simply matches no document.
     */
    public Query whereArrayContainsAny(String field, List<? extends Object> values) {
        return where(field, "array-contains-any", values);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        Query q = copy();
        q.orders.add(new Order(field, direction == Direction.DESCENDING));
        return q;
    }

    /**
     * No check on limit: 0 gives an empty result where Firestore throws IllegalArgumentException,
     * and a negative limit makes run throw IndexOutOfBoundsException from subList, even with no
     * matches, since size 0 still exceeds it.
     */
    public Query limit(long limit) {
        Query q = copy();
        q.limit = limit;
        return q;
    }

    /**
     * Values beyond the number of orders are ignored by admits, here and in endAt; Firestore
     * throws when a cursor has more values than orderBy clauses.
     */
    public Query startAt(Object... fieldValues) {
        Query q = copy();
        q.start = new Bound(fieldValues, null, true);
        return q;
    }

    /**
     * A snapshot of a document that doesn't exist is accepted; Firestore throws for one.
     */
    public Query startAfter(DocumentSnapshot snapshot) {
        Query q = copy();
        q.start = new Bound(null, snapshot, false);
        return q;
    }

    public Query endAt(Object... fieldValues) {
        Query q = copy();
        q.end = new Bound(fieldValues, null, true);
        return q;
    }

    public Task<QuerySnapshot> get() {
        synchronized (db) {
            List<QueryDocumentSnapshot> docs = run();
            return Tasks.forResult(new QuerySnapshot(docs, DocumentChange.between(null, docs)));
        }
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return db.listen(this, null, listener);
    }

    public AggregateQuery count() {
        return new AggregateQuery(this);
    }

    /** The documents that match, in order; the caller holds the store. */
    List<QueryDocumentSnapshot> run() {
        List<Order> order = new ArrayList<>(orders);
        for (Filter f : filters) {
            boolean inequality = f.op.startsWith("<") || f.op.startsWith(">");
            if (order.isEmpty() && inequality) order.add(new Order(f.field, false));
        }
        List<QueryDocumentSnapshot> out = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> e : db.docs.entrySet()) {
            String key = e.getKey();
            if (!key.substring(0, key.lastIndexOf('/')).equals(path)) continue;
            QueryDocumentSnapshot d = new QueryDocumentSnapshot(db, key, e.getValue());
            if (matches(d, order) && (start == null || start.admits(d, order, 1))
                    && (end == null || end.admits(d, order, -1))) out.add(d);
        }
        out.sort((a, b) -> compare(a, b, order));
        return limit != null && out.size() > limit ? new ArrayList<>(out.subList(0, limit.intValue())) : out;
    }

    private boolean matches(DocumentSnapshot d, List<Order> order) {
        for (Order o : order) {
            if (d.field(o.field) == Values.MISSING) return false;
        }
        for (Filter f : filters) {
            if (!f.test(d.field(f.field))) return false;
        }
        return true;
    }

    /** Orders by the order fields, then by document id in the direction of the last one. */
    private static int compare(DocumentSnapshot a, DocumentSnapshot b, List<Order> order) {
        for (Order o : order) {
            int c = Values.compare(a.field(o.field), b.field(o.field));
            if (c != 0) return o.descending ? -c : c;
        }
        return idOrder(a, b.getId(), order);
    }

    private static int idOrder(DocumentSnapshot a, String id, List<Order> order) {
        int c = Values.compareStrings(a.getId(), id);
        return !order.isEmpty() && order.get(order.size() - 1).descending ? -c : c;
    }

    private static final class Filter {
        final String field, op;
        final Object value;

        Filter(String field, String op, Object value) {
            this.field = field;
            this.op = op;
            this.value = value;
        }

        boolean test(Object v) {
            if (v == Values.MISSING) return false;
            switch (op) {
                case "==":
                    return Values.compare(v, value) == 0;
                case "array-contains":
                    return v instanceof List && contains((List<?>) v, value);
                case "array-contains-any":
                    if (!(v instanceof List)) return false;
                    for (Object x : (List<?>) value) {
                        if (contains((List<?>) v, x)) return true;
                    }
                    return false;
                default:
                    if (Values.typeOrder(v) != Values.typeOrder(value)) return false;
                    int c = Values.compare(v, value);
                    return op.equals("<") ? c < 0 : op.equals("<=") ? c <= 0 : op.equals(">") ? c > 0 : c >= 0;
            }
        }

        private static boolean contains(List<?> list, Object value) {
            for (Object x : list) {
                if (Values.compare(x, value) == 0) return true;
            }
            return false;
        }
    }

    private static final class Order {
        final String field;
        final boolean descending;

        Order(String field, boolean descending) {
            this.field = field;
            this.descending = descending;
        }
    }

    /** A cursor: field values in the query's order, or a document's values and id. */
    private static final class Bound {
        final Object[] values;
        final DocumentSnapshot doc;
        final boolean inclusive;

        Bound(Object[] values, DocumentSnapshot doc, boolean inclusive) {
            this.values = values;
            this.doc = doc;
            this.inclusive = inclusive;
        }

        /** Whether d lies on the kept side: after the cursor for side 1, before it for side -1. */
        boolean admits(DocumentSnapshot d, List<Order> order, int side) {
            int c = 0;
            for (int i = 0; c == 0 && i < order.size(); i++) {
                Order o = order.get(i);
                if (doc == null && i >= values.length) break;
                Object v = doc != null ? doc.field(o.field) : Values.resolve(values[i], null);
                c = Values.compare(d.field(o.field), v);
                if (o.descending) c = -c;
            }
            if (c == 0 && doc != null) c = idOrder(d, doc.getId(), order);
            return c * side > 0 || (c == 0 && inclusive);
        }
    }
}
