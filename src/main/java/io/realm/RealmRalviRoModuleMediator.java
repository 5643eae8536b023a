/*
 * Routes persistence work for nine model classes to the class registered for each one, choosing by
 * an equals check on the model's Class. The static MODEL_CLASSES set, the schema map, the
 * column-info factory, the name lookup and every copy and insert method list the same nine
 * classes, so adding or removing a model means editing each of them. Column info made by
 * createColumnInfo is later read back from the realm's schema and cast in copyOrUpdate, so the
 * type built for a class there must match the cast used here. In each dispatch method, a class
 * outside the nine ends in the exception from getMissingProxyClassException.
 */
package io.realm;

import io.realm.annotations.RealmModule;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.model.Entry2;
import app.model.Hint;
import app.model.Measure;
import app.model.NamedRef;
import app.model.Note;
import app.model.Reading;
import app.model.Recipe;
import app.model.Step;
import app.model.VariantGroup;

/**
 * The annotation marks this class as a Realm module; its answers define which models, schemas and
 * names the module offers.
 */
@RealmModule
class RealmRalviRoModuleMediator extends RealmProxyMediator {

    /**
     * Fixed set of the nine model classes this mediator handles, returned as is by
     * getModelClasses; callers get a view that rejects changes.
     */
    public static final Set<Class<? extends RealmModel>> MODEL_CLASSES;

    static {
        // Initial capacity 9 matches the number of classes added below.
        Set<Class<? extends RealmModel>> modelClasses = new HashSet<>(9);
        modelClasses.add(Entry2.class);
        modelClasses.add(Hint.class);
        modelClasses.add(Note.class);
        modelClasses.add(Recipe.class);
        modelClasses.add(NamedRef.class);
        modelClasses.add(Step.class);
        modelClasses.add(Reading.class);
        modelClasses.add(Measure.class);
        modelClasses.add(VariantGroup.class);
        // Wrapping in an unmodifiable view keeps the shared static set from being changed through
        // getModelClasses.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    @Override
    public Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap() {
        // A new map is built on every call, keyed by the same nine classes as MODEL_CLASSES, so
        // callers may change it without touching this class.
        Map<Class<? extends RealmModel>, OsObjectSchemaInfo> infoMap = new HashMap<>(9);
        infoMap.put(Entry2.class, y3_2.g);
        infoMap.put(Hint.class, ImpulseOfDayArticleEntityProxy.objectSchemaInfo);
        infoMap.put(Note.class, UsefulInfoArticleEntityRealmProxy.expectedObjectSchemaInfo);
        infoMap.put(Recipe.class, c4_2.EXPECTED_OS_OBJECT_SCHEMA_INFO);
        infoMap.put(NamedRef.class, u3_2.expectedObjectSchemaInfo);
        infoMap.put(Step.class, GiveMeFiveArticleEntityRealmProxy.schemaInfo);
        infoMap.put(Reading.class, a4_2.e);
        infoMap.put(Measure.class, w3_2.expectedObjectSchemaInfo);
        infoMap.put(VariantGroup.class, o3_2.f);
        return infoMap;
    }

    /**
     * Builds the column-info object for one model class from the given schema, with a distinct
     * column-info type per class; copyOrUpdate casts the schema's stored column info back to these
     * exact types.
     */
    @Override
    public ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo schemaInfo) {
        // A null class fails here with this message instead of a bare NullPointerException from
        // equals.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        if (clazz.equals(Entry2.class)) {
            // Reading the proxy's schema field makes sure the proxy class is initialized.
            OsObjectSchemaInfo expectedInfo = y3_2.g;
            return new y3_2.a_2(schemaInfo);
        }
        if (clazz.equals(Hint.class)) {
            OsObjectSchemaInfo expectedInfo = ImpulseOfDayArticleEntityProxy.objectSchemaInfo;
            return new ImpulseOfDayArticleEntityProxy.ImpulseOfDayArticleEntityColumnInfo(schemaInfo);
        }
        if (clazz.equals(Note.class)) {
            OsObjectSchemaInfo expectedInfo = UsefulInfoArticleEntityRealmProxy.expectedObjectSchemaInfo;
            return new UsefulInfoArticleEntityRealmProxy.ArticleColumnInfo(schemaInfo);
        }
        if (clazz.equals(Recipe.class)) {
            OsObjectSchemaInfo expectedInfo = c4_2.EXPECTED_OS_OBJECT_SCHEMA_INFO;
            return new c4_2.RecipeVariantEntityColumnInfo(schemaInfo);
        }
        if (clazz.equals(NamedRef.class)) {
            OsObjectSchemaInfo expectedInfo = u3_2.expectedObjectSchemaInfo;
            return new u3_2.IngredientEntityColumnInfo(schemaInfo);
        }
        if (clazz.equals(Step.class)) {
            OsObjectSchemaInfo expectedInfo = GiveMeFiveArticleEntityRealmProxy.schemaInfo;
            return new GiveMeFiveArticleEntityRealmProxy.ArticleEntityColumnInfo(schemaInfo);
        }
        if (clazz.equals(Reading.class)) {
            OsObjectSchemaInfo expectedInfo = a4_2.e;
            return new a4_2.a_2(schemaInfo);
        }
        if (clazz.equals(Measure.class)) {
            OsObjectSchemaInfo expectedInfo = w3_2.expectedObjectSchemaInfo;
            return new w3_2.a_2(schemaInfo);
        }
        if (clazz.equals(VariantGroup.class)) {
            OsObjectSchemaInfo expectedInfo = o3_2.f;
            return new o3_2.a_2(schemaInfo);
        }
        // Matching uses equals, so a subclass of a listed model does not match and ends here too.
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Maps each model class to a fixed name string written out here rather than taken from the
     * class, so for example Note yields "UsefulInfoArticleEntity" and Reading yields
     * "RalviRoRecipeOfDayEntity".
     */
    @Override
    public String getSimpleClassNameImpl(Class<? extends RealmModel> clazz) {
        if (clazz.equals(Entry2.class)) {
            return "RalviRoInfoEntity";
        }
        if (clazz.equals(Hint.class)) {
            return "ImpulseOfDayArticleEntity";
        }
        if (clazz.equals(Note.class)) {
            return "UsefulInfoArticleEntity";
        }
        if (clazz.equals(Recipe.class)) {
            return "RecipeVariantEntity";
        }
        if (clazz.equals(NamedRef.class)) {
            return "IngredientEntity";
        }
        if (clazz.equals(Step.class)) {
            return "GiveMeFiveArticleEntity";
        }
        if (clazz.equals(Reading.class)) {
            return "RalviRoRecipeOfDayEntity";
        }
        if (clazz.equals(Measure.class)) {
            return "RalviRoExerciseOfDayEntity";
        }
        if (clazz.equals(VariantGroup.class)) {
            return "EnjoyHealthyEntity";
        }
        throw getMissingProxyClassException(clazz);
    }

    /**
     * Creates the object for a model class after loading the realm, row, column info,
     * default-value flag and excluded fields into the object context, so the constructor can run
     * with them in place.
     */
    @SuppressWarnings("cast")
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        // The context object is fetched once and reused for both the set and the clear in finally.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        try {
            // Set before the class check and the constructor so the new object is built while the
            // context holds these values; baseRealm must be a BaseRealm or this cast throws
            // ClassCastException.
            objectContext.set((BaseRealm) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // This check runs inside try, so a null class still reaches the clear in finally.
            Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
            if (clazz.equals(Entry2.class)) {
                return clazz.cast(new y3_2());
            }
            if (clazz.equals(Hint.class)) {
                return clazz.cast(new ImpulseOfDayArticleEntityProxy());
            }
            if (clazz.equals(Note.class)) {
                return clazz.cast(new UsefulInfoArticleEntityRealmProxy());
            }
            if (clazz.equals(Recipe.class)) {
                return clazz.cast(new c4_2());
            }
            if (clazz.equals(NamedRef.class)) {
                return clazz.cast(new u3_2());
            }
            if (clazz.equals(Step.class)) {
                return clazz.cast(new GiveMeFiveArticleEntityRealmProxy());
            }
            if (clazz.equals(Reading.class)) {
                return clazz.cast(new a4_2());
            }
            if (clazz.equals(Measure.class)) {
                return clazz.cast(new w3_2());
            }
            if (clazz.equals(VariantGroup.class)) {
                return clazz.cast(new o3_2());
            }
            // An unknown class throws after the context was set; finally still clears it.
            throw getMissingProxyClassException(clazz);
        } finally {
            // Clearing in finally leaves the context empty after every call, whether an object was
            // returned or an exception was thrown.
            objectContext.clear();
        }
    }

    /**
     * Public no-argument constructor; the class keeps no per-instance state.
     */
    public RealmRalviRoModuleMediator() {}

    /**
     * Returns the shared unmodifiable set rather than a copy.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        return MODEL_CLASSES;
    }

    /**
     * Copies or updates obj through the routine for its model class, giving each routine the
     * column info fetched from the realm's schema for that class and passing the caller's cache
     * and flags through.
     */
    @Override
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // This cast is correct because obj is either
        // generated by RealmProxy or the original type extending directly from RealmObject
        @SuppressWarnings("unchecked") Class<E> clazz = (obj instanceof RealmObjectProxy) ? (Class<E>) obj.getClass().getSuperclass() : (Class<E>) obj.getClass();

        // For a plain Note the class is Note itself; for an object implementing RealmObjectProxy
        // its superclass is used, so both route to the same branch.
        if (clazz.equals(Entry2.class)) {
            return clazz.cast(y3_2.f(realm, (y3_2.a_2) realm.getSchema().getColumnInfo(Entry2.class), (Entry2) obj, update, cache, flags));
        } else if (clazz.equals(Hint.class)) {
            return clazz.cast(ImpulseOfDayArticleEntityProxy.copyOrUpdate(realm, (ImpulseOfDayArticleEntityProxy.ImpulseOfDayArticleEntityColumnInfo) realm.getSchema().getColumnInfo(Hint.class), (Hint) obj, update, cache, flags));
        } else if (clazz.equals(Note.class)) {
            return clazz.cast(UsefulInfoArticleEntityRealmProxy.copyOrUpdate(realm, (UsefulInfoArticleEntityRealmProxy.ArticleColumnInfo) realm.getSchema().getColumnInfo(Note.class), (Note) obj, update, cache, flags));
        } else if (clazz.equals(Recipe.class)) {
            return clazz.cast(c4_2.copyOrUpdate(realm, (c4_2.RecipeVariantEntityColumnInfo) realm.getSchema().getColumnInfo(Recipe.class), (Recipe) obj, update, cache, flags));
        } else if (clazz.equals(NamedRef.class)) {
            // The NamedRef, Reading and Measure routes take no update argument, so update plays no
            // part for these three here.
            return clazz.cast(u3_2.copyOrUpdate(realm, (u3_2.IngredientEntityColumnInfo) realm.getSchema().getColumnInfo(NamedRef.class), (NamedRef) obj, cache, flags));
        } else if (clazz.equals(Step.class)) {
            return clazz.cast(GiveMeFiveArticleEntityRealmProxy.copyOrUpdate(realm, (GiveMeFiveArticleEntityRealmProxy.ArticleEntityColumnInfo) realm.getSchema().getColumnInfo(Step.class), (Step) obj, update, cache, flags));
        } else if (clazz.equals(Reading.class)) {
            return clazz.cast(a4_2.e(realm, (a4_2.a_2) realm.getSchema().getColumnInfo(Reading.class), (Reading) obj, cache, flags));
        } else if (clazz.equals(Measure.class)) {
            return clazz.cast(w3_2.copyOrUpdate(realm, (w3_2.a_2) realm.getSchema().getColumnInfo(Measure.class), (Measure) obj, cache, flags));
        } else if (clazz.equals(VariantGroup.class)) {
            return clazz.cast(o3_2.e(realm, (o3_2.a_2) realm.getSchema().getColumnInfo(VariantGroup.class), (VariantGroup) obj, update, cache, flags));
        } else {
            // Reached only when the resolved class is none of the nine.
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts one object through the routine for its model class, passing the caller's cache to it
     * unchanged.
     */
    @Override
    public void insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {
        // Same class resolution as copyOrUpdate: objects implementing RealmObjectProxy are routed
        // by their superclass.
        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(Entry2.class)) {
            y3_2.j(realm, (Entry2) object, cache);
        } else if (clazz.equals(Hint.class)) {
            ImpulseOfDayArticleEntityProxy.insert(realm, (Hint) object, cache);
        } else if (clazz.equals(Note.class)) {
            UsefulInfoArticleEntityRealmProxy.insert(realm, (Note) object, cache);
        } else if (clazz.equals(Recipe.class)) {
            c4_2.insert(realm, (Recipe) object, cache);
        } else if (clazz.equals(NamedRef.class)) {
            u3_2.insert(realm, (NamedRef) object, cache);
        } else if (clazz.equals(Step.class)) {
            GiveMeFiveArticleEntityRealmProxy.insert(realm, (Step) object, cache);
        } else if (clazz.equals(Reading.class)) {
            a4_2.f(realm, (Reading) object, cache);
        } else if (clazz.equals(Measure.class)) {
            w3_2.insert(realm, (Measure) object, cache);
        } else if (clazz.equals(VariantGroup.class)) {
            o3_2.f(realm, (VariantGroup) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Inserts a whole collection, choosing the routine from the first element's class only and
     * sending every later element through that class's bulk routine.
     */
    @Override
    public void insert(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // One cache sized to the collection is shared by the first insert and the bulk call for
        // the rest.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        // An empty collection skips everything: nothing is inserted and no exception is thrown.
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            // Only this first element sets the route, so later elements must be of the same model
            // class to be handled correctly.
            @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(Entry2.class)) {
                y3_2.j(realm, (Entry2) object, cache);
            } else if (clazz.equals(Hint.class)) {
                ImpulseOfDayArticleEntityProxy.insert(realm, (Hint) object, cache);
            } else if (clazz.equals(Note.class)) {
                UsefulInfoArticleEntityRealmProxy.insert(realm, (Note) object, cache);
            } else if (clazz.equals(Recipe.class)) {
                c4_2.insert(realm, (Recipe) object, cache);
            } else if (clazz.equals(NamedRef.class)) {
                u3_2.insert(realm, (NamedRef) object, cache);
            } else if (clazz.equals(Step.class)) {
                GiveMeFiveArticleEntityRealmProxy.insert(realm, (Step) object, cache);
            } else if (clazz.equals(Reading.class)) {
                a4_2.f(realm, (Reading) object, cache);
            } else if (clazz.equals(Measure.class)) {
                w3_2.insert(realm, (Measure) object, cache);
            } else if (clazz.equals(VariantGroup.class)) {
                o3_2.f(realm, (VariantGroup) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // The bulk routine gets the same iterator, already past the first element, so that
            // element is not inserted twice; with three Hints, one goes through insert and the
            // remaining two through insertList, while a single element skips this block.
            if (iterator.hasNext()) {
                // This chain repeats the class tests above, so both chains must list the same
                // classes in step.
                if (clazz.equals(Entry2.class)) {
                    y3_2.k(realm, iterator, cache);
                } else if (clazz.equals(Hint.class)) {
                    ImpulseOfDayArticleEntityProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(Note.class)) {
                    UsefulInfoArticleEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(Recipe.class)) {
                    c4_2.insertAll(realm, iterator, cache);
                } else if (clazz.equals(NamedRef.class)) {
                    u3_2.insert(realm, iterator, cache);
                } else if (clazz.equals(Step.class)) {
                    GiveMeFiveArticleEntityRealmProxy.insertList(realm, iterator, cache);
                } else if (clazz.equals(Reading.class)) {
                    a4_2.g(realm, iterator, cache);
                } else if (clazz.equals(Measure.class)) {
                    w3_2.insert(realm, iterator, cache);
                } else if (clazz.equals(VariantGroup.class)) {
                    o3_2.g(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Inserts or updates one object through the routine for its model class, resolving proxies to
     * their superclass as insert does.
     */
    @Override
    public void insertOrUpdate(Realm realm, RealmModel object, Map<RealmModel, Long> cache) {

        @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

        if (clazz.equals(Entry2.class)) {
            y3_2.l(realm, (Entry2) object, cache);
        } else if (clazz.equals(Hint.class)) {
            ImpulseOfDayArticleEntityProxy.insertOrUpdate(realm, (Hint) object, cache);
        } else if (clazz.equals(Note.class)) {
            UsefulInfoArticleEntityRealmProxy.insertOrUpdate(realm, (Note) object, cache);
        } else if (clazz.equals(Recipe.class)) {
            c4_2.insertOrUpdate(realm, (Recipe) object, cache);
        } else if (clazz.equals(NamedRef.class)) {
            u3_2.insertOrUpdate(realm, (NamedRef) object, cache);
        } else if (clazz.equals(Step.class)) {
            GiveMeFiveArticleEntityRealmProxy.insertOrUpdate(realm, (Step) object, cache);
        } else if (clazz.equals(Reading.class)) {
            a4_2.h(realm, (Reading) object, cache);
        } else if (clazz.equals(Measure.class)) {
            w3_2.insertOrUpdate(realm, (Measure) object, cache);
        } else if (clazz.equals(VariantGroup.class)) {
            o3_2.h(realm, (VariantGroup) object, cache);
        } else {
            throw getMissingProxyClassException(clazz);
        }
    }

    /**
     * Collection form of insertOrUpdate, routed like the collection insert: the first element
     * picks the class and the iterator carries the rest.
     */
    @Override
    public void insertOrUpdate(Realm realm, Collection<? extends RealmModel> objects) {
        Iterator<? extends RealmModel> iterator = objects.iterator();
        RealmModel object;
        // Cache sized to the collection and shared across the first call and the bulk call; an
        // empty collection leaves it unused.
        Map<RealmModel, Long> cache = new HashMap<>(objects.size());
        if (iterator.hasNext()) {
            //  access the first element to figure out the clazz for the routing below
            object = iterator.next();
            @SuppressWarnings("unchecked") Class<? extends RealmModel> clazz = (Class<? extends RealmModel>) ((object instanceof RealmObjectProxy) ? object.getClass().getSuperclass() : object.getClass());

            if (clazz.equals(Entry2.class)) {
                y3_2.l(realm, (Entry2) object, cache);
            } else if (clazz.equals(Hint.class)) {
                ImpulseOfDayArticleEntityProxy.insertOrUpdate(realm, (Hint) object, cache);
            } else if (clazz.equals(Note.class)) {
                UsefulInfoArticleEntityRealmProxy.insertOrUpdate(realm, (Note) object, cache);
            } else if (clazz.equals(Recipe.class)) {
                c4_2.insertOrUpdate(realm, (Recipe) object, cache);
            } else if (clazz.equals(NamedRef.class)) {
                u3_2.insertOrUpdate(realm, (NamedRef) object, cache);
            } else if (clazz.equals(Step.class)) {
                GiveMeFiveArticleEntityRealmProxy.insertOrUpdate(realm, (Step) object, cache);
            } else if (clazz.equals(Reading.class)) {
                a4_2.h(realm, (Reading) object, cache);
            } else if (clazz.equals(Measure.class)) {
                w3_2.insertOrUpdate(realm, (Measure) object, cache);
            } else if (clazz.equals(VariantGroup.class)) {
                o3_2.h(realm, (VariantGroup) object, cache);
            } else {
                throw getMissingProxyClassException(clazz);
            }
            // Runs only when more than one element was given, and continues from the iterator's
            // position after the first element.
            if (iterator.hasNext()) {
                if (clazz.equals(Entry2.class)) {
                    y3_2.m(realm, iterator, cache);
                } else if (clazz.equals(Hint.class)) {
                    ImpulseOfDayArticleEntityProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Note.class)) {
                    UsefulInfoArticleEntityRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Recipe.class)) {
                    c4_2.insertOrUpdateAll(realm, iterator, cache);
                } else if (clazz.equals(NamedRef.class)) {
                    u3_2.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(Step.class)) {
                    GiveMeFiveArticleEntityRealmProxy.insertOrUpdateList(realm, iterator, cache);
                } else if (clazz.equals(Reading.class)) {
                    a4_2.i(realm, iterator, cache);
                } else if (clazz.equals(Measure.class)) {
                    w3_2.insertOrUpdate(realm, iterator, cache);
                } else if (clazz.equals(VariantGroup.class)) {
                    o3_2.i(realm, iterator, cache);
                } else {
                    throw getMissingProxyClassException(clazz);
                }
            }
        }
    }

    /**
     * Constant answer true; the mediator keeps no state that could change it.
     */
    @Override
    public boolean transformerApplied() {
        return true;
    }
}
