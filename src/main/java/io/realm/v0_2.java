/*
 * Declares getters only: strings, longs, a Boolean, six Integers, a DeviceRecord link, and
 * ProductEntity and TimestampScore lists.
 */
package io.realm;

import app.activity.TimestampScore;
import app.details.ProductEntity;
import app.device6.DeviceRecord;

public interface v0_2 {
    String a();

    Long b();

    Long c();

    Boolean d();

    String e();

    RealmList<ProductEntity> f();

    DeviceRecord g();

    Integer j();

    Integer k();

    Integer l();

    Integer m();

    Integer n();

    RealmList<TimestampScore> o();

    Integer p();
}
