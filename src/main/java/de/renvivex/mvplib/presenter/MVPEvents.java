package de.renvivex.mvplib.presenter;

/**
 * Marker for event interfaces. A call on the events of an {@link MVPEventEmitter} reaches every
 * registered receiver that implements the interface.
 */
public interface MVPEvents {
}
