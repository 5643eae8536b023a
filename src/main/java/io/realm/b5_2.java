/*
 * Getters for boxed scalar values, a RealmList of ProductEntity and a single DeviceRecord link.
 */
package io.realm;

import app.details.ProductEntity;
import app.device6.DeviceRecord;

public interface b5_2 {
    public String a();
    public Long b();
    public Long c();
    public Boolean d();
    public String e();
    public RealmList<ProductEntity> f();
    public DeviceRecord g();
    public Double h();
    public Integer j();
    public Boolean k();
}
