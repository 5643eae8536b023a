/*
 * Holds one untyped value in data, and each method casts it to the type that method works on: a
 * synchronized HashMap of string properties, an ArrayList being filled, a Parcel decoded from
 * Base64, a BufferPool for copying streams to files, a CacheDirProvider for the network cache
 * directory, or a Helper returned as the single segment. The constructor used decides the type, so
 * only the matching methods may be called; the others fail with ClassCastException. Property
 * writes chain putLong to putIfAbsent to putString to put2, and cache writes feed cacheFileName
 * and getNetworkCacheDir into writeCacheFile.
 */
package app.network;

import android.os.Parcel;
import android.util.Base64;
import android.util.SparseArray;

import density.DeviceJson;

import density.UnitType;

import kotlin.jvm.internal.Intrinsics;

import measure.UnitMath;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import app.image.load.Options;

import app.image.load.ResourceEncoder;

import cache.CacheDirProvider;

import health.BloodPressureComponentHolder;

import keys.PropertyKey;

import manifest.Helper;

import pool.BufferPool;

import scale.model.ScaleContainer;

import segment.SegmentIndex;

public final class ValueHolder implements ResourceEncoder, SegmentIndex {
    public Object data;

    @Override
    public final boolean encode(Object source, File file, Options options) {
        InputStream inputStream = (InputStream) source;
        // Borrows a 65536-byte array from the pool; each exit path, the rethrow included, puts it
        // back.
        byte[] buffer = (byte[]) ((BufferPool) data).get(65536, byte[].class);
        boolean success = false;
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.close();
            success = true;
        } catch (IOException e) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((BufferPool) data).put(buffer);
            return success;
        } catch (Throwable error) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((BufferPool) data).put(buffer);
            throw error;
        }
        // The stream is closed a second time, quietly, before the buffer goes back to the pool.
        try {
            fileOutputStream.close();
        } catch (IOException ignored) {
        }
        ((BufferPool) data).put(buffer);
        return success;
    }

    /**
     * Both locks are on this instance, so the inner one just re-enters the same monitor. Holding
     * it across the check and putString keeps other threads from adding the key in between.
     * Because put2 ignores empty strings, an empty value leaves the key absent.
     */
    public final ValueHolder putIfAbsent(PropertyKey key, String value) {
        boolean contains;
        synchronized (this) {
            synchronized (this) {
                contains = ((HashMap) this.data).containsKey(key.toString());
            }
            if (!contains) {
                putString(key, value);
            }
        }
        return this;
    }

    /**
     * After the fixed prefix, appends the name with each run of non-word characters removed, then
     * the extension; for example "a/b.c" with JSON and temporary true ends in "abc.temp.json".
     */
    public static String cacheFileName(String name, FileExtension fileExtension, boolean temporary) {
        return android.support.v4.media.c_2.b("lottie_cache_").append(name.replaceAll("\\W+", "")).append(temporary ? fileExtension.tempExtension() : fileExtension.extension).toString();
    }

    /**
     * Appends elements to the ArrayList in data and ignores null. Collection is tested before
     * Iterable, so a Collection goes through a single addAll. An Iterator is drained, and any
     * other type throws UnsupportedOperationException naming its class.
     */
    public final void appendAll(Object source) {
        if (source == null) {
            return;
        }
        if (source instanceof Object[]) {
            Object[] array = (Object[]) source;
            if (array.length > 0) {
                ArrayList list = (ArrayList) data;
                list.ensureCapacity(list.size() + array.length);
                Collections.addAll((ArrayList) data, array);
            }
        } else if (source instanceof Collection) {
            ((ArrayList) data).addAll((Collection) source);
        } else if (source instanceof Iterable) {
            for (Object item : (Iterable) source) {
                ((ArrayList) data).add(item);
            }
        } else if (source instanceof Iterator) {
            Iterator iterator = (Iterator) source;
            while (iterator.hasNext()) {
                ((ArrayList) data).add(iterator.next());
            }
        } else {
            throw new UnsupportedOperationException(android.support.v4.media.c_2.b("Don't know how to spread ").append(source.getClass()).toString());
        }
    }

    public final int dataAvail2() {
        return ((Parcel) data).dataAvail();
    }

    public final byte readByte2() {
        return ((Parcel) data).readByte();
    }

    public final long readLong2() {
        long readLong = ((Parcel) data).readLong();
        BloodPressureComponentHolder.Companion companion = BloodPressureComponentHolder.SHARED;
        return readLong;
    }

    /**
     * 11 gives a ConcurrentHashMap, 13 a HashMap with initial capacity 14, and any other value a
     * SparseArray.
     */
    public ValueHolder(int i, android.support.v4.media.a_2 marker) {
        if (i != 11) {
            if (i != 13) {
                this.data = new SparseArray();
            } else {
                this.data = new HashMap(14);
            }
        } else {
            this.data = new ConcurrentHashMap();
        }
    }

    public final synchronized String get2(PropertyKey key) {
        return (String) ((HashMap) data).get(key.toString());
    }

    /**
     * A plain file that holds the directory's name under the context cache dir is deleted first so
     * the directory can be made, and mkdirs runs only when nothing is there. A null data throws
     * NullPointerException.
     */
    public final File getNetworkCacheDir() {
        CacheDirProvider provider = (CacheDirProvider) this.data;
        Objects.requireNonNull(provider);
        File file = new File(provider.context.getCacheDir(), "lottie_network_cache");
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    public final Object[] toArray2(Object[] array) {
        return ((ArrayList) data).toArray(array);
    }

    public ValueHolder(Field field) {
        Objects.requireNonNull(field);
        this.data = field;
    }

    public ValueHolder() {
    }

    public ValueHolder(int i) {
        this.data = new ArrayList(i);
    }

    public final void add2(Object item) {
        ((ArrayList) this.data).add(item);
    }

    // Reads a unit type byte followed by a float value.
    public final long readFrameDuration() {
        long type;
        int typeByte = readByte2();
        // Byte 1 maps to 1L << 32, byte 2 to 2L << 32, and any other byte to 0.
        if (typeByte == 1) {
            type = 4294967296L;
        } else if (typeByte == 2) {
            type = 8589934592L;
        } else {
            type = 0;
        }
        // For type 0 the float is never read from the Parcel and DeviceJson.DEFAULT is returned;
        // otherwise UnitMath.pack combines the type and the float.
        if (UnitType.isSame(type, 0L)) {
            DeviceJson.Companion companion = DeviceJson.SHARED;
            return DeviceJson.DEFAULT;
        }
        return UnitMath.pack(type, readFloat2());
    }

    /**
     * Copies the stream into the temporary-named file in the network cache directory through a 1
     * KiB buffer and returns that file flushed. The output is closed before the input, and both
     * are closed even when a read or write throws.
     */
    public final File writeCacheFile(String name, InputStream inputStream, FileExtension fileExtension) throws IOException {
        String fileName = cacheFileName(name, fileExtension, true);
        File file = new File(getNetworkCacheDir(), fileName);
        try {
            OutputStream fileOutputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read != -1) {
                        fileOutputStream.write(buffer, 0, read);
                    } else {
                        fileOutputStream.flush();
                        return file;
                    }
                }
            } finally {
                fileOutputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    public ValueHolder(Object value) {
        this.data = value;
    }

    public ValueHolder(ScaleContainer container) {
        this.data = container;
    }

    /**
     * Copies another holder's HashMap entries into a fresh map, so later puts on either holder do
     * not affect the other.
     */
    public ValueHolder(ValueHolder valueHolder) {
        HashMap hashMap = new HashMap(14);
        this.data = hashMap;
        hashMap.putAll((HashMap) valueHolder.data);
    }

    /**
     * Decodes the text with Base64 default flags into a new Parcel, then rewinds it to position 0
     * so the read methods start at the first value.
     */
    public ValueHolder(String encoded) {
        Parcel parcel = Parcel.obtain();
        Intrinsics.checkNotNullExpressionValue(parcel, "obtain()");
        this.data = parcel;
        byte[] bytes = Base64.decode(encoded, 0);
        ((Parcel) this.data).unmarshall(bytes, 0, bytes.length);
        ((Parcel) this.data).setDataPosition(0);
    }

    public final float readFloat2() {
        return ((Parcel) data).readFloat();
    }

    /**
     * A null value removes the key, an empty string is ignored and keeps any old value, and any
     * other string replaces it.
     */
    public final synchronized ValueHolder put2(String key, String value) {
        if (value == null) {
            ((HashMap) this.data).remove(key);
        } else if (value.length() > 0) {
            ((HashMap) this.data).put(key, value);
        }
        return this;
    }

    public final synchronized ValueHolder putString(PropertyKey key, String value) {
        put2(key.toString(), value);
        return this;
    }

    /**
     * Goes through putIfAbsent, so an existing value is never overwritten; the long is stored as
     * its decimal string.
     */
    public final synchronized ValueHolder putLong(PropertyKey key, long value) {
        putIfAbsent(key, String.valueOf(value));
        return this;
    }

    public final int size2() {
        return ((ArrayList) data).size();
    }

    /**
     * The SegmentIndex methods describe one segment at index and time 0 that spans all of
     * totalDuration, with count 1; segmentAt returns data as a Helper for any index.
     */
    @Override
    public final long timeOf(long index) {
        return 0L;
    }

    @Override
    public final long durationOf(long index, long totalDuration) {
        return totalDuration;
    }

    @Override
    public final long indexAt(long time, long totalDuration) {
        return 0L;
    }

    @Override
    public final long nextAvailableTime(long totalDuration, long now) {
        return -9223372036854775807L;
    }

    @Override
    public final Helper segmentAt(long index) {
        return (Helper) data;
    }

    @Override
    public final long firstAvailableIndex(long totalDuration, long now) {
        return 0L;
    }

    @Override
    public final long firstIndex() {
        return 0L;
    }

    @Override
    public final int count(long totalDuration) {
        return 1;
    }

    @Override
    public final int availableCount(long totalDuration, long now) {
        return 1;
    }

    @Override
    public final boolean isExplicit() {
        return true;
    }
}
