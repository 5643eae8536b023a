package io.realm;

/**
 * Field accessor of a selection record: f1() returns the selected ids.
 */
public interface j2_2 {
    RealmList f1();
}
