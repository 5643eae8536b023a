/*
 * Declares seventeen accessors: mostly strings, plus nullable booleans, integer values and a
 * RealmList of Integer.
 */
package io.realm;

public interface l5_2 {
    String A();
    
    Integer C();
    
    String D();
    
    String E();
    
    boolean G0();

    String J();

    RealmList<Integer> Q0();
    
    int S();
    
    Boolean U0();
    
    String a();
    
    String g();
    
    Boolean h1();
    
    String t();
    
    int t0();
    
    Boolean w();
    
    String y();
    
    String z();
}
