package app.gif.decode;

/**
 * One image of a GIF as the decoder reads it: its place and size on the logical screen, the
 * graphic control values (disposal, transparency, delay) and where its image data starts.
 */
public final class GifFrame {
    public int left;
    public int top;
    public int width;
    public int height;
    public boolean interlaced;
    public boolean transparent;
    public int disposalMethod;
    public int transparentColorIndex;
    public int delayMs;
    public int dataStart;
    public int[] localColorTable;
}
