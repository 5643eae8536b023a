package document;

/**
 * A legal text from the CMS or its stored copy: the content and the version it was published
 * under (either may be null).
 */
public interface LegalContent {
    String getContent();

    String getVersion();
}
