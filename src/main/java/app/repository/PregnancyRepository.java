/*
 * Stores one pregnancy configuration in Realm as a SessionRecord and converts between it and
 * PregnancyData. getConfig reads the first stored record and converts it with
 * AppUtils.toStatisticsModel; setConfig writes inside a transaction that reuses the stored
 * record's label so the new values replace it. Both methods open a Realm from the provider and
 * close it on the success and failure paths, and they return null or write nothing when the
 * provider gives no Realm.
 */
package app.repository;


import app.convert.AppUtils;

import app.data.contracts.ConfigHolder;

import app.realmdb.RealmEntityMapper;

import app.realmdb.UserRealmProvider;

import app.weight.PregnancyData;

import app.model6.SessionRecord;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLog;

import io.realm.Realm;

import java.util.Objects;
import kotlin.io.CloseableKt;

public final class PregnancyRepository extends RealmEntityMapper<PregnancyData, SessionRecord> implements ConfigHolder {

    /**
     * Entity class used for every query here, so all reads and writes target SessionRecord
     * objects.
     */
    public final Class<SessionRecord> modelClass;

    public PregnancyRepository(UserRealmProvider userRealmProvider) {
        super(userRealmProvider);
        Intrinsics.checkNotNullParameter(userRealmProvider, "realmUserDatabase");
        this.modelClass = SessionRecord.class;
    }

    @Override
    public final PregnancyData toData(SessionRecord entity) {
        return AppUtils.toStatisticsModel(entity);
    }

    /** A new record (with a fresh label) holding the data's fields in the order AppUtils.toStatisticsModel reads them. */
    @Override
    public final SessionRecord toEntity(PregnancyData data) {
        return new SessionRecord(Boolean.valueOf(data.flag), data.dueDate, data.conceptionDate, data.numberOfExpectedNewborns, data.pregnancyStartWeight, 1);
    }

    @Override
    public final Class<SessionRecord> getEntityClass() {
        return this.modelClass;
    }

    /**
     * Returns null when the provider has no Realm or no record is stored.
     */
    @Override
    public final PregnancyData getConfig() {
        Realm realm = realmProvider.getRealm();
        PregnancyData pregnancyData = null;
        if (realm != null) {
            try {
                // Only the first result is read, so the store is treated as holding a single
                // record.
                SessionRecord sessionRecord = (SessionRecord) realm.where(this.modelClass).findFirst();
                if (sessionRecord != null) {
                    pregnancyData = AppUtils.toStatisticsModel(sessionRecord);
                }
            } catch (Throwable throwable) {
                try {
                    throw throwable;
                } finally {
                    // On failure the Realm is closed with the cause attached and the throwable
                    // propagates; the success path closes it just below.
                    CloseableKt.closeFinally(realm, throwable);
                }
            }
            CloseableKt.closeFinally(realm, (Throwable) null);
        }
        return pregnancyData;
    }

    @Override
    public final void setConfig(PregnancyData pregnancyData) {
        Intrinsics.checkNotNullParameter(pregnancyData, "pregnancyData");
        Realm realm = realmProvider.getRealm();
        if (realm != null) {
            try {
                // The transaction does both the query and the insert, so reading the old label and
                // writing the new record happen in one transaction.
                realm.executeTransaction(new SavePregnancyDataTransaction(realm, this, pregnancyData));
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

    /**
     * Transaction body for setConfig, holding the Realm, repository and data it was created with.
     */
    public static final class SavePregnancyDataTransaction implements Realm.Transaction {

        public final Realm realm;
        public final PregnancyRepository repository;
        public final PregnancyData data;

        public SavePregnancyDataTransaction(Realm realm, PregnancyRepository pregnancyRepository, PregnancyData pregnancyData) {
            this.realm = realm;
            this.repository = pregnancyRepository;
            this.data = pregnancyData;
        }

        @Override
        public final void execute(Realm transactionRealm) {
            Realm realm = this.realm;
            PregnancyRepository pregnancyRepository = this.repository;
            PregnancyData pregnancyData = this.data;
            Objects.requireNonNull(pregnancyRepository);
            Intrinsics.checkNotNullParameter(pregnancyData, "data");
            // Built with the same arguments as toEntity.
            SessionRecord sessionRecord = new SessionRecord(Boolean.valueOf(pregnancyData.flag), pregnancyData.dueDate, pregnancyData.conceptionDate, pregnancyData.numberOfExpectedNewborns, pregnancyData.pregnancyStartWeight, 1);
            SessionRecord previousRecord = null;
            SessionRecord storedRecord = (SessionRecord) realm.where(this.repository.modelClass).findFirst();
            if (storedRecord != null) {
                previousRecord = storedRecord;
            }
            // Keep the id of the already stored record so it gets overwritten
            if (previousRecord != null) {
                sessionRecord.label = previousRecord.a();
            }
            // Logs the record as converted back through toStatisticsModel, which is what getConfig
            // will return.
            AppLog.logger.log("savePregnancyData " + AppUtils.toStatisticsModel(sessionRecord));
            // With the label copied from the stored record, this replaces that record; on a first
            // save nothing is stored yet and the new record keeps its own label.
            realm.insertOrUpdate(sessionRecord);
        }
    }
}
