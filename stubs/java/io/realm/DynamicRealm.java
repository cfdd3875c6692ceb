/* Stand-in for io.realm.DynamicRealm: see Realm.java. What a migration sees of a stored file. */
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema;

    DynamicRealm(Realm.Store store) {
        schema = new RealmSchema(store);
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
