/*
 * Decoder that accepts every File and wraps it unchanged in a FileResource, ignoring the requested
 * width, height and options.
 */
package app.glide;

import app.image.load.Options;
import app.image.load.ResourceDecoder;

import java.io.File;

public final class FileModelLoader implements ResourceDecoder<File, File> {
    @Override
    public boolean handles(File file, Options options) {
        return true;
    }

    @Override
    public FileResource decode(File file, int width, int height, Options options) {
        return new FileResource(file);
    }
}
