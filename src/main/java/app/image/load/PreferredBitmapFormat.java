package app.image.load;

public enum PreferredBitmapFormat {
    /**
     * A 100x100 image takes 40000 bytes as ARGB_8888 and 20000 as RGB_565, which has no alpha.
     */
    PREFER_ARGB_8888,

    PREFER_RGB_565;

    /**
     * Значение по умолчанию — {@link #PREFER_ARGB_8888}.
     */
    public static final PreferredBitmapFormat DEFAULT = PREFER_ARGB_8888;
}
