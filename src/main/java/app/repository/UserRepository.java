/*
 * Maps goals to Realm Scale objects and back, and on close marks the latest goal's stored object
 * as not enabled. toEntity writes goal fields into a new Scale, storing the tempo as text; toModel
 * reads a Scale back and fills missing values with defaults. close opens a Realm and runs
 * DisableLatestTransaction, which converts every stored Scale with toModel, picks the one whose
 * ModelMappers.parseDate result is greatest, and sets enabled FALSE on the stored Scale with that
 * id.
 */
package app.repository;


import app.device.contract.DeviceSessionHandler;

import app.goal.Scale;

import app.measure.Goal;

import app.measure.StepSpeed;

import app.realmdb.UserRealmProvider;

import app.repository3.RealmRepository;

import app.sync.SyncInfoData;

import density.ModelMappers;

import kotlin.jvm.internal.Intrinsics;


import io.realm.RealmModel;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public final class UserRepository extends RealmRepository<Goal, Scale> implements DeviceSessionHandler {

    /**
     * Entity class queried by this repository and its transaction.
     */
    public final Class<Scale> modelClass;

    public UserRepository(UserRealmProvider userRealmProvider) {
        super(userRealmProvider);
        this.modelClass = Scale.class;
    }

    @Override
    public final Class<Scale> getEntityClass() {
        return this.modelClass;
    }

    @Override
    public final void close() {
        // Nothing happens when the provider returns no Realm; otherwise the Realm is closed after
        // the transaction on both success and failure.
        Realm realm = realmProvider.getRealm();
        if (realm != null) {
            try {
                realm.executeTransaction(new DisableLatestTransaction(realm, this));
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    CloseableKt.closeFinally(realm, throwable);
                }
            }
            CloseableKt.closeFinally(realm, (Throwable) null);
        }
    }

    @Override
    public final Scale toEntity(Goal goal) {
        Intrinsics.checkNotNullParameter(goal, "data");
        // The tempo is stored as its toString text, and toModel parses it back with
        // StepSpeed.valueOf, so the two must agree on that text.
        return new Scale(goal.id, Boolean.valueOf(goal.enabled), Float.valueOf(goal.startWeight), Float.valueOf(goal.targetWeight), goal.tempo.toString(), goal.syncInfo.syncUpdateInSeconds, goal.syncInfo.itemUpdateInSeconds, 128);
    }

    public final Goal toModel(Scale scale) {
        String labelOrDate;
        float weight;
        String id;
        StepSpeed stepSpeed;
        String label = scale.getLabel();
        // A stored Scale without a label gets, as its id, the epoch formatted as yyyy-MM-dd in
        // UTC, 1970-01-01.
        if (label == null) {
            Date date = new Date(0L);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
            simpleDateFormat.setTimeZone(timeZone);
            String format = simpleDateFormat.format(Long.valueOf(date.getTime()));
            Intrinsics.checkNotNullExpressionValue(format, "CalendarHelper.provideSi\u2026attern).format(date.time)");
            labelOrDate = format;
        } else {
            labelOrDate = label;
        }
        Boolean hidden = scale.getEnabled();
        // Missing enabled, score and weight default to false, 0 and 0.
        boolean booleanValue = hidden != null ? hidden.booleanValue() : false;
        Float score = scale.getScore();
        float floatValue = score != null ? score.floatValue() : 0.0f;
        Float weightValue = scale.getWeight();
        if (weightValue != null) {
            weight = weightValue.floatValue();
        } else {
            weight = 0.0f;
        }
        String note = scale.getNote();
        // The note field holds the tempo text; a missing note falls back to SLOW.
        if (note == null || (stepSpeed = StepSpeed.valueOf(note)) == null) {
            id = labelOrDate;
            stepSpeed = StepSpeed.SLOW;
        } else {
            id = labelOrDate;
        }
        // Both sync times are passed through unchanged into the SyncInfoData.
        return new Goal(id, booleanValue, floatValue, weight, stepSpeed, new SyncInfoData(scale.getSyncUpdateTime(), scale.getItemUpdateTime()));
    }

    @Override
    public final Goal toData(Scale realmModel) {
        return toModel(realmModel);
    }

    /**
     * Transaction body for close, holding the Realm and repository it was created with.
     */
    public static final class DisableLatestTransaction implements Realm.Transaction {

        public final Realm realm;
        public final UserRepository repository;

        public DisableLatestTransaction(Realm realm, UserRepository userRepository) {
            this.realm = realm;
            this.repository = userRepository;
        }

        @Override
        public final void execute(Realm transactionRealm) {
            Realm realm = this.realm;
            // Every stored Scale is converted to a Goal so that dates are compared through
            // ModelMappers.parseDate.
            Iterable<Scale> scales = realm.where(this.repository.modelClass).findAll();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(scales, 10));
            for (Scale scale : scales) {
                UserRepository userRepository = this.repository;
                Intrinsics.checkNotNullExpressionValue(scale, "it");
                arrayList.add(userRepository.toModel(scale));
            }
            // Find the goal with the latest date
            Iterator iterator = arrayList.iterator();
            Object latest;
            if (!iterator.hasNext()) {
                latest = null;
            } else {
                latest = iterator.next();
                // With one goal the loop is skipped and that goal is the latest; with none, latest
                // stays null and nothing is changed.
                if (iterator.hasNext()) {
                    Comparable latestDate = ModelMappers.parseDate((Goal) latest);
                    do {
                        Object next = iterator.next();
                        Comparable nextDate = ModelMappers.parseDate((Goal) next);
                        // Strict less-than keeps the earlier goal on equal dates, so among ties
                        // the first in query order wins.
                        if (latestDate.compareTo(nextDate) < 0) {
                            latest = next;
                            latestDate = nextDate;
                        }
                    } while (iterator.hasNext());
                }
            }
            Goal goal = (Goal) latest;
            if (goal != null) {
                RealmQuery query = realm.where(this.repository.modelClass);
                // The stored object is looked up again by id, since the goals list holds newly
                // built Goal objects, not Realm objects.
                query.equalTo("id", goal.id);
                Scale scale = (Scale) query.findFirst();
                if (scale != null) {
                    // Changing the managed object inside the transaction is what persists enabled
                    // FALSE.
                    scale.setEnabled(Boolean.FALSE);
                }
            }
        }
    }
}
