/*
 * Getters for six boxed Integers, two Strings and a RealmList of IntegerValue.
 */
package io.realm;

import app.model5.IntegerValue;

public interface b6_2
{

    public Integer a();
    public RealmList<IntegerValue> b();
    public String c();
    public Integer d();
    public Integer e();
    public String f();
    public Integer g();
    public Integer h();
    public Integer i();


}
