package app.config;

/**
 * The app's server address as one setting: the system property healthmanager.server (scheme, host and port, such as
 * http://127.0.0.1:8080) stands for every host the code names for the server (the regions' hosts in ApiUrlsKt, the
 * sign-on and CMS hosts of the Dagger component); when it is not set, each host is the code's own.
 */
public final class ServerAddress {
    public static final String PROPERTY = "healthmanager.server";

    private ServerAddress() {
    }

    /** The set address (without a closing slash), else the code's own host. */
    public static String host(String codeHost) {
        String setting = System.getProperty(PROPERTY);
        if (setting == null || setting.trim().isEmpty()) {
            return codeHost;
        }
        setting = setting.trim();
        return setting.endsWith("/") ? setting.substring(0, setting.length() - 1) : setting;
    }
}
