/*
 * Declares five accessors: a String, two Longs, a Boolean and an Integer.
 */
package io.realm;

public interface n4_2 {

    public String a();

    public Long b();

    public Long c();

    public Boolean d();

    public Integer e();
}
