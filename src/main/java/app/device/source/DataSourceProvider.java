package app.device.source;

import ex.z_2;

/**
 * Has a single abstract method, so a lambda can implement it.
 */
public interface DataSourceProvider {

    public z_2 getSource();
}
