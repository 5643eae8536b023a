/*
 * Login error categories, each mapped to an optional message string resource. NONE carries null,
 * so callers must null-check getErrorResId before resolving any text.
 */
package app.bloodpressure4;
import com.obbetia.healthmanager.R;

public enum LoginErrorType {
    NONE(null),
    LOGIN_FAILED(R.string.login_alert_invalid_login_message),
    INVALID_EMAIL(R.string.login_alert_invalid_mail_message);

    private final Integer errorResId;

    LoginErrorType(Integer errorResId) {
        this.errorResId = errorResId;
    }

    public final Integer getErrorResId() {
        return errorResId;
    }
}
