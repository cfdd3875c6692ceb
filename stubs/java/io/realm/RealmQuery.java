/*
 * Stand-in for io.realm.RealmQuery: see Realm.java. Conditions are joined by AND; or() joins the
 * conditions before it and after it by OR.
 */
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {
    private interface Condition {
        boolean test(Object object) throws IllegalAccessException;
    }

    private final Realm realm;
    private final Class<E> type;
    private final List<List<Condition>> anyOf = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> type) {
        this.realm = realm;
        this.type = type;
        anyOf.add(new ArrayList<>());
    }

    private RealmQuery<E> add(String fieldName, Condition condition) {
        Realm.field(type, fieldName); // an unknown field is an error, as in Realm
        anyOf.get(anyOf.size() - 1).add(condition);
        return this;
    }

    private Object value(Object object, String fieldName) throws IllegalAccessException {
        return Realm.field(type, fieldName).get(object);
    }

    private RealmQuery<E> is(String fieldName, Object value) {
        return add(fieldName, object -> value == null ? value(object, fieldName) == null : value.equals(value(object, fieldName)));
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return is(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return is(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return is(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return is(fieldName, value);
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return add(fieldName, object -> {
            Object field = value(object, fieldName);
            return field instanceof String && ((String) field).contains(value);
        });
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return add(fieldName, object -> {
            Object field = value(object, fieldName);
            return field instanceof String && ((String) field).startsWith(value);
        });
    }

    public RealmQuery<E> or() {
        anyOf.add(new ArrayList<>());
        return this;
    }

    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>();
        synchronized (realm.store) {
            for (RealmObject object : realm.table(type).values()) {
                if (matches(object)) results.add(type.cast(object));
            }
        }
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    /** The in-memory store answers at once, so the asynchronous form is the same query. */
    public E findFirstAsync() {
        return findFirst();
    }

    private boolean matches(Object object) {
        try {
            for (List<Condition> allOf : anyOf) {
                boolean all = true;
                for (Condition condition : allOf) all &= condition.test(object);
                if (all) return true;
            }
            return false;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
