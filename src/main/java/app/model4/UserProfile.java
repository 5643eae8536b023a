/*
 * Realm-persisted user profile holding account identity, personal data, display preferences and
 * the access and refresh tokens. Both constructors inject the Realm object context when the
 * instance is a RealmObjectProxy, and the full constructor then writes each value through the
 * setters. Getters implement UserProfileRealmProxyInterface, and setters assign the public fields,
 * which other code can also read or write directly.
 */
package app.model4;

import io.realm.RealmObject;
import io.realm.UserProfileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserProfile extends RealmObject implements UserProfileRealmProxyInterface {

    /**
     * All fields are public and use String or wrapper types, so each may hold null.
     */
    public String serverId;
    public Integer height;
    public String lastConsentVersion;
    public String initials;
    public Boolean pushEnabled;
    public String firstName;
    public String nickname;
    public Long birthDate;
    public Integer sex;
    public Integer dateFormat;
    public Integer timeFormat;
    public String lastName;
    public String country;
    public String email;
    public Boolean declarationAccepted;
    public String token;
    public String refreshToken;

    public UserProfile() {
        // Arguments bind by position. serverId, lastConsentVersion, initials, firstName, nickname,
        // lastName, country, email, token and refreshToken start as empty strings. height and
        // timeFormat start as 0, and pushEnabled and declarationAccepted as false. birthDate, sex
        // and dateFormat start as null.
        this("", 0, "", "", false, "", "", null, null, null, 0, "", "", "", false, "", "");
        // injects the realm object context
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    public UserProfile(String serverId, Integer height, String consentVersion, String initials, Boolean push, String firstName, String nickname, Long birthDate,
                       Integer biologicalSex, Integer dateOrder, Integer timeFormat, String lastName, String country, String email, Boolean declaration, String token, String refreshToken) {
        // The context is injected before any setter runs, so a proxy instance has it in place for
        // the writes that follow.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Values go through the setters rather than direct field writes, so an overriding subclass
        // receives each assignment.
        setServerId(serverId);
        setHeight(height);
        // Several parameter names differ from their fields: consentVersion goes to
        // lastConsentVersion, push to pushEnabled, biologicalSex to sex, dateOrder to dateFormat
        // and declaration to declarationAccepted.
        setLastConsentVersion(consentVersion);
        setInitials(initials);
        setPushEnabled(push);
        setFirstName(firstName);
        setNickname(nickname);
        setBirthDate(birthDate);
        setSex(biologicalSex);
        setDateFormat(dateOrder);
        setTimeFormat(timeFormat);
        setLastName(lastName);
        setCountry(country);
        setEmail(email);
        setDeclarationAccepted(declaration);
        setToken(token);
        setRefreshToken(refreshToken);
    }

    /**
     * Getters return the fields as stored, with no defaulting, so a null field comes back as null.
     */
    @Override
    public String getNickname() {
        return nickname;
    }

    @Override
    public String getToken() {
        return token;
    }

    @Override
    public String getFirstName() {
        return firstName;
    }

    @Override
    public String getLastName() {
        return this.lastName;
    }

    /**
     * Returns the boxed value; unboxing a null into a boolean throws NullPointerException.
     */
    @Override
    public Boolean getPushEnabled() {
        return pushEnabled;
    }

    @Override
    public String getEmail() {
        return email;
    }

    @Override
    public String getServerId() {
        return this.serverId;
    }

    @Override
    public Integer getHeight() {
        return height;
    }

    @Override
    public String getLastConsentVersion() {
        return lastConsentVersion;
    }

    @Override
    public Integer getSex() {
        return sex;
    }

    @Override
    public Integer getDateFormat() {
        return dateFormat;
    }

    @Override
    public Integer getTimeFormat() {
        return timeFormat;
    }

    @Override
    public String getRefreshToken() {
        return refreshToken;
    }

    @Override
    public Long getBirthDate() {
        return birthDate;
    }

    @Override
    public Boolean getDeclarationAccepted() {
        return declarationAccepted;
    }

    @Override
    public String getInitials() {
        return initials;
    }

    @Override
    public String getCountry() {
        return this.country;
    }

    /* setters */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPushEnabled(Boolean pushEnabled) {
        this.pushEnabled = pushEnabled;
    }

    public void setHeight(Integer height) {
        this.height = height;
    }

    public void setLastConsentVersion(String lastConsentVersion) {
        this.lastConsentVersion = lastConsentVersion;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setDateFormat(Integer dateFormat) {
        this.dateFormat = dateFormat;
    }

    public void setTimeFormat(Integer timeFormat) {
        this.timeFormat = timeFormat;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setBirthDate(Long birthDate) {
        this.birthDate = birthDate;
    }

    /**
     * The parameter is named declarationOfConsent, but the value lands in declarationAccepted.
     */
    public void setDeclarationAccepted(Boolean declarationOfConsent) {
        this.declarationAccepted = declarationOfConsent;
    }

    public void setInitials(String initials) {
        this.initials = initials;
    }

    /**
     * Stores the access token in the token field, which getToken returns.
     */
    public void setToken(String accessToken) {
        this.token = accessToken;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * The two token setters are independent, so updating one token leaves the other unchanged.
     */
    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
