package io.realm;


/**
 * Realm accessor interface of NoteRecord (the generated proxy interface that the entity implements).
 */
public interface j5_2 {
    String a();
}
