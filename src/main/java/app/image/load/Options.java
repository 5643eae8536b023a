package app.image.load;

import java.security.MessageDigest;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options implements Key {
  public final CachedHashCodeArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  /**
   * Передаёт байты ключа и значение каждой опции в её {@link Option.Updater}.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    for (int i = 0; i < values.size(); i++) {
      Option<?> option = (Option<?>) values.keyAt(i);
      Object value = values.valueAt(i);
      Option.Updater<Object> updater = ((Option<Object>) option).updater;
      // Each option's key bytes are encoded once and reused on later digests.
      if (option.cachedKeyBytes == null) {
        option.cachedKeyBytes = option.key.getBytes(Key.CHARSET_UTF8);
      }
      updater.update(option.cachedKeyBytes, value, messageDigest);
    }
  }

  /**
   * Возвращает значение опции, а если оно не задано — её значение по умолчанию.
   *
   * @param option Опция {@link Option}.
   */
  @SuppressWarnings("unchecked")
  public <T> T get(Option<T> option) {
    // containsKey is checked first so an explicitly stored null wins over the option's default.
    return values.containsKey(option) ? (T) values.getOrDefault(option, null) : option.value;
  }

  /**
   * Копирует все значения из {@code other}.
   */
  public void putAll(Options other) {
    values.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) other.values);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      // Compares stored values only; defaults of unset options play no part.
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" + "values=" + values + '}';
  }
}
