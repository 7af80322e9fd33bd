// Stands in for Cloud Firestore's AggregateSource: where a count is computed (here always the store).
package com.google.firebase.firestore;

public enum AggregateSource { SERVER }
