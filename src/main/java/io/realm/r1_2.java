/*
 * Declares thirteen getters of boxed numbers, Strings, a Boolean, a list of ProductEntity and a
 * DeviceRecord.
 */
package io.realm;

import app.details.ProductEntity;
import app.device6.DeviceRecord;

@SuppressWarnings("all")
public interface r1_2 {
    String a();
    Long b();
    Long c();
    Boolean d();
    String e();
    RealmList<ProductEntity> f();
    DeviceRecord g();
    Double h();
    Double j();
    Float k();
    Double l();
    Integer m();
    Integer n();
}
