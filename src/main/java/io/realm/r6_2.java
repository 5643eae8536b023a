/*
 * Declares one String getter and eleven Double getters, each boxed and so able to return null.
 */
package io.realm;

@SuppressWarnings("all")
public interface r6_2 {
    String a();
    Double b();
    Double c();
    Double d();
    Double e();
    Double f();
    Double g();
    Double h();
    Double i();
    Double j();
    Double k();
    Double l();
}
