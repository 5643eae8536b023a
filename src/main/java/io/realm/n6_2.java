/*
 * Declares a String accessor a() and four Double accessors, b() through e().
 */
package io.realm;

public interface n6_2 {

    public String a();

    public Double b();

    public Double c();

    public Double d();
    
    public Double e();
}
