/* Stand-in for io.realm.RealmObjectSchema: see Realm.java. The fields of one stored class. */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RealmObjectSchema {
    private static final class FieldInfo {
        Class<?> type;
        boolean nullable;
        boolean primaryKey;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private final Realm.Store store;
    private final String className;
    private final Map<String, FieldInfo> fields = new LinkedHashMap<>();

    RealmObjectSchema(Realm.Store store, String className) {
        this.store = store;
        this.className = className;
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        if (fields.containsKey(fieldName)) throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        List<FieldAttribute> list = Arrays.asList(attributes);
        FieldInfo info = new FieldInfo();
        info.type = fieldType;
        info.primaryKey = list.contains(FieldAttribute.PRIMARY_KEY);
        // Boxed and reference types are nullable unless required; primitives never are.
        info.nullable = !fieldType.isPrimitive() && !list.contains(FieldAttribute.REQUIRED) && !info.primaryKey;
        fields.put(fieldName, info);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        info(fieldName);
        fields.remove(fieldName);
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        FieldInfo info = info(currentFieldName);
        Map<String, FieldInfo> renamed = new LinkedHashMap<>();
        for (Map.Entry<String, FieldInfo> entry : fields.entrySet()) {
            renamed.put(entry.getKey().equals(currentFieldName) ? newFieldName : entry.getKey(), entry.getValue());
        }
        fields.clear();
        fields.putAll(renamed);
        for (DynamicRealmObject object : objects()) object.rename(currentFieldName, newFieldName);
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        info(fieldName).primaryKey = true;
        return this;
    }

    public boolean hasField(String fieldName) {
        return fields.containsKey(fieldName);
    }

    public boolean isNullable(String fieldName) {
        return info(fieldName).nullable;
    }

    public RealmObjectSchema setNullable(String fieldName, boolean nullable) {
        info(fieldName).nullable = nullable;
        return this;
    }

    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        return setNullable(fieldName, !required);
    }

    /** Runs the function on every stored object of this class. */
    public RealmObjectSchema transform(Function function) {
        for (DynamicRealmObject object : objects()) function.apply(object);
        return this;
    }

    private List<DynamicRealmObject> objects() {
        List<DynamicRealmObject> objects = new ArrayList<>();
        for (Map.Entry<Class<?>, LinkedHashMap<Object, RealmObject>> table : store.objects.entrySet()) {
            if (!table.getKey().getSimpleName().equals(className)) continue;
            for (RealmObject object : table.getValue().values()) objects.add(new DynamicRealmObject(object));
        }
        return objects;
    }

    private FieldInfo info(String fieldName) {
        FieldInfo info = fields.get(fieldName);
        if (info == null) throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        return info;
    }
}
