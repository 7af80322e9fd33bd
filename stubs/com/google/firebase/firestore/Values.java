// Part of the Cloud Firestore stand-in: how field values are stored, copied and ordered, as Firestore
// does (integers as Long, floats as Double, Date as Timestamp; numbers compare across Long and Double).
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Values {
    /** The value of a field that a document doesn't have. */
    static final Object MISSING = new Object();

    private Values() {
    }

    /** A path below parent; collections and documents alternate, so a document's path has an even count of parts. */
    static String child(String parent, String relative, boolean document) {
        if (relative == null) throw new NullPointerException("Provided path must not be null.");
        String path = parent == null ? relative : parent + "/" + relative;
        String[] parts = path.split("/", -1);
        for (String part : parts) {
            if (part.isEmpty()) throw new IllegalArgumentException("Invalid path (" + path + ")");
        }
        if ((parts.length % 2 == 0) != document) {
            throw new IllegalArgumentException("Invalid " + (document ? "document" : "collection")
                    + " reference: " + path + " has " + parts.length + " segments");
        }
        return path;
    }

    /** Puts value into target[key]; with deep, a map value merges into the map already there. */
    @SuppressWarnings("unchecked")
    static void merge(Map<String, Object> target, String key, Object value, boolean deep) {
        Object old = target.get(key);
        if (deep && value instanceof Map && old instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                merge((Map<String, Object>) old, (String) e.getKey(), e.getValue(), true);
            }
        } else {
            target.put(key, resolve(value, old));
        }
    }

    /** The stored form of a value written over old. */
    static Object resolve(Object v, Object old) {
        if (v instanceof FieldValue) return ((FieldValue) v).apply(old);
        if (v == null || v instanceof String || v instanceof Boolean || v instanceof Long || v instanceof Double
                || v instanceof Timestamp || v instanceof DocumentReference) return v;
        if (v instanceof Integer || v instanceof Short || v instanceof Byte) return ((Number) v).longValue();
        if (v instanceof Float) return ((Float) v).doubleValue();
        if (v instanceof Date) return new Timestamp((Date) v);
        if (v instanceof Map) {
            Map<String, Object> m = new HashMap<>();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) m.put((String) e.getKey(), resolve(e.getValue(), null));
            return m;
        }
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object o : (List<?>) v) l.add(resolve(o, null));
            return l;
        }
        // Firestore also stores Blob and GeoPoint values and maps plain Java objects into fields,
        // but this stub rejects all of them here.
        throw new IllegalArgumentException("Unsupported type: " + v.getClass().getName());
    }

    static Object copy(Object v) {
        if (v instanceof Map) return copyMap((Map<?, ?>) v);
        if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object o : (List<?>) v) l.add(copy(o));
            return l;
        }
        return v;
    }

    static HashMap<String, Object> copyMap(Map<?, ?> m) {
        HashMap<String, Object> out = new HashMap<>();
        for (Map.Entry<?, ?> e : m.entrySet()) out.put((String) e.getKey(), copy(e.getValue()));
        return out;
    }

    /** Firestore's order of value types: null, booleans, numbers, timestamps, strings, references, arrays, maps. */
    static int typeOrder(Object v) {
        if (v == MISSING) return -1;
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof Timestamp) return 3;
        if (v instanceof String) return 4;
        if (v instanceof DocumentReference) return 5;
        if (v instanceof List) return 6;
        return 7;
    }

    static int compare(Object a, Object b) {
        int c = Integer.compare(typeOrder(a), typeOrder(b));
        if (c != 0 || a == null || a == MISSING) return c;
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) {
            if (a instanceof Long && b instanceof Long) return Long.compare((Long) a, (Long) b);
            // Mixed Long and Double values meet as doubles here, so a Long beyond 2^53 can tie
            // with, or sort wrongly against, a nearby Double; Firestore compares such pairs
            // exactly.
            double x = ((Number) a).doubleValue(), y = ((Number) b).doubleValue();
            if (x < y) return -1;
            if (x > y) return 1;
            return x == y ? 0 : Boolean.compare(!Double.isNaN(x), !Double.isNaN(y));
        }
        if (a instanceof Timestamp) return ((Timestamp) a).compareTo((Timestamp) b);
        if (a instanceof String) return compareStrings((String) a, (String) b);
        // References are ordered here by the whole path string, so "c/a-b" sorts before "c/a/d/x"
        // because '-' is below '/'. Firestore compares paths segment by segment, so it puts
        // "c/a/d/x" first, since "a" is shorter than "a-b".
        if (a instanceof DocumentReference) return compareStrings(((DocumentReference) a).path, ((DocumentReference) b).path);
        if (a instanceof List) {
            List<?> x = (List<?>) a, y = (List<?>) b;
            for (int i = 0; i < x.size() && i < y.size(); i++) {
                c = compare(x.get(i), y.get(i));
                if (c != 0) return c;
            }
            return Integer.compare(x.size(), y.size());
        }
        Map<?, ?> x = (Map<?, ?>) a, y = (Map<?, ?>) b;
        List<String> kx = sortedKeys(x), ky = sortedKeys(y);
        for (int i = 0; i < kx.size() && i < ky.size(); i++) {
            c = compareStrings(kx.get(i), ky.get(i));
            if (c == 0) c = compare(x.get(kx.get(i)), y.get(ky.get(i)));
            if (c != 0) return c;
        }
        return Integer.compare(kx.size(), ky.size());
    }

    private static List<String> sortedKeys(Map<?, ?> m) {
        List<String> keys = new ArrayList<>();
        for (Object k : m.keySet()) keys.add((String) k);
        Collections.sort(keys, Values::compareStrings);
        return keys;
    }

    /** Strings in code point order, as Firestore orders their UTF-8 bytes. */
    static int compareStrings(String a, String b) {
        int i = 0, j = 0;
        while (i < a.length() && j < b.length()) {
            int x = a.codePointAt(i), y = b.codePointAt(j);
            if (x != y) return Integer.compare(x, y);
            i += Character.charCount(x);
            j += Character.charCount(y);
        }
        return Integer.compare(a.length() - i, b.length() - j);
    }
}
