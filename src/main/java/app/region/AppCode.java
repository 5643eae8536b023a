/*
 * Two region codes with their int values, plus a companion that maps an Integer back to a constant
 * and checks whether an int is a known code.
 */
package app.region;

import java.util.ArrayList;

public enum AppCode {
    DEFAULT(4),
    US(5);

    public static final AppCodeFactory Companion = new AppCodeFactory();
    private final int appCode;

    AppCode(int appCode) {
        this.appCode = appCode;
    }

    public final int getAppCode() {
        return this.appCode;
    }

    public static final class AppCodeFactory {
        public final AppCode fromCode(Integer code) {
            // Only 5 gives US; null or any other value, e.g. 4 or 7, gives DEFAULT.
            return (code != null && code.intValue() == 5) ? AppCode.US : AppCode.DEFAULT;
        }

        public final boolean isValidCode(int code) {
            AppCode[] values = AppCode.values();
            ArrayList list = new ArrayList<>(values.length);

            for (AppCode c : values) {
                list.add(c.getAppCode());
            }

            return list.contains(code);
        }
    }
}
