/* Stand-in for io.realm.RealmResults: see Realm.java. The objects a query found. */
package io.realm;

import java.util.ArrayList;

public class RealmResults<E> extends ArrayList<E> {
}
