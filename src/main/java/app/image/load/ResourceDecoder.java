package app.image.load;

import bn.Realm;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {

  /**
   * Tells whether this decoder accepts source with these options before decode is tried.
   */
  boolean handles(T source, Options options) throws IOException;

  Realm<Z> decode(
      T source, int width, int height, Options options)
      throws IOException;
}
