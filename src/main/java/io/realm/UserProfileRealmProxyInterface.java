package io.realm;


/**
 * Realm accessor interface of UserProfile (the generated proxy interface that the entity implements).
 */
public interface UserProfileRealmProxyInterface {
    String getNickname();
    String getToken();
    String getFirstName();
    String getLastName();
    Boolean getPushEnabled();
    String getEmail();
    String getServerId();
    Integer getHeight();
    String getLastConsentVersion();
    Integer getSex();
    Integer getDateFormat();
    Integer getTimeFormat();
    String getRefreshToken();
    Long getBirthDate();
    Boolean getDeclarationAccepted();
    String getInitials();
    String getCountry();
}
