/*
 * Converts typed values to and from an Android Bundle, with one nested bundler per supported type.
 * Each bundler answers isApplicableForType so a caller can pick the one that matches a field's
 * class and, for containers, its element type. Plain values and arrays go straight to the matching
 * Bundle put and get methods under the given key. Containers such as observable fields, lists and
 * sparse arrays also store their concrete class name under a derived type key. On get, that class
 * is recreated by reflection and refilled, so put must have run for the same key first.
 */
package de.renvivex.mvplib.util.bundler;

import android.annotation.TargetApi;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import androidx.databinding.ObservableField;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class TypeAwareBundlersCollection {
    // Key under which the element count of a stored collection is kept.
    private static String getSizeKey(String key) {
        // Example: key "items" gives "items#Size"; put and get of a bundler must derive it from
        // the same key string.
        return key + "#Size";
    }

    // Key under which the concrete class name of a stored container is kept.
    private static String getTypeKey(String key) {
        // Example: key "name" gives "name#Type", a plain String entry beside the value entry in
        // the same Bundle.
        return key + "#Type";
    }

    /**
     * The bundlers are static nested classes, so they are created without any instance of this
     * holder, which keeps no state.
     */
    public TypeAwareBundlersCollection() {}

    /**
     * Stores a boxed or primitive int field with putInt and reads it back with getInt.
     */
    public static class IntBundler extends TypeAwareBundlerInternal<Integer> {
        @Override
        public Integer get(String key, Bundle bundle) {
            // For a key that was never put, Bundle.getInt yields 0, so an absent entry and a
            // stored zero read back the same.
            return bundle.getInt(key);
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            // Integer.class.isAssignableFrom(int.class) is false, so the primitive class needs its
            // own test; the second argument is not looked at.
            return Integer.class.isAssignableFrom(rewrittenClass)
                || int.class.isAssignableFrom(rewrittenClass);
        }

        @Override
        public void put(String key, Integer value, Bundle bundle) {
            // Unboxing a null Integer here throws NullPointerException before anything is written
            // to the bundle.
            bundle.putInt(key, value);
        }
    }

    /**
     * Same scheme as IntBundler for long values.
     */
    public static class LongBundler extends TypeAwareBundlerInternal<Long> {
        @Override
        public Long get(String key, Bundle bundle) {
            // An absent key reads as 0L.
            return bundle.getLong(key);
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            return Long.class.isAssignableFrom(rewrittenClass)
                || long.class.isAssignableFrom(rewrittenClass);
        }

        @Override
        public void put(String key, Long value, Bundle bundle) {
            bundle.putLong(key, value);
        }
    }

    /**
     * Same scheme as IntBundler for double values.
     */
    public static class DoubleBundler extends TypeAwareBundlerInternal<Double> {
        @Override
        public Double get(String key, Bundle bundle) {
            // An absent key reads as 0.0.
            return bundle.getDouble(key);
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            return Double.class.isAssignableFrom(rewrittenClass)
                || double.class.isAssignableFrom(rewrittenClass);
        }

        @Override
        public void put(String key, Double value, Bundle bundle) {
            bundle.putDouble(key, value);
        }
    }

    /**
     * Same scheme as IntBundler for boolean values.
     */
    public static class BooleanBundler extends TypeAwareBundlerInternal<Boolean> {
        @Override
        public Boolean get(String key, Bundle bundle) {
            // An absent key reads as false, the same as a stored false.
            return bundle.getBoolean(key);
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            return Boolean.class.isAssignableFrom(rewrittenClass)
                || boolean.class.isAssignableFrom(rewrittenClass);
        }

        @Override
        public void put(String key, Boolean value, Bundle bundle) {
            bundle.putBoolean(key, value);
        }
    }

    /**
     * Same scheme as IntBundler for float values.
     */
    public static class FloatBundler extends TypeAwareBundlerInternal<Float> {
        @Override
        public Float get(String key, Bundle bundle) {
            // An absent key reads as 0.0f.
            return bundle.getFloat(key);
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            return Float.class.isAssignableFrom(rewrittenClass)
                || float.class.isAssignableFrom(rewrittenClass);
        }

        @Override
        public void put(String key, Float value, Bundle bundle) {
            bundle.putFloat(key, value);
        }
    }

    /**
     * Same scheme as IntBundler for short values.
     */
    public static class ShortBundler extends TypeAwareBundlerInternal<Short> {
        @Override
        public Short get(String key, Bundle bundle) {
            // An absent key reads as a short zero.
            return bundle.getShort(key);
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            return Short.class.isAssignableFrom(rewrittenClass) || short.class.isAssignableFrom(rewrittenClass);
        }

        @Override
        public void put(String key, Short value, Bundle bundle) {
            bundle.putShort(key, value);
        }
    }

    /**
     * Same scheme as IntBundler for char values; Character and char are tested separately for the
     * same boxing reason.
     */
    public static class CharBundler extends TypeAwareBundlerInternal<Character> {
        @Override
        public Character get(String key, Bundle bundle) {
            // An absent key reads as the char with code 0.
            return bundle.getChar(key);
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            return Character.class.isAssignableFrom(rewrittenClass) || char.class.isAssignableFrom(rewrittenClass);
        }

        @Override
        public void put(String key, Character value, Bundle bundle) {
            bundle.putChar(key, value);
        }
    }

    /**
     * Same scheme as IntBundler for byte values.
     */
    public static class ByteBundler extends TypeAwareBundlerInternal<Byte> {
        @Override
        public Byte get(String key, Bundle bundle) {
            // An absent key reads as a byte zero.
            return bundle.getByte(key);
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            return Byte.class.isAssignableFrom(rewrittenClass) || byte.class.isAssignableFrom(rewrittenClass);
        }

        @Override
        public void put(String key, Byte value, Bundle bundle) {
            bundle.putByte(key, value);
        }
    }

    /**
     * Strings need no unboxing, so a null value is stored as null and read back as null, the same
     * as an absent key.
     */
    public static class StringBundler extends TypeAwareBundlerInternal<String> {
        @Override
        public String get(String key, Bundle bundle) {
            return bundle.getString(key);
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            // String is final, so this test matches exactly String.
            return String.class.isAssignableFrom(rewrittenClass);
        }

        @Override
        public void put(String key, String value, Bundle bundle) {
            bundle.putString(key, value);
        }
    }

    /**
     * Stores any CharSequence under a single key through putCharSequence.
     */
    public static class CharSequenceBundler extends TypeAwareBundlerInternal<CharSequence> {
        @Override
        public CharSequence get(String key, Bundle bundle) {
            return bundle.getCharSequence(key);
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            // A String class also passes this test as well as StringBundler's, as does any other
            // CharSequence implementation.
            return CharSequence.class.isAssignableFrom(rewrittenClass);
        }

        @Override
        public void put(String key, CharSequence value, Bundle bundle) {
            bundle.putCharSequence(key, value);
        }
    }

    /**
     * Stores a single Parcelable under the key.
     */
    public static class ParcelableBundler extends TypeAwareBundlerInternal<Parcelable> {
        @Override
        public Parcelable get(String key, Bundle bundle) {
            // The untyped getParcelable overload hands back the stored object as Parcelable, and
            // the caller must cast it to the field's type.
            return bundle.getParcelable(key);
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            // Every Parcelable class matches here, Bundle included, since Bundle implements
            // Parcelable.
            return Parcelable.class.isAssignableFrom(rewrittenClass);
        }

        @Override
        public void put(String key, Parcelable value, Bundle bundle) {
            bundle.putParcelable(key, value);
        }
    }

    /**
     * Bundle.putSize and getSize exist from API level 21; TargetApi only quiets lint, so this
     * bundler must not be used on older devices.
     */
    @TargetApi(21)
    public static class SizeBundler extends TypeAwareBundlerInternal<Size> {
        @Override
        public Size get(String key, Bundle bundle) {
            return bundle.getSize(key);
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            return Size.class.isAssignableFrom(rewrittenClass);
        }

        @Override
        public void put(String key, Size value, Bundle bundle) {
            bundle.putSize(key, value);
        }
    }

    /**
     * putSizeF and getSizeF also need API level 21, as with SizeBundler.
     */
    @TargetApi(21)
    public static class SizeFBundler extends TypeAwareBundlerInternal<SizeF> {
        @Override
        public SizeF get(String key, Bundle bundle) {
            return bundle.getSizeF(key);
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            return SizeF.class.isAssignableFrom(rewrittenClass);
        }

        @Override
        public void put(String key, SizeF value, Bundle bundle) {
            bundle.putSizeF(key, value);
        }
    }

    /**
     * Stores an array of Parcelable objects as one Bundle entry.
     */
    public static class ParcelableArrayBundler extends TypeAwareBundlerInternal<Parcelable[]> {
        @Override
        public Parcelable[] get(String key, Bundle bundle) {
            return bundle.getParcelableArray(key);
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            // Java arrays are covariant, so an array of any Parcelable subtype, such as Bundle[],
            // passes this test.
            return Parcelable[].class.isAssignableFrom(rewrittenClass);
        }

        @Override
        public void put(String key, Parcelable[] value, Bundle bundle) {
            bundle.putParcelableArray(key, value);
        }
    }

    /**
     * Stores the field's current String under the key and the field's concrete class under the
     * type key. On get, a new instance of that class is built and the string is set into it.
     */
    public static class ObservableFieldStringBundler extends TypeAwareBundlerInternal<ObservableField<String>> {
        @Override
        public ObservableField<String> get(String key, Bundle bundle) {
            try {
                // A null here covers three cases: no entry, a null field stored by put, and a
                // field whose content was null. All three return null, not an empty field.
                String value = bundle.getString(key);
                if (value != null) {
                    // Class.forName resolves the class name written by put, and newInstance calls
                    // its no-argument constructor. A class without an accessible one, or a missing
                    // type entry, throws and ends in the catch below.
                    @SuppressWarnings("unchecked")
                    ObservableField<String> observableField = (ObservableField<String>) Class.forName(
                            bundle.getString(getTypeKey(key))
                    ).newInstance();

                    observableField.set(value);
                    return observableField;
                } else {
                    return null;
                }
            } catch (Exception e) {
                // Any failure is printed and turned into a null result rather than thrown to the
                // caller.
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            // Matches only when the field's class is an ObservableField and the second argument,
            // the type held inside the field, is String.
            return ObservableField.class.isAssignableFrom(rewrittenClass)
                && String.class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, ObservableField<String> value, Bundle bundle) {
            if (value != null) {
                bundle.putString(key, value.get());
                // getClass returns the runtime class, so a subclass of ObservableField is what get
                // recreates.
                bundle.putString(getTypeKey(key), value.getClass().getName());
            } else {
                // No type entry is written for a null field; get returns null before it would need
                // one.
                bundle.putString(key, null);
            }
        }
    }

    /**
     * Same scheme as ObservableFieldStringBundler, with a Parcelable held inside the field.
     */
    public static class ObservableFieldParcelableBundler extends TypeAwareBundlerInternal<ObservableField<Parcelable>> {
        @Override
        public ObservableField<Parcelable> get(String key, Bundle bundle) {
            try {
                // A field whose content was null is stored as a null Parcelable and read back as a
                // null field, not an empty one.
                Parcelable parcelable = bundle.getParcelable(key);
                if (parcelable != null) {
                    @SuppressWarnings("unchecked")
                    ObservableField<Parcelable> observableField = (ObservableField<Parcelable>) Class.forName(
                            bundle.getString(getTypeKey(key))
                    ).newInstance();

                    observableField.set(parcelable);
                    return observableField;
                } else {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            // This and ObservableFieldStringBundler apply the same ObservableField test to the
            // first argument; only the second argument separates them.
            return ObservableField.class.isAssignableFrom(rewrittenClass)
                    && Parcelable.class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, ObservableField<Parcelable> value, Bundle bundle) {
            // Both locals start as null but are only read inside the non-null branch.
            Parcelable finalObservableValue = null;
            String finalType = null;
            if (value != null) {
                finalObservableValue = value.get();
                finalType = value.getClass().getName();
                bundle.putParcelable(key, finalObservableValue);
                bundle.putString(getTypeKey(key), finalType);
            } else {
                bundle.putParcelable(key, null);
            }
        }
    }

    /**
     * Stores an ArrayList of Parcelable as a Bundle parcelable array list plus its class name, and
     * rebuilds the recorded ArrayList class on get.
     */
    public static class ParcelableArrayListBundler extends TypeAwareBundlerInternal<ArrayList<Parcelable>> {
        @Override
        public ArrayList<Parcelable> get(String key, Bundle bundle) {
            try {
                ArrayList<Parcelable> listOfParcelables = bundle.getParcelableArrayList(key);
                // The null check comes before the type lookup, so a null list needs no type entry.
                if (listOfParcelables != null) {
                    @SuppressWarnings("unchecked")
                    ArrayList<Parcelable> finalList = (ArrayList<Parcelable>) Class.forName(
                            bundle.getString(getTypeKey(key))
                    ).newInstance();

                    // addAll copies the elements into the fresh instance; the list read from the
                    // bundle is not returned itself.
                    finalList.addAll(listOfParcelables);
                    return finalList;
                } else {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            // An ArrayList of Parcelable also passes ParcelableListBundler's test, since ArrayList
            // is a List.
            return ArrayList.class.isAssignableFrom(rewrittenClass)
                    && Parcelable.class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, ArrayList<Parcelable> value, Bundle bundle) {
            // This is written even when value is null, so a later get sees the null and returns
            // null.
            bundle.putParcelableArrayList(key, value);
            if (value != null) {
                bundle.putString(getTypeKey(key), value.getClass().getName());
            }
        }
    }

    /**
     * Handles any List of Parcelable by flattening it into a Parcelable array, so it does not need
     * an ArrayList as ParcelableArrayListBundler does.
     */
    public static class ParcelableListBundler extends TypeAwareBundlerInternal<List<Parcelable>> {
        @Override
        public List<Parcelable> get(String key, Bundle bundle) {
            try {
                // The elements come back as a Parcelable array, and the list class is taken from
                // the type entry.
                Parcelable[] parcelables = bundle.getParcelableArray(key);
                if (parcelables != null) {
                    @SuppressWarnings("unchecked")
                    List<Parcelable> finalList;
                    try {
                        finalList = (List<Parcelable>) Class.forName(
                                bundle.getString(getTypeKey(key))
                        ).newInstance();
                    } catch (ReflectiveOperationException e) {
                        // A fixed-size or immutable list (Arrays.asList, Collections.emptyList,
                        // Kotlin's listOf) has no no-argument constructor: its elements come back
                        // in an ArrayList.
                        finalList = new ArrayList<>();
                    }

                    // Arrays.asList only wraps the array; addAll copies its elements into the
                    // newly created list.
                    finalList.addAll(Arrays.asList(parcelables));
                    return finalList;
                } else {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            return List.class.isAssignableFrom(rewrittenClass)
                && Parcelable.class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, List<Parcelable> value, Bundle bundle) {
            if (value != null) {
                // toArray with an array of exactly value.size() fills and returns that array; for
                // a list of 3 items it is a Parcelable[3], kept in list order.
                bundle.putParcelableArray(key, value.toArray(new Parcelable[value.size()]));
                // This class name is what get tries to instantiate first.
                bundle.putString(getTypeKey(key), value.getClass().getName());
            } else {
                // No type entry is written for a null list, and get returns null as soon as it
                // reads the null array.
                bundle.putParcelableArray(key, null);
            }
        }
    }

    /**
     * Keeps a SparseArray of Parcelable through Bundle's sparse parcelable array entry plus its
     * class name, and rebuilds that class on get.
     */
    public static class SparseParcelableArrayBundler extends TypeAwareBundlerInternal<SparseArray<Parcelable>> {
        @Override
        public SparseArray<Parcelable> get(String key, Bundle bundle) {
            try {
                SparseArray<Parcelable> parcelables = bundle.getSparseParcelableArray(key);
                if (parcelables != null) {
                    @SuppressWarnings("unchecked")
                    SparseArray<Parcelable> finalList = (SparseArray<Parcelable>) Class.forName(
                        bundle.getString(getTypeKey(key))
                    ).newInstance();

                    // The loop walks positions, not keys. For a sparse array holding keys 5 and 9,
                    // size() is 2; i=0 gives key 5 and i=1 gives key 9, and each value is copied
                    // under its own key.
                    for (int i = 0; i < parcelables.size(); i++) {
                        int index = parcelables.keyAt(i);
                        finalList.put(index, parcelables.get(index));
                    }

                    return finalList;
                } else {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            return SparseArray.class.isAssignableFrom(rewrittenClass)
                && Parcelable.class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, SparseArray<Parcelable> value, Bundle bundle) {
            // This is written first even for null, so get reads the null and returns before it
            // needs the type entry.
            bundle.putSparseParcelableArray(key, value);
            if (value != null) {
                bundle.putString(getTypeKey(key), value.getClass().getName());
            }
        }
    }

    /**
     * Stores an ArrayList of Integer through putIntegerArrayList plus its class name, and refills
     * a new instance of that class on get.
     */
    public static class IntArrayListBundler extends TypeAwareBundlerInternal<ArrayList<Integer>> {
        @Override
        public ArrayList<Integer> get(String key, Bundle bundle) {
            try {
                ArrayList<Integer> listOfInteger = bundle.getIntegerArrayList(key);
                if (listOfInteger != null) {
                    @SuppressWarnings("unchecked")
                    ArrayList<Integer> finalList = (ArrayList<Integer>) Class.forName(
                            bundle.getString(getTypeKey(key))
                    ).newInstance();

                    // Items are added one at a time to the new instance in the stored order; null
                    // elements are copied as they are.
                    for (Integer item : listOfInteger) {
                        finalList.add(item);
                    }

                    return finalList;
                } else {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            // Every ArrayList bundler applies the same test to the first argument; only the
            // element type picks Integer here.
            return ArrayList.class.isAssignableFrom(rewrittenClass)
                    && Integer.class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, ArrayList<Integer> value, Bundle bundle) {
            bundle.putIntegerArrayList(key, value);
            if (value != null) {
                bundle.putString(getTypeKey(key), value.getClass().getName());
            }
        }
    }

    /**
     * Same scheme as IntArrayListBundler for String elements.
     */
    public static class StringArrayListBundler extends TypeAwareBundlerInternal<ArrayList<String>> {
        @Override
        public ArrayList<String> get(String key, Bundle bundle) {
            try {
                ArrayList<String> listOfStrings = bundle.getStringArrayList(key);
                if (listOfStrings != null) {
                    @SuppressWarnings("unchecked")
                    ArrayList<String> finalList = (ArrayList<String>) Class.forName(
                            bundle.getString(getTypeKey(key))
                    ).newInstance();

                    for (String item : listOfStrings) {
                        finalList.add(item);
                    }

                    return finalList;
                } else {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            // A String element type also passes CharSequenceArrayListBundler's test, since String
            // implements CharSequence.
            return ArrayList.class.isAssignableFrom(rewrittenClass)
                    && String.class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, ArrayList<String> value, Bundle bundle) {
            bundle.putStringArrayList(key, value);
            if (value != null) {
                bundle.putString(getTypeKey(key), value.getClass().getName());
            }
        }
    }

    /**
     * Same scheme as IntArrayListBundler for CharSequence elements.
     */
    public static class CharSequenceArrayListBundler extends TypeAwareBundlerInternal<ArrayList<CharSequence>> {
        @Override
        public ArrayList<CharSequence> get(String key, Bundle bundle) {
            try {
                ArrayList<CharSequence> listOfCharSequences = bundle.getCharSequenceArrayList(key);
                if (listOfCharSequences != null) {
                    @SuppressWarnings("unchecked")
                    ArrayList<CharSequence> finalList = (ArrayList<CharSequence>) Class.forName(
                            bundle.getString(getTypeKey(key))
                    ).newInstance();

                    for (CharSequence item : listOfCharSequences) {
                        finalList.add(item);
                    }

                    return finalList;
                } else {
                    return null;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            return ArrayList.class.isAssignableFrom(rewrittenClass)
                    && CharSequence.class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, ArrayList<CharSequence> value, Bundle bundle) {
            // A null list is stored as null and gets no type entry, so get returns null for it.
            bundle.putCharSequenceArrayList(key, value);
            if (value != null) {
                bundle.putString(getTypeKey(key), value.getClass().getName());
            }
        }
    }

    /**
     * Maps a byte array one to one onto putByteArray and getByteArray; a null array is stored and
     * read back as null.
     */
    public static class ByteArrayBundler extends TypeAwareBundlerInternal<byte[]> {
        @Override
        public byte[] get(String key, Bundle bundle) {
            return bundle.getByteArray(key);
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            // This matches only byte[] itself; Byte[] is a different class and does not pass.
            return byte[].class.isAssignableFrom(rewrittenClass);
        }

        @Override
        public void put(String key, byte[] value, Bundle bundle) {
            bundle.putByteArray(key, value);
        }
    }

    /**
     * Same scheme as ByteArrayBundler for short arrays.
     */
    public static class ShortArrayBundler extends TypeAwareBundlerInternal<short[]> {
        @Override
        public short[] get(String key, Bundle bundle) {
            return bundle.getShortArray(key);
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            return short[].class.isAssignableFrom(rewrittenClass);
        }

        @Override
        public void put(String key, short[] value, Bundle bundle) {
            bundle.putShortArray(key, value);
        }
    }

    /**
     * Same scheme as ByteArrayBundler for char arrays.
     */
    public static class CharArrayBundler extends TypeAwareBundlerInternal<char[]> {
        @Override
        public char[] get(String key, Bundle bundle) {
            return bundle.getCharArray(key);
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            return char[].class.isAssignableFrom(rewrittenClass);
        }

        @Override
        public void put(String key, char[] value, Bundle bundle) {
            bundle.putCharArray(key, value);
        }
    }

    /**
     * Same scheme as ByteArrayBundler for float arrays.
     */
    public static class FloatArrayBundler extends TypeAwareBundlerInternal<float[]> {
        @Override
        public float[] get(String key, Bundle bundle) {
            return bundle.getFloatArray(key);
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            return float[].class.isAssignableFrom(rewrittenClass);
        }

        @Override
        public void put(String key, float[] value, Bundle bundle) {
            bundle.putFloatArray(key, value);
        }
    }

    /**
     * Same scheme as ByteArrayBundler for boolean arrays.
     */
    public static class BooleanArrayBundler extends TypeAwareBundlerInternal<boolean[]> {
        @Override
        public boolean[] get(String key, Bundle bundle) {
            return bundle.getBooleanArray(key);
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            return boolean[].class.isAssignableFrom(rewrittenClass);
        }

        @Override
        public void put(String key, boolean[] value, Bundle bundle) {
            bundle.putBooleanArray(key, value);
        }
    }

    /**
     * Same scheme as ByteArrayBundler for double arrays.
     */
    public static class DoubleArrayBundler extends TypeAwareBundlerInternal<double[]> {
        @Override
        public double[] get(String key, Bundle bundle) {
            return bundle.getDoubleArray(key);
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            return double[].class.isAssignableFrom(rewrittenClass);
        }

        @Override
        public void put(String key, double[] value, Bundle bundle) {
            bundle.putDoubleArray(key, value);
        }
    }

    /**
     * Same scheme as ByteArrayBundler for long arrays.
     */
    public static class LongArrayBundler extends TypeAwareBundlerInternal<long[]> {
        @Override
        public long[] get(String key, Bundle bundle) {
            return bundle.getLongArray(key);
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            return long[].class.isAssignableFrom(rewrittenClass);
        }

        @Override
        public void put(String key, long[] value, Bundle bundle) {
            bundle.putLongArray(key, value);
        }
    }

    /**
     * Same scheme as ByteArrayBundler for int arrays.
     */
    public static class IntArrayBundler extends TypeAwareBundlerInternal<int[]> {
        @Override
        public int[] get(String key, Bundle bundle) {
            return bundle.getIntArray(key);
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            return int[].class.isAssignableFrom(rewrittenClass);
        }

        @Override
        public void put(String key, int[] value, Bundle bundle) {
            bundle.putIntArray(key, value);
        }
    }

    /**
     * Stores a CharSequence array as one entry.
     */
    public static class CharSequenceArrayBundler extends TypeAwareBundlerInternal<CharSequence[]> {
        @Override
        public CharSequence[] get(String key, Bundle bundle) {
            return bundle.getCharSequenceArray(key);
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            // By array covariance, a String[] class also passes this test as well as
            // StringArrayBundler's.
            return CharSequence[].class.isAssignableFrom(rewrittenClass);
        }

        @Override
        public void put(String key, CharSequence[] value, Bundle bundle) {
            bundle.putCharSequenceArray(key, value);
        }
    }

    /**
     * Stores a String array as one entry.
     */
    public static class StringArrayBundler extends TypeAwareBundlerInternal<String[]> {
        @Override
        public String[] get(String key, Bundle bundle) {
            return bundle.getStringArray(key);
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            return String[].class.isAssignableFrom(rewrittenClass);
        }

        @Override
        public void put(String key, String[] value, Bundle bundle) {
            bundle.putStringArray(key, value);
        }
    }

    /**
     * Nests another Bundle under the key.
     */
    public static class BundleBundler extends TypeAwareBundlerInternal<Bundle> {
        @Override
        public Bundle get(String key, Bundle bundle) {
            return bundle.getBundle(key);
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            // A Bundle field also passes ParcelableBundler's test, since Bundle implements
            // Parcelable.
            return Bundle.class.isAssignableFrom(rewrittenClass);
        }

        @Override
        public void put(String key, Bundle value, Bundle bundle) {
            bundle.putBundle(key, value);
        }
    }

    /**
     * Bundle.putBinder and getBinder exist from API level 18; TargetApi only quiets lint, so this
     * bundler must not be used on older devices.
     */
    @TargetApi(18)
    public static class BinderBundler extends TypeAwareBundlerInternal<IBinder> {
        @Override
        public IBinder get(String key, Bundle bundle) {
            return bundle.getBinder(key);
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            // Any IBinder implementation, such as a Binder subclass, matches.
            return IBinder.class.isAssignableFrom(rewrittenClass);
        }

        @Override
        public void put(String key, IBinder value, Bundle bundle) {
            bundle.putBinder(key, value);
        }
    }

    /**
     * Stores a List of MVPRecyclerItem as one Parcelable entry per element under the key plus an
     * index, a size entry and a class-name entry. On get, the list is rebuilt in the same order.
     */
    public static class BinderMVPRecyclerItem extends TypeAwareBundlerInternal<List<MVPRecyclerItem>> {
        @Override
        public List<MVPRecyclerItem> get(String key, Bundle bundle) {
            try {
                @SuppressWarnings("unchecked")
                List<MVPRecyclerItem> finalList;
                try {
                    // A null type name makes Class.forName throw NullPointerException, which is
                    // not a ReflectiveOperationException. It skips the ArrayList fallback and
                    // reaches the outer catch.
                    finalList = (List<MVPRecyclerItem>) Class.forName(
                        bundle.getString(getTypeKey(key))
                    ).newInstance();
                } catch (ReflectiveOperationException e) {
                    // As in ParcelableListBundler, a list class without a no-argument constructor
                    // comes back as an ArrayList.
                    finalList = new ArrayList<>();
                }

                // Example: a list of 2 stored under "items" gives size 2 and entries "items0" and
                // "items1". An absent size entry reads as 0 and leaves the list empty.
                int size = bundle.getInt(getSizeKey(key));

                for (int i = 0; i < size; i++) {
                    // The cast throws ClassCastException for a Parcelable that is not an
                    // MVPRecyclerItem. A missing element entry reads as null and is added as null.
                    finalList.add((MVPRecyclerItem) bundle.getParcelable(key + i));
                }

                return finalList;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public boolean isApplicableForType(Class<?> rewrittenClass, Class<?> type) {
            // Only the element type is checked beyond List, so any List implementation with
            // MVPRecyclerItem elements matches.
            return List.class.isAssignableFrom(rewrittenClass)
                && MVPRecyclerItem.class.isAssignableFrom(type);
        }

        @Override
        public void put(String key, List<MVPRecyclerItem> value, Bundle bundle) {
            if (value == null) {
                // No type entry is kept for a null list, so get returns null.
                bundle.putString(getTypeKey(key), null);
                return;
            }
            int i = 0;
            for (MVPRecyclerItem item : value) {
                // Only elements that also implement Parcelable can be stored; the first other
                // element stops put with a RuntimeException.
                if (item instanceof Parcelable) {
                    // "" + key + i builds the same string as key + i in get; for example, "items"
                    // and 0 give "items0".
                    bundle.putParcelable("" + key + i, (Parcelable) item);
                    i++;
                } else {
                    throw new RuntimeException("All MVPRecyclerItem ind a List Annotated"
                        + " by @MVPIncludeToState must be Parcelable!");
                }
            }
            // This is written after the loop, so the size entry appears only once every element
            // has been stored, and value.size() then equals i.
            bundle.putInt(getSizeKey(key), value.size());
            // The runtime class name lets get recreate the same list class, or fall back to
            // ArrayList.
            bundle.putString(getTypeKey(key), value.getClass().getName());
        }
    }
}
