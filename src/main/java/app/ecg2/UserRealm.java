/*
 * Realm model of six nullable fields. A masked constructor picks defaults, the no-argument
 * constructor masks all of them, and short interface accessors plus named getters read the fields
 * back. clearCache sets active and setTimestamp sets createdAt, while several named methods only
 * forward to a() through f().
 */
package app.ecg2;

import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.r2_2;

import app.device6.RecordHandle;

public class UserRealm implements RealmModel, RecordHandle, r2_2 {
  public String userName;
  public Boolean enabled;
  public Boolean visible;
  public Long createdAt;
  public Long updatedAt;
  public Boolean active;

  public UserRealm(
      String userName,
      Boolean enabled,
      Boolean visible,
      int mask) {
    // Each set bit in mask replaces the matching argument with its default value.
    if ((mask & 1) != 0) {
      userName = null;
    }
    if ((mask & 2) != 0) {
      enabled = null;
    }
    if ((mask & 4) != 0) {
      visible = null;
    }
    // createdAt has no parameter: it is 0L when bit 8 is set and null otherwise. active likewise
    // becomes FALSE only under bit 32.
    Long createdAt = (mask & 8) != 0 ? Long.valueOf(0L) : null;
    Boolean active = null;
    if ((mask & 32) != 0) {
      active = Boolean.FALSE;
    }
    boolean isProxy = this instanceof RealmObjectProxy;
    if (isProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
    this.setUserName(userName);
    this.setEnabled(enabled);
    this.setVisible(visible);
    this.setCreatedTime(createdAt);
    // updatedAt always starts null, whatever the mask.
    this.setUpdatedTime(null);
    this.setActive(active);
    if (isProxy) {
      ((RealmObjectProxy) this).realm$injectObjectContext();
    }
  }

  public UserRealm() {
    // 63 sets the six low bits, so the three arguments become null, createdAt becomes 0L,
    // updatedAt stays null and active becomes FALSE.
    this(null, null, null, 63);
    // The context is injected only when the instance is a RealmObjectProxy subclass.
    if (this instanceof RealmObjectProxy) {
      RealmObjectProxy proxy = (RealmObjectProxy) this;
      proxy.realm$injectObjectContext();
    }
  }

  @Override
  public String a() {
    return this.userName;
  }

  /**
   * Here b() is updatedAt and c() is createdAt, the reverse of the field declaration order.
   */
  @Override
  public Long b() {
    return this.updatedAt;
  }

  @Override
  public Long c() {
    return this.createdAt;
  }

  @Override
  public Boolean d() {
    return this.active;
  }

  @Override
  public Boolean e() {
    return this.enabled;
  }

  @Override
  public Boolean f() {
    return this.visible;
  }

  @Override
  public final String getLabel2() {
    return this.a();
  }

  @Override
  public final void clearCache() {
    this.setActive(Boolean.TRUE);
  }

  /**
   * Writes createdAt, which getLastSeen and c() then return.
   */
  @Override
  public final void setTimestamp(Long timestamp) {
    this.setCreatedTime(timestamp);
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public void setVisible(Boolean visible) {
    this.visible = visible;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }

  public void setCreatedTime(Long createdAt) {
    this.createdAt = createdAt;
  }

  public void setUpdatedTime(Long updatedAt) {
    this.updatedAt = updatedAt;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

    // Accessors that the Realm proxy overrides, on the same fields.
    public Long getLastSeen() {
        return this.createdAt;
    }
    public Boolean isActive() {
        return this.active;
    }

  public String getLabel() {
    return a();
  }

  /**
   * isValid reads enabled through e(), and isArchived and setArchived both use visible.
   */
  public Boolean isValid() {
    return e();
  }

  public Boolean isArchived() {
    return f();
  }

  /**
   * Returns updatedAt through b().
   */
  public Long getFirstSeen() {
    return b();
  }

  public void setArchived(Boolean archived) {
    this.setVisible(archived);
  }
}
