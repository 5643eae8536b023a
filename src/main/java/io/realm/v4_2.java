package io.realm;

import app.details.ProductEntity;
import app.device6.DeviceRecord;

/**
 * l(), m() and n() return primitives and cannot return null.
 */
public interface v4_2 {
    String a();

    Long b();

    Long c();

    Boolean d();

    String e();

    RealmList<ProductEntity> f();

    DeviceRecord g();

    Long h();

    Integer j();

    Integer k();

    int l();

    long m();

    int n();
}
