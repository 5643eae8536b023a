package io.realm;


/**
 * Realm accessor interface of DeviceProfile (the generated proxy interface that the entity implements).
 */
public interface j6_2 {
    boolean L0();
    long W0();
    int Z();
    int Z0();
    String m0();
    String o();
    int o1();
    long p();
    boolean s();
    int u();
}
