package io.realm;

import app.details.ProductEntity;

/**
 * Realm accessor interface of PurchaseEntity (the generated proxy interface that the entity implements).
 */
public interface CodeAccessors {
    String getCode();
    Long getSerial();
    Long getVersion();
    Boolean getDone();
    String getOwner();
    ProductEntity getDetails();
}
