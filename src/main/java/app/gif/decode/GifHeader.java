/*
 * Holds what GifDecoder.parseHeader extracts: screen size, colour tables and parsed frames; status
 * stays 0 until any read error sets it to 1.
 */
package app.gif.decode;

import java.util.ArrayList;

public final class GifHeader {
    public GifFrame currentFrame;

    public int backgroundColor;
    public final ArrayList<GifFrame> frames = new ArrayList<>();

    public int backgroundColorIndex;
    public int frameCount = 0;
    public int[] globalColorTable = null;
    public int status = 0;
    public int logicalScreenWidth;
    public int logicalScreenHeight;
    public boolean hasGlobalColorTable;
    public int globalColorTableSize;
}
