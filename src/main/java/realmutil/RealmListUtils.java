package realmutil;

import io.realm.RealmList;

import java.util.Collection;

/**
 * Copies a collection into a new, unmanaged RealmList in the same order.
 */
public final class RealmListUtils {
    private RealmListUtils() {
    }

    public static <E> RealmList<E> toRealmList(Collection<? extends E> items) {
        RealmList<E> list = new RealmList<>();
        list.addAll(items);
        return list;
    }
}
