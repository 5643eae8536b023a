/*
 * Realm model for a purchase record that links a product code, serial number, start and expiry
 * times, an active flag and one ProductEntity. The flag-driven constructor lets callers replace
 * any argument with its default, and the no-arg constructor uses that to build an all-default
 * instance. RecordHandle and CodeAccessors getters expose the fields under other names, and the
 * column getters at the end chain through them, for example getSyncUpdateInSeconds to getSerial to
 * startedAt.
 */
package app.details;

import app.device6.RecordHandle;

import io.realm.CodeAccessors;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;

public class PurchaseEntity implements RealmModel, RecordHandle, CodeAccessors {

    public String productCode;

    public String serialNumber;

    public Boolean active;

    public Long startedAt;

    public Long expiresAt;

    public ProductEntity product;

    public PurchaseEntity() {
        // 63 is 1+2+4+8+16+32, so all six defaults apply: five fields become null and active
        // becomes FALSE.
        this(null, null, null, null, null, 63);
        if (this instanceof RealmObjectProxy) ((RealmObjectProxy) this).realm$injectObjectContext();
    }

    // each set bit in flags replaces the matching argument with its default value
    public PurchaseEntity(String productCode, ProductEntity product, String serialNumber, Long startedAt, Long expiresAt, int flags) {
        // Without bit 32 active stays null, not FALSE; for example flags 1 clears only productCode
        // and leaves active null.
        Boolean active = null;
        if ((flags & 1) != 0) {
            productCode = null;
        }
        if ((flags & 2) != 0) {
            product = null;
        }
        if ((flags & 4) != 0) {
            serialNumber = null;
        }
        if ((flags & 8) != 0) {
            startedAt = null;
        }
        if ((flags & 16) != 0) {
            expiresAt = null;
        }
        if ((flags & 32) != 0) {
            active = Boolean.FALSE;
        }
        // Injection runs only for Realm proxy subclasses, before the setters write the fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setProductCode(productCode);
        setProduct(product);
        setSerialNumber(serialNumber);
        setStartedAt(startedAt);
        setExpiresAt(expiresAt);
        setActive(active);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public final void clearCache() {
        // Marks the record active by setting the flag to TRUE.
        setActive(Boolean.TRUE);
    }

    @Override
    public final void setTimestamp(Long timestamp) {
        // Writes expiresAt, which getVersion and getItemUpdateInSeconds then return.
        setExpiresAt(timestamp);
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    @Override
    public final String getLabel2() {
        // Returns productCode through getCode.
        return getCode();
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setExpiresAt(Long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setProduct(ProductEntity product) {
        this.product = product;
    }

    public void setStartedAt(Long startedAt) {
        this.startedAt = startedAt;
    }

    @Override 
    public String getCode() {
        return this.productCode;
    }

    @Override
    public Long getSerial() {
        // Returns startedAt; the getter name differs from the field, so keep both mappings in step
        // when editing.
        return this.startedAt;
    }

    @Override
    public Long getVersion() {
        return this.expiresAt;
    }

    @Override
    public Boolean getDone() {
        return this.active;
    }

    @Override
    public String getOwner() {
        return this.serialNumber;
    }

    @Override
    public ProductEntity getDetails() {
        return this.product;
    }

    

    public void setCode(String value) {
        // Writes the same productCode field that setProductCode writes.
        this.productCode = value;
    }

    // Column getters in the names ProductRealmMapper reads: id, medicine, comments, syncUpdate, itemUpdate.
    public String getId() {
        return getCode();
    }

    public ProductEntity getProduct() {
        return getDetails();
    }

    public String getNumberPacks() {
        return getOwner();
    }

    public Long getSyncUpdateInSeconds() {
        return getSerial();
    }

    public Long getItemUpdateInSeconds() {
        return getVersion();
    }
}
