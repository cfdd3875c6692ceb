/*
 * Stand-in for io.realm.DynamicRealmObject: see Realm.java. Reads and writes a stored object's
 * fields by name; a field that its model class doesn't declare is kept beside it.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public class DynamicRealmObject {
    private static final Map<RealmObject, Map<String, Object>> extraFields = new WeakHashMap<>();

    private final RealmObject object;

    DynamicRealmObject(RealmObject object) {
        this.object = object;
    }

    private Field field(String name) {
        for (Field field : Realm.fields(object.getClass())) if (field.getName().equals(name)) return field;
        return null;
    }

    private Map<String, Object> extras() {
        Map<String, Object> extras = extraFields.get(object);
        if (extras == null) {
            extras = new HashMap<>();
            extraFields.put(object, extras);
        }
        return extras;
    }

    private Object get(String name) {
        try {
            Field field = field(name);
            return field != null ? field.get(object) : extras().get(name);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private void set(String name, Object value) {
        try {
            Field field = field(name);
            if (field != null) field.set(object, value);
            else extras().put(name, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    void rename(String from, String to) {
        if (extras().containsKey(from)) set(to, extras().remove(from));
    }

    public int getInt(String fieldName) {
        return ((Number) get(fieldName)).intValue();
    }

    public String getString(String fieldName) {
        return (String) get(fieldName);
    }

    public void setString(String fieldName, String value) {
        set(fieldName, value);
    }
}
