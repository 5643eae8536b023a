package app.export;

public enum ExportType {

    /**
     * Constructor arguments are positional: title, extension, value separator, user header
     * separator, then the share MIME type. Keep that order in every constant.
     */
    PDF(
            /** Title */
            "PDF",

            /** Extension */
            "pdf",

            /** Value separator */
            "",

            /** User -> header separation character */
            " : ",

            /** Type of shared document sent to external apps */
            "application/pdf"),

    CSV(
            /** Title */
            "CSV",

            /** Extension */
            "csv",

            /** Value separator */
            ";",

            /** User -> header separation character */
            " ",

            /** Type of shared document sent to external apps */
            "text/csv");

    /**
     * shareType holds a MIME type. PDF has an empty value separator and " : " after the user
     * header, while CSV uses ";" and a single space.
     */
    ExportType(String title, String extension, String separator,
               String userHeaderSeparator, String shareType) {
        this.title = title;
        this.extension = extension;
        this.separator = separator;
        this.userHeaderSeparator = userHeaderSeparator;
        this.shareType = shareType;
    }

    private final String title;

    private final String extension;

    private final String separator;

    private final String userHeaderSeparator;

    private final String shareType;

    public final String getTitle() {
        return title;
    }

    public final String getExtension() {
        return extension;
    }

    public final String getSeparator() {
        return separator;
    }

    public final String getUserHeaderSeparator() {
        return userHeaderSeparator;
    }

    public final String getShareType() {
        return shareType;
    }

}
