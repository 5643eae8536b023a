/*
 * Getters for a primitive long and a RealmList of Integer.
 */
package io.realm;

public interface b2_2
{
    public long a();
    public RealmList<Integer> m1();


}
