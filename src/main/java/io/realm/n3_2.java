/*
 * Declares accessors for a String, two Longs, two Booleans and an Integer RealmList.
 */
package io.realm;

public interface n3_2 {

    public String a();

    public Long b();

    public Long c();

    public Boolean d();

    public RealmList<Integer> e();

    public Boolean f();
}
