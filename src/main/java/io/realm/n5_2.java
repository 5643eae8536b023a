/*
 * Declares exactly two String accessors, a() and n(), and nothing else.
 */
package io.realm;

public interface n5_2 {

    public String a();

    public String n();
}
