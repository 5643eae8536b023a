/*
 * Realm transaction that converts each item to its entity with the repository's toEntity and
 * writes them all with insertOrUpdate. It reports success or failure through a shared BooleanRef
 * instead of throwing.
 */
package app.repository3;

import app.measurement.goal.MeasurementGoalSource;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;

public final class SaveAllTransaction implements Realm.Transaction {
    public final Ref.BooleanRef boolHolder;
    public final List items;
    public final Realm realm;
    public final RealmRepository repository;

    public SaveAllTransaction(Realm realm, Ref.BooleanRef boolHolder, List items, RealmRepository realmRepository) {
        this.realm = realm;
        this.boolHolder = boolHolder;
        this.items = items;
        this.repository = realmRepository;
    }

    @Override
    public final void execute(Realm realm) {
        Iterable itemList = this.items;
        RealmRepository realmRepository = this.repository;
        boolean saved = false;
        try {
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemList, 10));
            Iterator it = itemList.iterator();
            while (it.hasNext()) {
                arrayList.add(realmRepository.toEntity((MeasurementGoalSource) it.next()));
            }
            // Writes through the Realm captured at construction; in removeAll that is the same
            // Realm running the transaction.
            this.realm.insertOrUpdate(arrayList);
            saved = true;
        } catch (Exception e) {
            // a failed write leaves the result false
        }
        // Written after the try, so a caught exception still leaves a value of false; true needs
        // every conversion and the write to finish.
        this.boolHolder.element = saved;
    }
}
