/*
 * Saves and restores single presenter fields to and from an Android Bundle through reflection,
 * picking one Bundler per field. A field annotated with MVPFieldBundler gets a fresh instance of
 * the named bundler class on each call. Any other field is keyed by its raw type plus its first
 * generic argument, looked up in a static map shared by registerBundler and earlier matches, and
 * on a miss resolved by scanning the default list in its fixed order. Each value is stored under a
 * key built from the field name alone.
 */
package de.renvivex.mvplib.util.bundler;

import android.os.Bundle;

import de.renvivex.mvplib.annotations.MVPFieldBundler;
import de.renvivex.mvplib.presenter.MVPPresenter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no instance state; every lookup goes through the two static collections, which the static
 * initializer fills once.
 */
public class InstanceStateBundler {


    /**
     * Probed in insertion order and the first bundler whose isApplicableForType accepts the type
     * wins, so an earlier, broader entry would shadow a later, narrower one.
     */
    private static final List<TypeAwareBundlerInternal<?>> sDefaultBundlers = new ArrayList<>();
    /**
     * Maps a key from getFieldTypeCacheKey to its bundler and is filled both by registerBundler
     * and by each successful scan of the default list.
     */
    private static final Map<String, Bundler<?>> sBundlersCache = new HashMap<>();

    /**
     * Getting the Bundler for a {@link Field}.
     * @param field The field to get the {@link Bundler} for.
     * @return The field {@link Bundler}, or <code>null</code> if no available Bundler can be used
     */
    private static Bundler<?> getBundlerForField(Field field) {
        // Checked before the cache, so an annotated field bypasses registered and cached bundlers,
        // and its bundler is created anew on every call rather than stored.
        if (field.isAnnotationPresent(MVPFieldBundler.class)) {
            Class<? extends Bundler<?>> bundlerClass = field.getAnnotation(MVPFieldBundler.class).value();
            try {
                Constructor<? extends Bundler<?>> constructor = bundlerClass.getDeclaredConstructor();
                // setAccessible allows a private no-arg constructor; any reflection failure,
                // including a missing no-arg constructor, is rethrown as IllegalArgumentException.
                constructor.setAccessible(true);
                return constructor.newInstance();
            } catch (Exception exception) {
                throw new IllegalArgumentException(String.format("Unable to instantiate bundler of type \"%s\". Is there any default constructor available?", bundlerClass.getName()));
            }
        }

        Class<?> fieldType;
        Class<?> generic;
        try {
            fieldType = field.getType();
            // getFieldGenericType casts the first type argument to Class, so a field such as
            // List<T> or List<List<String>> raises ClassCastException here.
            generic = getFieldGenericType(field);
        } catch (java.lang.ClassCastException cce) {
            throw new UnsupportedOperationException("Generic Type not supported in field \"" + field.getName() + "\". Use @MVPFieldBundler Annotation vor Custom bundler on this field.");
        }

        // For example ArrayList<String> gives "java.util.ArrayList#java.lang.String" and a plain
        // int field gives "int".
        String sBundlersCacheKey = getFieldTypeCacheKey(fieldType, generic);
        Bundler<?> fieldBundler = sBundlersCache.get(sBundlersCacheKey);
        if (fieldBundler != null) {
            return fieldBundler;
        }

        for (TypeAwareBundlerInternal<?> bundler : sDefaultBundlers) {
            if (bundler.isApplicableForType(fieldType, generic)) {
                sBundlersCache.put(sBundlersCacheKey, bundler);
                return bundler;
            }
        }


        // Misses are not cached, so an unsupported type rescans the whole list each time; both
        // callers turn this null into UnsupportedOperationException.
        return null;
    }

    /**
     * Creates a unique key for the given field. This key will be used to store (and retrieve) the field from the bundle.
     * @param field The field.
     * @return A unique key for the field.
     */
    private static String getFieldPersistenceKey(Field field) {
        // The declaring class is not part of the key, so a field named mCount maps to
        // "MVPState[mCount]" whichever class declares it.
        return "" + "MVPState[" + field.getName() + "]";
    }

    /**
     * Reads the field's current value from the presenter and passes it, null included, to the
     * bundler under the name-based key.
     */
    public static void saveFieldToBundle(Field field, MVPPresenter presentable, Bundle bundle) {
        Bundler bundler = getBundlerForField(field);

        if (bundler == null) {
            throw new UnsupportedOperationException(String.format("Unable to save field \"%s\" to bundle: a suitable bundler was not found in presenter " + presentable.getClass().getSimpleName() + ".", field.getName()));
        }

        try {
            field.setAccessible(true);
            //noinspection unchecked
            bundler.put(getFieldPersistenceKey(field), field.get(presentable), bundle);
        } catch (IllegalAccessException e) {
            // An IllegalAccessException is only printed, so the field is left out of the bundle
            // and the save continues.
            e.printStackTrace();
        }
    }

    /**
     * Returns the first type argument's class for a parameterized field, for example String for
     * Map<String, Integer>, and null for a non-generic field or one with no arguments.
     */
    private static Class<?> getFieldGenericType(Field field){
        Type type = field.getGenericType();
        if (type instanceof ParameterizedType) {
            ParameterizedType pt = (ParameterizedType) type;
            Type[] actualTypes = pt.getActualTypeArguments();
            if(actualTypes.length>0)
                return ((Class<?>) actualTypes[0]);
        }else{
            return null;
        }
        return null;
    }

    private static String getFieldTypeCacheKey(Class<?> fieldType, Class<?> generic) {
        if (generic == null) {
            return fieldType.getName();
        }
        // The "#" separator keeps a generic key distinct from the plain key of the same raw type.
        return fieldType.getName() + "#" + generic.getName();
    }

    static {
        // primitives + arrays
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ByteBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ByteArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.CharBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.CharArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ShortBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ShortArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.FloatBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.FloatArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.BooleanBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.BooleanArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.DoubleBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.DoubleArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.LongBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.LongArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.IntBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.IntArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.IntArrayListBundler());

        // other known types
        sDefaultBundlers.add(new TypeAwareBundlersCollection.StringBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.StringArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.StringArrayListBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.CharSequenceBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.CharSequenceArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.CharSequenceArrayListBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.SizeBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.SizeFBundler());

        // PROBABLY PARCELLABLEs
        sDefaultBundlers.add(new TypeAwareBundlersCollection.BundleBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.BinderBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.BinderMVPRecyclerItem());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ParcelableBundler());
        // Binding-Observables
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ObservableFieldStringBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ObservableFieldParcelableBundler());
        // sparsearray and parcellables
        sDefaultBundlers.add(new TypeAwareBundlersCollection.SparseParcelableArrayBundler());
        // arrays and lists
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ParcelableArrayBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ParcelableArrayListBundler());
        sDefaultBundlers.add(new TypeAwareBundlersCollection.ParcelableListBundler());
    }

    /**
     * Uses a null generic, so it matches only fields for which getFieldGenericType returns null,
     * that is fields that are not parameterized.
     */
    public static void registerBundler(Class<?> fieldType, Bundler<?> bundler) {
        registerBundler(fieldType, null, bundler);
    }

    public static void registerBundler(Class<?> fieldType, Class<?> generic, Bundler<?> bundler) {
        // Writing straight into the lookup cache replaces any earlier entry for the same key, so a
        // registered bundler beats the default list and yields only to a field annotation.
        sBundlersCache.put(getFieldTypeCacheKey(fieldType, generic), bundler);
    }


    /**
     * Resolves the bundler exactly as saving does and reads under the same name-based key, so a
     * field restores correctly only if it resolves to the same bundler it was saved with.
     */
    public static void restoreFieldFromBundle(Field field, MVPPresenter presentable, Bundle bundle) {
        Bundler bundler = getBundlerForField(field);

        if (bundler == null) {
            throw new UnsupportedOperationException(String.format("Unable to restore field \"%s\" from bundle: a suitable bundler was not found.", field.getName()));
        }

        try {
            field.setAccessible(true);
            //noinspection unchecked
            final Object value = bundler.get(getFieldPersistenceKey(field), bundle);
            // A null result leaves the field's current value, such as its initializer, in place
            // instead of clearing it.
            if (value != null) {
                field.set(presentable, value);
            }
        } catch (IllegalAccessException e) {
            // As in saving, the failure is only printed and the field keeps its current value.
            e.printStackTrace();
        }
    }
}
