package io.realm;

import app.details.ProductEntity;

/**
 * Realm accessor interface of RecordEntity (the generated proxy interface that the entity implements).
 */
public interface h4_2 {
    Long getCreatedAt();
    Long getUpdatedAt();
    Boolean getEnabled();
    String getNote();
    String getTitle();
    RealmList<ProductEntity> getEntries();
}
