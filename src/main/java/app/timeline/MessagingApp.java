/*
 * Source apps a notification can carry when sendNotification forwards it to a device.
 */
package app.timeline;

public enum MessagingApp {
    SMS,
    QQ,
    WE_CHAT,
    SKYPE,
    FACEBOOK,
    TWITTER,
    LINKEDIN,
    INSTAGRAM,
    WHATSAPP,
    FACEBOOK_MESSENGER
}
