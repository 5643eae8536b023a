/*
 * Four getters returning boxed Long, Float and String values.
 */
package io.realm;

public interface b3_2
{
    public Long Q();
    public Float Y0();
    public String a();
    public Long c1();

}
