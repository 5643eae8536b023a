/*
 * Declares six accessors: a string, two nullable longs, an integer, a double and a boolean.
 */
package io.realm;

public interface l6_2 {
    String a();
    
    Long b();
    
    Integer c();
    
    Double d();
    
    Long e();
    
    Boolean f();
}
