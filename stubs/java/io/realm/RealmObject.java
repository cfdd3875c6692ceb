/* Stand-in for io.realm.RealmObject: see Realm.java. An object is managed once it is stored. */
package io.realm;

public abstract class RealmObject {
    transient Realm.Store store;
    private transient boolean deleted;

    /** False only for an object that was stored and then deleted. */
    public final boolean isValid() {
        return !deleted;
    }

    /** Removes this stored object from its Realm. */
    public final void deleteFromRealm() {
        if (store == null) throw new IllegalStateException("This object is not managed by Realm");
        synchronized (store) {
            java.util.Map<Object, RealmObject> table = store.objects.get(getClass());
            if (table != null) table.values().remove(this);
        }
        store = null;
        deleted = true;
    }
}
