/*
 * Stand-in for io.realm.RealmSchema: see Realm.java. A class's schema is known once it has been
 * created here or objects of a model class of that name are stored.
 */
package io.realm;

public class RealmSchema {
    private final Realm.Store store;

    RealmSchema(Realm.Store store) {
        this.store = store;
    }

    public RealmObjectSchema get(String className) {
        RealmObjectSchema schema = store.schema.get(className);
        if (schema == null) {
            for (Class<?> type : store.objects.keySet()) {
                if (type.getSimpleName().equals(className)) {
                    schema = new RealmObjectSchema(store, className);
                    for (java.lang.reflect.Field field : Realm.fields(type)) schema.addField(field.getName(), field.getType());
                    store.schema.put(className, schema);
                }
            }
        }
        return schema;
    }

    public RealmObjectSchema create(String className) {
        if (contains(className)) throw new IllegalArgumentException("Class already exists: " + className);
        RealmObjectSchema schema = new RealmObjectSchema(store, className);
        store.schema.put(className, schema);
        return schema;
    }

    public boolean contains(String className) {
        return get(className) != null;
    }
}
