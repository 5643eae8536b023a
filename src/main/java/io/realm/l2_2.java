/*
 * Declares four accessors: a primitive int, two nullable booleans and a nullable integer.
 */
package io.realm;

public interface l2_2 {
    int h();
    
    Boolean s();
    
    Integer u();
    
    Boolean v();
}
