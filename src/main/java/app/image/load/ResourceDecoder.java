/*
 * Decoder contract: handles reports whether a source can be decoded with these options, and decode
 * turns it into a Resource at the given width and height.
 */
package app.image.load;

import com.bumptech.glide.load.engine.Resource;

import java.io.IOException;

public interface ResourceDecoder<T, Z> {

  boolean handles(T source, Options options) throws IOException;

  Resource<Z> decode(
      T source, int width, int height, Options options)
      throws IOException;
}
