/*
 * Declares six accessors, including one returning a ProductEntity and two nullable longs.
 */
package io.realm;

import app.details.ProductEntity;

public interface l4_2 {
    String a();
    
    Long b();
    
    Long c();
    
    Boolean d();
    
    String e();
    
    ProductEntity f();
}
