/*
 * Declares a long accessor, two boolean accessors and an Integer RealmList accessor.
 */
package io.realm;

public interface n2 {

    public long a();

    public boolean o0();

    public RealmList<Integer> r0();

    public boolean u0();
}
