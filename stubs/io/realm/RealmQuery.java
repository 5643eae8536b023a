// Stand-in for Realm (io.realm): the real library's core is native Android code that does not load on a JVM; this one keeps its rows in memory.
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.LongPredicate;

/**
 * A query on one class. Conditions are joined by AND unless or() stands between them; not()
 * negates the next condition or group; beginGroup()/endGroup() bracket. Field names are column
 * names; "link.field" follows a link. findAll() evaluates the conditions on every row.
 */
public class RealmQuery<E> {
    private static final Object OR = new Object();
    private static final Object NOT = new Object();
    private static final Object BEGIN = new Object();
    private static final Object END = new Object();

    private final BaseRealm realm;
    private final Class<E> clazz;
    private final Table table;
    private final long[] baseKeys;
    private final List<Object> tokens = new ArrayList<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private String distinctField;
    private long limit = -1;

    @SuppressWarnings("unchecked")
    RealmQuery(BaseRealm realm, Class<E> clazz) {
        this(realm, clazz, realm.getSchema().getTable((Class<? extends RealmModel>) clazz), null);
    }

    RealmQuery(BaseRealm realm, Class<E> clazz, Table table, long[] baseKeys) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = table;
        this.baseKeys = baseKeys;
    }

    // ---- field access ----

    /** Column keys along the path, checked when the condition is added. */
    private long[] resolve(String fieldName) {
        String[] parts = fieldName.split("\\.");
        long[] keys = new long[parts.length];
        Table current = table;
        for (int i = 0; i < parts.length; i++) {
            long key = current.getColumnKey(parts[i]);
            if (key == Table.NO_MATCH) {
                throw new IllegalArgumentException(String.format("Invalid query: field '%s' not found in class '%s'.", parts[i], current.getClassName()));
            }
            keys[i] = key;
            if (i < parts.length - 1) {
                current = current.getLinkTarget(key);
                if (current == null) {
                    throw new IllegalArgumentException(String.format("Invalid query: field '%s' in class '%s' is not a link.", parts[i], table.getClassName()));
                }
            }
        }
        return keys;
    }

    private Object value(long objectKey, long[] path) {
        Table current = table;
        long key = objectKey;
        for (int i = 0; i < path.length - 1; i++) {
            Object link = current.getValue(path[i], key);
            Table next = current.getLinkTarget(path[i]);
            if (!(link instanceof Long) || !next.isValidRow((Long) link)) {
                return null;
            }
            key = (Long) link;
            current = next;
        }
        return current.getValue(path[path.length - 1], key);
    }

    private interface Test {
        boolean test(Object fieldValue);
    }

    private RealmQuery<E> add(String fieldName, Test test) {
        realm.checkIfValid();
        // Only the path is checked here, to see that each field exists and that every step but the
        // last is a link; the value's type is never compared with the column's type, so a
        // mismatched argument just fails to match or throws ClassCastException when the query
        // runs, unlike Realm, which throws IllegalArgumentException for a type mismatch when the
        // condition is added.
        long[] path = resolve(fieldName);
        tokens.add((LongPredicate) key -> test.test(value(key, path)));
        return this;
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return Objects.equals(a, b);
    }

    private static int compare(Object a, Object b) {
        if ((a instanceof Long || a instanceof Integer) && (b instanceof Long || b instanceof Integer)) {
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Boolean && b instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        return ((String) a).compareTo((String) b);
    }

    // ---- conditions ----

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return add(fieldName, v -> !Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return add(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return add(fieldName, v -> v != null && compare(v, value) > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return add(fieldName, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return add(fieldName, v -> v != null && compare(v, value) < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return add(fieldName, v -> v != null && compare(v, value) <= 0);
    }

    public RealmQuery<E> between(String fieldName, long from, long to) {
        return add(fieldName, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        Set<Object> set = new HashSet<>(Arrays.asList(values));
        return add(fieldName, set::contains);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, Objects::isNull);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        return add(fieldName, Objects::nonNull);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return add(fieldName, v -> v != null && ((String) v).contains(value));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return add(fieldName, v -> v != null && ((String) v).startsWith(value));
    }

    public RealmQuery<E> and() {
        return this;
    }

    public RealmQuery<E> or() {
        tokens.add(OR);
        return this;
    }

    public RealmQuery<E> not() {
        tokens.add(NOT);
        return this;
    }

    public RealmQuery<E> beginGroup() {
        tokens.add(BEGIN);
        return this;
    }

    public RealmQuery<E> endGroup() {
        tokens.add(END);
        return this;
    }

    // ---- order and shape ----

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        resolve(fieldName);
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    public RealmQuery<E> distinct(String fieldName) {
        resolve(fieldName);
        distinctField = fieldName;
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    // ---- evaluation ----

    private final class Parser {
        private int pos;

        LongPredicate or() {
            LongPredicate result = and();
            while (pos < tokens.size() && tokens.get(pos) == OR) {
                pos++;
                LongPredicate left = result;
                LongPredicate right = and();
                result = key -> left.test(key) || right.test(key);
            }
            return result;
        }

        LongPredicate and() {
            LongPredicate result = unary();
            while (pos < tokens.size() && tokens.get(pos) != OR && tokens.get(pos) != END) {
                LongPredicate left = result;
                LongPredicate right = unary();
                result = key -> left.test(key) && right.test(key);
            }
            return result;
        }

        LongPredicate unary() {
            if (pos >= tokens.size()) {
                throw new UnsupportedOperationException("Missing condition at the end of the query.");
            }
            Object token = tokens.get(pos++);
            if (token == NOT) {
                LongPredicate inner = unary();
                return key -> !inner.test(key);
            }
            if (token == BEGIN) {
                LongPredicate inner = or();
                if (pos >= tokens.size() || tokens.get(pos++) != END) {
                    throw new UnsupportedOperationException("Missing right parenthesis.");
                }
                return inner;
            }
            if (token instanceof LongPredicate) {
                return (LongPredicate) token;
            }
            throw new UnsupportedOperationException("Missing condition before " + (token == OR ? "or()" : "endGroup()") + ".");
        }
    }

    private long[] matchingKeys() {
        realm.checkIfValid();
        LongPredicate predicate = key -> true;
        if (!tokens.isEmpty()) {
            Parser parser = new Parser();
            predicate = parser.or();
            if (parser.pos != tokens.size()) {
                throw new UnsupportedOperationException("Subqueries are not allowed to end with an endGroup() without a matching beginGroup().");
            }
        }
        List<Long> keys = new ArrayList<>();
        for (long key : baseKeys != null ? baseKeys : table.getObjectKeys()) {
            if (table.isValidRow(key) && predicate.test(key)) {
                keys.add(key);
            }
        }
        if (distinctField != null) {
            long[] path = resolve(distinctField);
            List<Object> seen = new ArrayList<>();
            keys.removeIf(key -> {
                Object v = value(key, path);
                for (Object s : seen) {
                    if (same(s, v)) {
                        return true;
                    }
                }
                seen.add(v);
                return false;
            });
        }
        if (!sortFields.isEmpty()) {
            Comparator<Long> order = null;
            for (int i = 0; i < sortFields.size(); i++) {
                long[] path = resolve(sortFields.get(i));
                boolean ascending = sortOrders.get(i).getValue();
                Comparator<Long> byField = (k1, k2) -> {
                    Object v1 = value(k1, path);
                    Object v2 = value(k2, path);
                    int c = v1 == null ? (v2 == null ? 0 : -1) : v2 == null ? 1 : compare(v1, v2);
                    return ascending ? c : -c;
                };
                order = order == null ? byField : order.thenComparing(byField);
            }
            keys.sort(order);
        }
        if (limit >= 0 && keys.size() > limit) {
            keys = keys.subList(0, (int) limit);
        }
        long[] result = new long[keys.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = keys.get(i);
        }
        return result;
    }

    public RealmResults<E> findAll() {
        // The results keep only the keys matched at this moment, and the rows are dropped from
        // them if deleted, but rows added or changed later never join them, unlike Realm, whose
        // RealmResults update live on a looper thread.
        return new RealmResults<>(realm, clazz, table, matchingKeys());
    }

    @SuppressWarnings("unchecked")
    public E findFirst() {
        long[] keys = matchingKeys(); // read once: another thread's transaction may delete the row meanwhile
        return keys.length == 0 ? null : (E) realm.get((Class<? extends RealmModel>) clazz, keys[0], Collections.<String>emptyList());
    }

    public long count() {
        return matchingKeys().length;
    }

    // ---- aggregates ----

    private List<Object> values(String fieldName) {
        long[] path = resolve(fieldName);
        List<Object> values = new ArrayList<>();
        for (long key : matchingKeys()) {
            Object v = value(key, path);
            if (v != null) {
                values.add(v);
            }
        }
        return values;
    }

    private static Number typed(Object sample, double value) {
        if (sample instanceof Long) {
            return (long) value;
        }
        if (sample instanceof Float) {
            return (float) value;
        }
        return value;
    }

    public Number min(String fieldName) {
        List<Object> values = values(fieldName);
        return values.isEmpty() ? null : (Number) values.stream().min(RealmQuery::compare).get();
    }

    public Number max(String fieldName) {
        List<Object> values = values(fieldName);
        return values.isEmpty() ? null : (Number) values.stream().max(RealmQuery::compare).get();
    }

    public Number sum(String fieldName) {
        List<Object> values = values(fieldName);
        if (!values.isEmpty() && values.get(0) instanceof Long) {
            long sum = 0;
            for (Object v : values) {
                sum += (Long) v;
            }
            return sum;
        }
        double sum = 0;
        for (Object v : values) {
            sum += ((Number) v).doubleValue();
        }
        return values.isEmpty() ? (Number) 0L : typed(values.get(0), sum);
    }

    public double average(String fieldName) {
        List<Object> values = values(fieldName);
        double sum = 0;
        for (Object v : values) {
            sum += ((Number) v).doubleValue();
        }
        return values.isEmpty() ? 0 : sum / values.size();
    }
}
