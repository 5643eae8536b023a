/*
 * Describes a messaging network by type, label and identifier, and translates a network type into
 * a one-byte code.
 */
package app.bluetooth.handlers;

import app.timeline.MessagingApp;

import kotlin.NoWhenBranchMatchedException;

public final class SocialNetworkInfo {
    public final String identifier;
    public final String label;
    public final MessagingApp networkType;

    public SocialNetworkInfo(MessagingApp networkType, String label, String identifier) {
        this.networkType = networkType;
        this.label = label;
        this.identifier = identifier;
    }

    /**
     * Switches on the argument, not on the networkType field. Each listed type has a fixed code;
     * for example WHATSAPP gives 27. Any other constant throws NoWhenBranchMatchedException, and a
     * null argument throws NullPointerException at the enum switch.
     */
    public final byte toCode(MessagingApp networkType) {
        switch (networkType) {
            case SMS:
                return (byte) 18;
            case QQ:
                return (byte) 19;
            case WE_CHAT:
                return (byte) 20;
            case SKYPE:
                return (byte) 21;
            case FACEBOOK:
                return (byte) 22;
            case TWITTER:
                return (byte) 23;
            case LINKEDIN:
                return (byte) 24;
            case INSTAGRAM:
                return (byte) 25;
            case WHATSAPP:
                return (byte) 27;
            case FACEBOOK_MESSENGER:
                return (byte) 28;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
