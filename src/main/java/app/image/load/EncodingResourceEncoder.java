package app.image.load;

import bn.Realm;

public interface EncodingResourceEncoder<T> extends ResourceEncoder<Realm<T>> {
  /**
   * Chooses, from the options, which disk cache form the encoded resource uses, if any.
   */
  DiskCacheStrategy getEncodeStrategy(Options options);
}
