/*
 * Declares eight accessors: two strings, two nullable floats, two nullable longs and two nullable
 * booleans.
 */
package io.realm;

public interface l3_2 {
    Float F();
    
    String a();
    
    Long b();
    
    Long c();
    
    Boolean d();
    
    Boolean e();
    
    String e0();
    
    Float k();
}
