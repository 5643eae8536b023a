package io.realm;

/**
 * Field accessors of the fitness settings record. Every field is boxed and may be null.
 */
public interface NullableItemsInterface {
    String getId();

    String realmGet$name();

    RealmList realmGet$memories();

    Boolean realmGet$enabled();

    Long realmGet$createdAt();

    Boolean realmGet$active();

    Long realmGet$updatedAt();
}
