// Stands in for Cloud Firestore's AggregateQuery: counts the documents of a query.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class AggregateQuery {
    private final Query query;

    AggregateQuery(Query query) {
        this.query = query;
    }

    /**
     * source is ignored; the count runs the whole query in memory.
     */
    public Task<AggregateQuerySnapshot> get(AggregateSource source) {
        synchronized (query.db) {
            return Tasks.forResult(new AggregateQuerySnapshot(query.run().size()));
        }
    }
}
