/*
 * Cache-key contract: implementations write their identifying bytes into a MessageDigest and
 * redeclare equals and hashCode; a shared UTF-8 charset is provided.
 */
package app.image.load;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface Key {
  Charset CHARSET_UTF8 = Charset.forName("UTF-8");

  /**
   * Добавляет данные ключа в дайджест.
   */
  void updateDiskCacheKey(MessageDigest messageDigest);

  @Override
  boolean equals(Object o);

  @Override
  int hashCode();
}
