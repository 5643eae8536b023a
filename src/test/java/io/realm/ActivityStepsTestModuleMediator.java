package io.realm;

import app.activity.TimestampScore;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The mediator of ActivityStepsTestModule, in the generated form: it hands every call for
 * TimestampScore to the project's ActivityStepsEntityRealmProxy.
 */
class ActivityStepsTestModuleMediator extends RealmProxyMediator {

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        return Collections.<Class<? extends RealmModel>, OsObjectSchemaInfo>singletonMap(TimestampScore.class, ActivityStepsEntityRealmProxy.expectedObjectSchemaInfo);
    }

    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        check(clazz);
        return new ActivityStepsEntityRealmProxy.ActivityStepsEntityColumnInfo(schemaInfo);
    }

    @Override
    protected String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        check(clazz);
        return "ActivityStepsEntity";
    }

    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            check(clazz);
            return clazz.cast(new ActivityStepsEntityRealmProxy());
        } finally {
            objectContext.clear();
        }
    }

    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return Collections.<Class<? extends RealmModel>>singleton(TimestampScore.class);
    }

    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        ActivityStepsEntityRealmProxy.ActivityStepsEntityColumnInfo columnInfo = (ActivityStepsEntityRealmProxy.ActivityStepsEntityColumnInfo) realm.getSchema().getColumnInfo(TimestampScore.class);
        @SuppressWarnings("unchecked")
        E copy = (E) ActivityStepsEntityRealmProxy.copyOrUpdate(realm, columnInfo, (TimestampScore) object, cache, flags);
        return copy;
    }

    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        ActivityStepsEntityRealmProxy.insert(realm, (TimestampScore) object, cache);
    }

    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        ActivityStepsEntityRealmProxy.insertList(realm, iterator, new HashMap<RealmModel, Long>());
    }

    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        ActivityStepsEntityRealmProxy.insertWithNulls(realm, (TimestampScore) object, cache);
    }

    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        ActivityStepsEntityRealmProxy.insertListWithNulls(realm, objects.iterator(), new HashMap<RealmModel, Long>());
    }

    private static void check(Class<? extends RealmModel> clazz) {
        if (!TimestampScore.class.equals(clazz)) {
            throw getMissingProxyClassException(clazz);
        }
    }
}
