package app.image.load;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * Именованная опция со значением по умолчанию.
 *
 * @param <T>   Тип данных.
 */
public final class Option<T> {
   /**
    * Добавляет байты ключа и значение опции в дайджест.
    *
    * @param <T> Тип значения.
    */
  public interface Updater<T> {
    void update(byte[] keyBytes, T value, MessageDigest messageDigest);
  }

  /**
   * Создаёт опцию, которая не меняет дайджест.
   */
  @SuppressWarnings("unchecked")
  public static <T> Option<T> of(String key, T value) {
    // Options created here affect lookups only and never the disk cache key, because the updater
    // ignores its input.
    return new Option<>(key, value, (Updater<T>) EMPTY_UPDATER);
  }

  public final T value;
  public final String key;
  public final Updater<T> updater;
  // Байты ключа, заполняются при первом обновлении дайджеста.
  public volatile byte[] cachedKeyBytes;

  public Option(String key, T value, Updater<T> updater) {
    // Null or empty keys are refused because equality and hashing rely only on the key.
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = value;
    this.updater = updater;
  }

  public static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
    @Override
    public void update(
        byte[] keyBytes, Object value, MessageDigest messageDigest) {
      // Do nothing.
    }
  };

  @Override
  public boolean equals(Object o) {
    // Options with equal keys are equal even when their defaults or updaters differ.
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" + "key='" + key + '\'' + '}';
  }
}
