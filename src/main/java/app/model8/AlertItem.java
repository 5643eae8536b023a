/*
 * List row model for an alert whose kind is one of the AlertType constants. Each constant holds a
 * title string id, a message string id and an optional second message id. getMessageText joins the
 * message and, when there is one, the second message into one display text.
 */
package app.model8;

import android.content.Context;
import app.model.list.ItemBase;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AlertItem extends ItemBase {
    public final AlertType alertType;

    public AlertItem(AlertType type) {
        super(2131558662, 0, 2, null);
        this.alertType = type;
    }

    public enum AlertType {
        IHB_ACTIVE(2131820667, 2131820666, null, 4, null),
        HSD_STABLE(2131822053, 2131822051, null, 4, null),
        HSD_UNSTABLE(2131822053, 2131822049, null, 4, null),
        TRIPLE_MEASUREMENT(2131822223, 2131822222, null, 4, null),
        /**
         * AFIB_ACTIVE is the only constant given a second message; the others pass defaults 4 and
         * get null. So it is the only alert whose text has two parts.
         */
        AFIB_ACTIVE(2131820667, 2131821223, Integer.valueOf(2131820666));

        private final int titleResId;
        private final int messageResId;
        private final Integer secondMessageResId;

        AlertType(int titleResId, int messageResId, Integer secondMessageResId) {
            this.titleResId = titleResId;
            this.messageResId = messageResId;
            this.secondMessageResId = secondMessageResId;
        }

        // Bit 4 of defaults leaves out the second message.
        AlertType(int titleResId, int messageResId, Integer secondMessageResId, int defaults, DefaultConstructorMarker marker) {
            this(titleResId, messageResId, (defaults & 4) != 0 ? null : secondMessageResId);
        }

        public final int getMessageResId() {
            return messageResId;
        }

        /**
         * Strings are resolved through the given context on each call, so the text follows that
         * context's current resources and locale.
         */
        public final String getMessageText(Context context) {
            StringBuilder messageBuilder = new StringBuilder();
            messageBuilder.append(context.getString(messageResId));
            Number secondMessageResId = this.secondMessageResId;
            if (secondMessageResId != null) {
                secondMessageResId.intValue();
                // Two line separators leave a blank line between the parts. For example, messages
                // "A" and "B" become "A", separator, separator, "B".
                messageBuilder.append(System.lineSeparator());
                messageBuilder.append(System.lineSeparator());
                messageBuilder.append(context.getString(this.secondMessageResId.intValue()));
            }
            String message = messageBuilder.toString();
            return message;
        }

        public final int getTitleResId() {
            return titleResId;
        }

    }

}
