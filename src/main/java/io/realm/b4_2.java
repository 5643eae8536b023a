/*
 * Two getters, returning a primitive int and a primitive long.
 */
package io.realm;

public interface b4_2
{
    public int a();
    public long b();

}
