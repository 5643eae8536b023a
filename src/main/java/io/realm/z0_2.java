/*
 * Declares getters for two Integer values and one Long value.
 */
package io.realm;

public interface z0_2 {

    public Integer h();
    public Integer j();
    public Long q();
}
