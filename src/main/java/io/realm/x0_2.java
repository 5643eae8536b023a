/*
 * Getter contract of eleven accessors: two strings, two longs, a boolean, four integers, a
 * RealmList of ProductEntity and one DeviceRecord.
 */
package io.realm;

import app.details.ProductEntity;
import app.device6.DeviceRecord;

public interface x0_2 {
    String a();

    Long b();

    Long c();

    Boolean d();

    String e();

    RealmList<ProductEntity> f();

    DeviceRecord g();

    Integer h();

    Integer j();

    Integer k();

    Integer l();
}
