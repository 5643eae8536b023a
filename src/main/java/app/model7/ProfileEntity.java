/*
 * Realm model for a profile with a token, nickname, count and enabled flag. The mask constructor
 * fills defaults: bit 1 generates a new token, and bits 2, 4 and 8 clear the nickname, count and
 * enabled values. Plain setters and the single-letter methods write the same fields, and methods a
 * to d read them back.
 */
package app.model7;

import app.billing.ModelConverters;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.v6_2;

public class ProfileEntity implements RealmModel, v6_2 {
    public String token;
    public String nickname;
    public Integer count;
    public Boolean enabled;

    @Override
    public String a() {
        return this.token;
    }

    @Override
    public String b() {
        return this.nickname;
    }

    @Override
    public Integer c() {
        return this.count;
    }

    @Override
    public Boolean d() {
        return this.enabled;
    }

    public ProfileEntity() {
        // Mask 15 sets all four bits, giving a generated token and null nickname, count and
        // enabled.
        this(null, null, null, 15);
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public ProfileEntity(String nickname, Integer count, Boolean enabled, int n) {
        // The token is not a parameter, so with bit 1 clear it is always null. For example, mask 0
        // keeps the given nickname, count and enabled but leaves the token null.
        String token = (n & 1) != 0 ? ModelConverters.generateUuid() : null;
        if ((n & 2) != 0) {
            nickname = null;
        }
        if ((n & 4) != 0) {
            count = null;
        }
        if ((n & 8) != 0) {
            enabled = null;
        }
        // Context injection runs only when this object is a RealmObjectProxy subclass; for a plain
        // ProfileEntity both calls are skipped.
        if (this instanceof RealmObjectProxy)
            ((RealmObjectProxy) this).realm$injectObjectContext();
        // Values go through setters rather than direct field writes, so a subclass that overrides
        // them sees each assignment.
        this.setToken(token);
        this.setNickname(nickname);
        this.setCount(count);
        this.setEnabled(enabled);
        if (this instanceof RealmObjectProxy)
            ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setNickname(String nick) {
        this.nickname = nick;
    }

    // Accessors that the Realm proxy overrides, on the same fields.
    public void e(Boolean value) {
        this.enabled = value;
    }
    public void g(Integer value) {
        this.count = value;
    }
    public void h(String value) {
        this.nickname = value;
    }
    public void f(String value) {
        this.token = value;
    }
}
