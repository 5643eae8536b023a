/*
 * Routes Realm's schema, instantiation and write calls for a single model class,
 * app.googlefit.DeviceRecord, to the proxy class m3_2. Each class-specific method resolves the
 * model class and compares it by equals against DeviceRecord; any other class ends in the
 * missing-proxy exception. Column info handed to the proxy comes from realm.schema and is cast to
 * m3_2.a_2. Collection writes handle the first element and the remainder in two calls that share
 * one cache map.
 */
package io.realm;

import app.googlefit.DeviceRecord;
import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@RealmModule
class GoogleFitModuleMediator extends RealmProxyMediator {

    /**
     * Built once in the static block and wrapped unmodifiable, so getModelClasses hands out the
     * same read-only set on every call.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<Class<? extends RealmModel>>(1);
        modelClasses.add(DeviceRecord.class);
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public final Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built per call, so callers may change it without affecting later calls;
        // DeviceRecord maps to m3_2's expected schema info.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<Class<? extends RealmModel>, OsObjectSchemaInfo>(1);
        infoMap.put(DeviceRecord.class, m3_2.j);
        return infoMap;
    }

    @Override
    public final ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // A null class fails here with this message instead of as a NullPointerException from
        // equals.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

        if (clazz.equals(DeviceRecord.class)) {
            // the proxy's schema info is read before its column info is built
            OsObjectSchemaInfo expectedInfo = m3_2.j;
            return new m3_2.a_2(schemaInfo);
        }
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    @Override
    public final String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        if (clazz.equals(DeviceRecord.class)) {
            // The returned literal, not the Java class name, is the name this model carries in the
            // schema.
            return "GoogleFitConfigurationEntity";
        }
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    @SuppressWarnings("cast")
    @Override
    public final <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The object context is set before the proxy is constructed and cleared in finally, so a
        // null or unknown class still leaves it empty for the next call.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        try {
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");

            if (clazz.equals(DeviceRecord.class)) {
                // clazz.cast succeeds only if the new proxy is an instance of DeviceRecord;
                // otherwise it throws ClassCastException.
                return clazz.cast(new m3_2());
            }
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        } finally {
            objectContext.clear();
        }
    }

    @Override
    public final Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    @Override
    public final <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> policies) {
        // a managed proxy's model class is its superclass
        @SuppressWarnings("unchecked") final Class<E> clazz = (Class<E>) ((obj instanceof RealmObjectProxy) ? obj.getClass().getSuperclass() : obj.getClass());

        if (clazz.equals(DeviceRecord.class)) {
            // Column info is fetched from the realm's schema for DeviceRecord, and the proxy's
            // result is cast back to the caller's type E.
            return (E) clazz.cast(m3_2.n(realm, (m3_2.a_2) realm.schema.getColumnInfo(DeviceRecord.class), (DeviceRecord) obj, update, cache, policies));
        }
        throw RealmProxyMediator.getMissingProxyClassException(clazz);
    }

    @Override
    public final void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // a managed proxy's model class is its superclass
        @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(DeviceRecord.class)) {
            m3_2.o(realm, (DeviceRecord) object, cache);
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public final void insert(Realm realm, Collection<? extends RealmModel> objects) {
        // The collection must be an ArrayList: any other Collection type throws ClassCastException
        // here, before anything is written.
        Iterator<? extends RealmModel> iterator = ((ArrayList<? extends RealmModel>) objects).iterator();
        RealmModel object;
        // One map, sized to the element count, is shared by the first-element call and the
        // iterator call.
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        // An empty collection writes nothing.
        if (iterator.hasNext()) {
            //  We access the first element to figure out the metadata
            object = iterator.next();
            // a managed proxy's model class is its superclass
            @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(DeviceRecord.class)) {
                m3_2.o(realm, (DeviceRecord) object, cache);
            } else {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            // The rest goes through one iterator call, chosen by the first element's class.
            // Example: three objects give one single-object call and then one iterator call
            // covering the other two; a single object gives only the first call.
            if (iterator.hasNext()) {
                if (clazz.equals(DeviceRecord.class)) {
                    m3_2.p(realm, iterator, cache);
                } else {
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public final void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // a managed proxy's model class is its superclass
        @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(DeviceRecord.class)) {
            m3_2.q(realm, (DeviceRecord) object, cache);
        } else {
            throw RealmProxyMediator.getMissingProxyClassException(clazz);
        }
    }

    @Override
    public final void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        // Unlike insert, any Collection is accepted, because there is no ArrayList cast.
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        Map<RealmModel, Long> cache = new HashMap<RealmModel, Long>(objects.size());
        if (iterator.hasNext()) {
            //  We access the first element to figure out the metadata
            object = iterator.next();
            // a managed proxy's model class is its superclass
            @SuppressWarnings("unchecked") final Class<RealmModel> clazz = (Class<RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(DeviceRecord.class)) {
                m3_2.q(realm, (DeviceRecord) object, cache);
            } else {
                throw RealmProxyMediator.getMissingProxyClassException(clazz);
            }
            if (iterator.hasNext()) {
                if (clazz.equals(DeviceRecord.class)) {
                    m3_2.r(realm, iterator, cache);
                } else {
                    throw RealmProxyMediator.getMissingProxyClassException(clazz);
                }
            }
        }
    }

    @Override
    public final boolean transformerApplied() {
        return true;
    }

}
