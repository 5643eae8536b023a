/*
 * Declares eleven accessors covering strings, longs, a Boolean, integers, a ProductEntity list, a
 * DeviceRecord and two integer lists.
 */
package io.realm;

import app.details.ProductEntity;
import app.device6.DeviceRecord;

public interface p2_2 {
    public java.lang.String a();
    public java.lang.Long b();
    public java.lang.Long c();
    public java.lang.Boolean d();
    public java.lang.String e();
    public RealmList<ProductEntity> f();
    public DeviceRecord g();
    public java.lang.Integer j();
    public RealmList<Integer> k();
    public RealmList<Integer> l();
    public java.lang.Integer m();
}
