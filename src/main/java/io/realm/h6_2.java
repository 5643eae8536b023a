package io.realm;

import app.device6.DeviceRecord;

/**
 * Realm accessor interface of SettingsRecord (the generated proxy interface that the entity implements).
 */
public interface h6_2 {
    String a();
    Long b();
    Long c();
    Boolean d();
    String e();
    RealmList f();
    DeviceRecord g();
    RealmList h();
    RealmList j();
}
