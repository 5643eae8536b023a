/*
 * Declares getters for Strings, Longs, a Boolean, Integers, a DeviceRecord and two RealmLists, one
 * of Record and one of ProductEntity.
 */
package io.realm;

import app.details.ProductEntity;
import app.device6.DeviceRecord;
import app.model3.Record;

public interface z4_2 {

    public String a();

    public Long b();

    public Long c();

    public Boolean d();

    public String e();

    public RealmList<Record> f();

    public DeviceRecord g();

    public Integer h();

    public RealmList<ProductEntity> j();

    public Integer k();
}
